/*
 * Robolectric tests that drive each channel job through GameApi's adapter after MainActivity has
 * been built. A local HTTP proxy, started once for the class, receives requests made through the
 * JVM's proxy settings and queues each request line in requests. It answers GET with the current
 * ipBody and anything else with 502. Before each test the SDK state is reset, the activity is
 * built, and a user listener records login and logout events as strings. Pay codes arrive in a
 * blocking queue so asynchronous results can be awaited, and log lines are checked through
 * StartTest.logs by tag.
 */
package com.seldedor.dhbs.quick.xlwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;

import com.qk.plugin.qkfx.Manager;
import com.qk.plugin.qkfx.SetGameRolePlugin;
import com.quanminxiaomi.Extend;
import com.quanminxiaomi.Payment;
import com.quanminxiaomi.Platform;
import com.quanminxiaomi.entity.GameRoleInfo;
import com.quanminxiaomi.entity.OrderInfo;
import com.quanminxiaomi.entity.UserInfo;
import com.quanminxiaomi.plugin.PluginManager;
import com.quanminxiaomi.plugin.PluginNode;
import com.velnevel.game.api.GameApi;
import com.velnevel.game.api.common.LHPayInfo;
import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;
import com.velnevel.game.api.common.LHUser;
import com.velnevel.game.api.connector.ICheckSupport;
import com.velnevel.game.api.connector.IExitCallback;
import com.velnevel.game.api.connector.IHandleCallback;
import com.velnevel.game.api.connector.IUserListener;
import com.velnevel.game.api.quick.LHQuickAdapter;
import com.velnevel.game.api.quick.base.User;
import com.velnevel.game.api.quick.proxy.LHActivityProxy;
import com.velnevel.game.api.util.LHCheckSupport;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The game's part: each job through GameApi's adapter, after the launcher activity has started. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /** Stands on 127.0.0.1 for every host: the JVM's proxy settings point there. */
    private static ServerSocket proxy;
    /**
     * Shared with the proxy thread: one entry per connection, holding its first request line, such
     * as a GET line or a CONNECT line for https.
     */
    private static final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    /**
     * Body the proxy returns for GET; volatile because the test thread writes it and the proxy
     * thread reads it.
     */
    private static volatile String ipBody;

    private Activity activity;
    private LHQuickAdapter adapter;
    /**
     * Entries such as "login 2 tok|u1" or "logout 11", in arrival order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Filled by the pay callback; poll with a timeout waits for results that arrive later.
     */
    private final BlockingQueue<Integer> payCodes = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startProxy() throws IOException {
        // Port 0 lets the system pick a free port, and binding to the loopback address keeps the
        // proxy local.
        proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // Setting both schemes sends https traffic here too, where it shows up as a CONNECT line.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(proxy.getLocalPort()));
        }
        new Thread() {
            @Override
            public void run() {
                // After close, accept throws, the exception is swallowed, and this loop condition
                // then ends the thread.
                while (!proxy.isClosed()) {
                    try (Socket socket = proxy.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        String request = in.readLine();
                        // Reads header lines up to the blank one; a stream that ends first makes
                        // readLine return null, and the resulting NullPointerException is caught
                        // below.
                        while (!in.readLine().isEmpty()) { }
                        requests.add(request);
                        // Read once so that the length and the body written come from the same
                        // value.
                        String body = ipBody;
                        // Content-Length counts characters, which matches the UTF-8 byte count for
                        // the ASCII bodies used here. Non-GET requests such as CONNECT get 502, so
                        // no tunnel ever opens.
                        socket.getOutputStream().write((request.startsWith("GET ")
                                ? "HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\n\r\n" + body
                                : "HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n").getBytes("UTF-8"));
                    } catch (IOException | RuntimeException e) {
                        // the next connection
                    }
                }
            }
        }.start();
    }

    @AfterClass
    public static void stopProxy() throws IOException {
        // Closing the socket ends the accept loop.
        proxy.close();
    }

    @Before
    public void start() {
        // SDK fakes are reset before the activity is built, because building it runs the proxy's
        // onCreate: channel type 0, no stored functions, no exit dialog and no signed-in account.
        Extend.getInstance().setChannelType(0);
        Extend.getInstance().clearFunctions();
        Platform.getInstance().setShowExitDialog(false);
        com.quanminxiaomi.User.getInstance().setLoginAccount(null, false);
        // setup() drives create, start and resume, so MainActivity hands each of them to the
        // proxy.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = GameApi.getInstance().GetAdapter();
        // The listener is registered once the activity exists; events belongs to this test
        // instance, so it starts empty.
        adapter.userManagerProxy().setUserListener(activity, new IUserListener() {
            @Override
            public void onLogin(int code, LHUser user) {
                events.add("login " + code + " " + user.getSid());
            }

            @Override
            public void onLogout(int code, LHUser user) {
                events.add("logout " + code);
            }
        });
        // Drops requests left over from earlier work, so each test's assertions see only its own
        // traffic.
        requests.clear();
    }

    /**
     * The cast reaches GetIp and the three-argument onRequestPermissionsResult, which are not part
     * of IActivity.
     */
    private LHActivityProxy activityProxy() {
        return (LHActivityProxy) adapter.activityProxy();
    }

    /**
     * Balance, VIP level and party name stay unset, so the role report test sees the fallbacks
     * "0", "0" and an empty party name.
     */
    private static LHRole role(LHRoleDataType type) {
        LHRole role = new LHRole();
        role.setZoneId("s1");
        role.setZoneName("zone one");
        role.setRoledId("r1");
        role.setRoleName("hero");
        role.setRoleLevel("12");
        role.setRoleCTime("1765965600123");
        role.setDataType(type);
        return role;
    }

    /**
     * Price "6" is in yuan; the pay test expects an order amount of 6.0 from it.
     */
    private LHPayInfo payInfo() {
        LHPayInfo info = new LHPayInfo();
        info.setPayCallback(new IHandleCallback() {
            @Override
            public void onFinished(LHResult result) {
                payCodes.add(result.getCode());
            }
        });
        info.setServerId("s9");
        info.setPlayerId("p9");
        info.setBalance("100");
        info.setOrderSerial("cp-1");
        info.setProductName("gems");
        info.setProductDes("60 gems");
        info.setProductId("g60");
        info.setExtenInfo("ext");
        info.setProductPrice("6");
        return info;
    }

    /**
     * A negative type clears the active network; any other value installs a connected network of
     * that type.
     */
    private static void setNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * The feature answers are set while the activity starts; only logout is offered.
     */
    @Test
    public void checkSupportOffersLogoutOnly() {
        ICheckSupport support = LHCheckSupport.getCheckSupport();
        assertTrue(support.isSupportLogout());
        assertFalse(support.isSupportOfficialPlacard() || support.isSupportBBS() || support.isSupportUserCenter()
                || support.isSupportShowOrHideToolbar() || support.isAntiAddictionQuery());
    }

    /**
     * Three logins against three SDK account states expect codes 2, 4 and 3. The first sid joins
     * token and uid with the separator, giving "tok|u1".
     */
    @Test
    public void loginReportsAccountCancelAndFailure() {
        com.quanminxiaomi.User.getInstance().setLoginAccount(new UserInfo("u1", "name", "tok"), false);
        adapter.userManagerProxy().login(activity, null);
        com.quanminxiaomi.User.getInstance().setLoginAccount(null, false);
        adapter.userManagerProxy().login(activity, null);
        com.quanminxiaomi.User.getInstance().setLoginAccount(null, true);
        adapter.userManagerProxy().login(activity, null);
        assertEquals(Arrays.asList("login 2 tok|u1", "login 4 null", "login 3 null"), events);
    }

    /**
     * With channel 24 and the manufacturer set, the seven answers stored under function 105 give
     * codes 3, 2, 3, 3, 2, 2 and 2. Real name at age 12 gives 3 and at age 30 gives 2. No real
     * name gives 3 at ages 0 and 20, and 2 at age 15. An empty or null answer gives 2. The eighth
     * login, on another manufacturer with the age-12 answer, gives 2.
     */
    @Test
    public void huaweiRealNameRules() throws Exception {
        Extend.getInstance().setChannelType(24);
        com.quanminxiaomi.User.getInstance().setLoginAccount(new UserInfo("u1", "name", "tok"), false);
        ShadowBuild.setManufacturer("HUAWEI");
        String[] answers = {"{\"realName\":true,\"age\":12}", "{\"realName\":true,\"age\":30}",
                "{\"realName\":false,\"age\":0}", "{\"realName\":false,\"age\":20}",
                "{\"realName\":false,\"age\":15}", "{}", null};
        for (String answer : answers) {
            Extend.getInstance().setFunction(105, answer == null ? null : new JSONObject(answer));
            adapter.userManagerProxy().login(activity, null);
        }
        // The rules hold only on a HUAWEI device.
        ShadowBuild.setManufacturer("Xiaomi");
        Extend.getInstance().setFunction(105, new JSONObject(answers[0]));
        adapter.userManagerProxy().login(activity, null);
        assertEquals(Arrays.asList("login 3 tok|u1", "login 2 tok|u1", "login 3 tok|u1", "login 3 tok|u1",
                "login 2 tok|u1", "login 2 tok|u1", "login 2 tok|u1", "login 2 tok|u1"), events);
    }

    /**
     * The first logout after a login expects 11, and a second logout expects 12.
     */
    @Test
    public void logoutSucceedsOnlyWhileSignedIn() {
        com.quanminxiaomi.User.getInstance().setLoginAccount(new UserInfo("u1", "name", "tok"), false);
        adapter.userManagerProxy().login(activity, null);
        adapter.userManagerProxy().logout(activity, null);
        adapter.userManagerProxy().logout(activity, null);
        assertEquals(Arrays.asList("login 2 tok|u1", "logout 11", "logout 12"), events);
    }

    /**
     * An account switch inside the SDK reaches the listener as a login with the new sid, without
     * any login call from the game.
     */
    @Test
    public void switchAccountLogsInTheNewAccount() {
        com.quanminxiaomi.User.getInstance().switchAccount(new UserInfo("u2", "other", "tok2"));
        assertEquals(Arrays.asList("login 2 tok2|u2"), events);
    }

    /**
     * The reported role is kept by identity and copied into the SDK's role info: 1765965600123
     * becomes 1765965600, with the last three digits dropped, and unset optional fields show their
     * fallbacks. A createRole report sets the create flag, and a later levelUp report clears it.
     */
    @Test
    public void roleReportReachesTheSdk() {
        LHRole role = role(LHRoleDataType.createRole);
        adapter.extendProxy().submitRoleData(activity, role);
        assertSame(role, User.getInstances().getLastRoleData());
        GameRoleInfo info = com.quanminxiaomi.User.getInstance().getGameRoleInfo();
        assertEquals("{serverID=s1, serverName=zone one, gameRoleName=hero, gameRoleID=r1, gameBalance=0, vipLevel=0, "
                + "gameUserLevel=12, partyName=, roleCreateTime=1765965600, partyId=0, gameRoleGender=0, "
                + "gameRolePower=38, partyRoleId=11, partyRoleName=帮主, professionId=38, profession=法师, "
                + "friendlist=无}", info.toString());
        assertTrue(com.quanminxiaomi.User.getInstance().isCreateRole());
        adapter.extendProxy().submitRoleData(activity, role(LHRoleDataType.levelUp));
        assertFalse(com.quanminxiaomi.User.getInstance().isCreateRole());
    }

    /**
     * The first plugin registered for role reports must be SetGameRolePlugin, and the last line it
     * logs must hold the role's text.
     */
    @Test
    public void sdkPluginIsCalledOnEachRoleReport() {
        assertTrue(PluginManager.getInstance().getPlugins(PluginNode.SET_GAME_ROLE).get(0) instanceof SetGameRolePlugin);
        adapter.extendProxy().submitRoleData(activity, role(LHRoleDataType.enterServer));
        List<String> logged = StartTest.logs(Manager.TAG);
        assertTrue(logged.get(logged.size() - 1).contains("gameRoleName=hero"));
    }

    /**
     * Channel 3 pays at once: PAID expects 17 and CANCELLED expects 19. The order carries amount
     * 6.0, count 1, the game's serial and the extra info. Its role info mixes the pay info's
     * server id, player id and balance with the zone name, role name and creation time of the last
     * reported role.
     */
    @Test
    public void payAtOnceReportsPaidAndCancelled() {
        adapter.extendProxy().submitRoleData(activity, role(LHRoleDataType.levelUp));
        Extend.getInstance().setChannelType(3);
        Payment.getInstance().setNextResult(Payment.Result.PAID);
        adapter.payProxy().onPay(activity, payInfo());
        assertEquals(Integer.valueOf(17), payCodes.poll());
        OrderInfo order = Payment.getInstance().getOrderInfo();
        assertEquals(6.0, order.get("amount"));
        assertEquals(1, order.get("count"));
        assertEquals("cp-1", order.get("cpOrderID"));
        assertEquals("ext", order.get("extrasParams"));
        GameRoleInfo role = Payment.getInstance().getRoleInfo();
        assertEquals("s9 p9 zone one hero 100 1765965600", role.get("serverID") + " " + role.get("gameRoleID") + " "
                + role.get("serverName") + " " + role.get("gameRoleName") + " " + role.get("gameBalance") + " "
                + role.get("roleCreateTime"));
        Payment.getInstance().setNextResult(Payment.Result.CANCELLED);
        adapter.payProxy().onPay(activity, payInfo());
        assertEquals(Integer.valueOf(19), payCodes.poll());
    }

    /**
     * Channel 0, set in start(), gives no code right away; 18 must arrive within five seconds and
     * at least 1000 ms after the call.
     */
    @Test
    public void payOnChannelZeroWaitsASecondAndStaysUnpaid() throws InterruptedException {
        adapter.extendProxy().submitRoleData(activity, role(LHRoleDataType.levelUp));
        long started = System.currentTimeMillis();
        adapter.payProxy().onPay(activity, payInfo());
        assertTrue(payCodes.isEmpty());
        assertEquals(Integer.valueOf(18), payCodes.poll(5, TimeUnit.SECONDS));
        assertTrue(System.currentTimeMillis() - started >= 1000);
    }

    /**
     * Expected ids are "qm_android" by default, "qm_android_3" on channel 3, and "null0" once the
     * sub-channel meta-data key is removed.
     */
    @Test
    public void subChannelIdRules() {
        assertEquals("qm_android", adapter.extendProxy().getSubChannelId(activity));
        Extend.getInstance().setChannelType(3);
        assertEquals("qm_android_3", adapter.extendProxy().getSubChannelId(activity));
        Extend.getInstance().setChannelType(0);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove("VelneVelSubChannelId");
        assertEquals("null0", adapter.extendProxy().getSubChannelId(activity));
    }

    /**
     * Positive, then neutral: each round opens a dialog titled 退出游戏, clicks the button, and then
     * runs the main looper so the posted callback fires; the expected answers are true, then
     * false.
     */
    @Test
    public void exitDialogButtons() {
        final List<Boolean> exits = new ArrayList<>();
        IExitCallback callback = new IExitCallback() {
            @Override
            public void onExit(boolean exit) {
                exits.add(exit);
            }
        };
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL}) {
            adapter.exitProxy().onExit(activity, callback);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("退出游戏", shadowOf(dialog).getTitle());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(true, false), exits);
    }

    /**
     * Channel 24, the manufacturer, a known device id and a mobile network are set up first. Each
     * paid order then fetches the caller IP through the proxy, logs the Oaid url and opens a
     * tunnel to the report host. The IP found in the first body is sent as is, while the error
     * page yields an empty ip.
     */
    @Test
    public void oaidReportOnPaidOrder() throws Exception {
        Extend.getInstance().setChannelType(24);
        ShadowBuild.setManufacturer("HUAWEI");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "oaid-1");
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        adapter.extendProxy().submitRoleData(activity, role(LHRoleDataType.levelUp));
        // the IP service's answer, and the IP uploaded: an error page has none
        String[][] cases = {{"var returnCitySN = {\"cip\": \"198.51.100.7\", \"cname\": \"x\"};", "198.51.100.7"},
                {"<html>error</html>", ""}};
        for (String[] ipCase : cases) {
            ipBody = ipCase[0];
            Payment.getInstance().setNextResult(Payment.Result.PAID);
            adapter.payProxy().onPay(activity, payInfo());
            // The IP lookup is a plain GET, which the proxy answers with ipBody.
            assertEquals("GET http://pv.sohu.com/cityjson?ie=utf-8 HTTP/1.1", requests.poll(5, TimeUnit.SECONDS));
            String logged = "oaid请求url=https://api.game.example/getOaid.php?appid=148&oaid=oaid-1&roleid=r1"
                    + "&rolename=hero&des=2&ip=" + ipCase[1] + "&price=6";
            // Waits up to 100 rounds of 50 ms, idling the main looper each time, for the url log
            // line to appear.
            for (int i = 0; i < 100 && !StartTest.logs(LHActivityProxy.TAG).contains(logged); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(StartTest.logs(LHActivityProxy.TAG).contains(logged));
            // The https report arrives as CONNECT and gets 502, so only its request line is
            // checked.
            assertEquals("CONNECT api.game.example:443 HTTP/1.1", requests.poll(5, TimeUnit.SECONDS));
        }
    }

    /**
     * The first report runs on channel 0 with the manufacturer set, and the second on channel 24
     * with another manufacturer; neither may send a request within one second.
     */
    @Test
    public void oaidIsSentOnlyFromHuaweiOnChannel24() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "oaid-1");
        ShadowBuild.setManufacturer("HUAWEI");
        adapter.extendProxy().submitRoleData(activity, role(LHRoleDataType.createRole));
        Extend.getInstance().setChannelType(24);
        ShadowBuild.setManufacturer("Xiaomi");
        adapter.extendProxy().submitRoleData(activity, role(LHRoleDataType.createRole));
        assertNull(requests.poll(1, TimeUnit.SECONDS));
    }

    /**
     * A granted result inits again, so two init lines exist in total; a denied result asks again
     * for both phone state and external storage.
     */
    @Test
    public void permissionResultInitsAgainOrAsksAgain() {
        activityProxy().onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("init result code=0", "init result code=0"), StartTest.logs(MainActivity.TAG));
        activityProxy().onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    /**
     * Wi-Fi gives the address set on the Wi-Fi shadow, no network gives an empty string, and
     * mobile gives some address that is not loopback.
     */
    @Test
    public void localIpByNetwork() throws Exception {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("192.168.1.20"));
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        assertEquals("192.168.1.20", activityProxy().GetIp());
        setNetwork(-1);
        assertEquals("", activityProxy().GetIp());
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        assertFalse(InetAddress.getByName(activityProxy().GetIp()).isLoopbackAddress());
    }
}
