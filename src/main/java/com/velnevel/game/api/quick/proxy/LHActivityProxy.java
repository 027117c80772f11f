/*
 * Adapts the game's IActivity lifecycle and callback contract to the Sdk and Platform singletons.
 * Lifecycle calls are forwarded, and onCreate reads the product code and key, registers all six
 * notifiers through initQkNotifiers and then initialises the SDK. The notifiers turn SDK outcomes
 * into numeric codes for the listeners held by LHCallbackListener. After onCreate and after each
 * successful payment, an asynchronous device-ID chain may run: GetOaid stores the role data,
 * DevicesIDsHelper reports the ID to OnIdsAvalid, GetNetIp looks up the public IP on a worker
 * thread and posts it to handler, and handler calls UploadOaid to send everything in one GET
 * request. The fields _oaidData, mOAID and _ip carry state between these steps, so a later GetOaid
 * that passes its checks replaces the role data that a pending upload will send.
 */
package com.velnevel.game.api.quick.proxy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.cilugame.android.commons.HttpUtils;
import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHStaticValue;
import com.velnevel.game.api.common.LHUser;
import com.velnevel.game.api.connector.IActivity;
import com.velnevel.game.api.connector.ICheckSupport;
import com.velnevel.game.api.connector.IInitCallback;
import com.velnevel.game.api.quick.base.OaIdData;
import com.velnevel.game.api.quick.base.User;
import com.velnevel.game.api.util.IOUtil;
import com.velnevel.game.api.util.LHCheckSupport;
import com.velnevel.game.api.util.SDKTools;
import com.example.oaid_tool.helpers.DevicesIDsHelper;
import com.quanminxiaomi.BaseCallBack;
import com.quanminxiaomi.Extend;
import com.quanminxiaomi.Platform;
import com.quanminxiaomi.Sdk;
import com.quanminxiaomi.entity.UserInfo;
import com.quanminxiaomi.notifier.ExitNotifier;
import com.quanminxiaomi.notifier.InitNotifier;
import com.quanminxiaomi.notifier.LoginNotifier;
import com.quanminxiaomi.notifier.LogoutNotifier;
import com.quanminxiaomi.notifier.PayNotifier;
import com.quanminxiaomi.notifier.SwitchAccountNotifier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppIdsUpdater so that DevicesIDsHelper, built with this object, can hand the device
 * ID back through OnIdsAvalid.
 */
public class LHActivityProxy implements IActivity,DevicesIDsHelper.AppIdsUpdater {
    private Activity _activity;
    /**
     * Most recent logged-in user; the asynchronous real-name callback reads this field rather than
     * its own local copy, so a later login can replace it before that callback fires.
     */
    LHUser _lhUser;
    public static final String TAG = "quick_Debug";
    private String productCode;
    private String productKey;
    private String _channelAreaFlag;
    /**
     * Set by SetPayPrice and sent with the upload after a successful payment; while it is still
     * null, String.format writes it as "null".
     */
    private String tPayPrice;

    /* Oaid */
    private OaIdData _oaidData;
    /**
     * Public IP delivered through handler; it is empty when the lookup reply held no parseable
     * object or no cip key.
     */
    private String _ip;
    private DevicesIDsHelper mDevicesIDsHelper;
    /**
     * Device ID from the last OnIdsAvalid call, inserted as given into the upload URL.
     */
    private String mOAID;

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs
     * this proxy; messages posted from GetNetIp's worker thread are handled there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg)     {
            super.handleMessage(msg);
            // Only what == 1 is acted on, and GetNetIp is its sender, putting the IP string in
            // obj.
            switch (msg.what) {
            case 1:
                _ip = (String) msg.obj;
                UploadOaid();
                break;
            default:
                break;
            }
        }
    };

    public LHActivityProxy()
    {
        // Registers with the shared LHCheckSupport that, of the features it queries, only logout
        // is supported here.
        LHCheckSupport.setCheckSupport( new ICheckSupport() {
            @Override
            public boolean isSupportOfficialPlacard() {
                return false;
            }
            @Override
            public boolean isSupportBBS() {
                return false;
            }
            @Override
            public boolean isSupportUserCenter() {
                return false;
            }
            @Override
            public boolean isSupportLogout() {
                return true;
            }
            @Override
            public boolean isSupportShowOrHideToolbar() {
                return false;
            }
            @Override
            public boolean isAntiAddictionQuery() {return false;}
        });
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode,
            int resultCode, Intent intent) {
        Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
    }
    

    @Override
    public void onCreate(Activity activity, IInitCallback callbackListener, Object savedInstanceState) {
        // Kept for later SDK calls, permission requests and the device-ID chain, which all need an
        // Activity after onCreate returns.
        _activity = activity;
        // Stored before the notifiers and init so the InitNotifier can fetch this callback
        // whenever the SDK reports.
        LHCallbackListener.getInstance().setInitListener(callbackListener);

        // Both values are kept in fields so init can be run again with them after a permission
        // grant.
        productCode = SDKTools.GetSdkProperty(activity, "quick_productCode");
        productKey = SDKTools.GetSdkProperty(activity, "quick_productKey");
        Platform.getInstance().setIsLandScape(true);
        // Notifiers are registered before init so every SDK outcome, including init's own, has a
        // handler in place.
        initQkNotifiers();
        Sdk.getInstance().init(activity, productCode, productKey);
        Sdk.getInstance().onCreate(activity);

        // Start-up record with empty role id and name, des "0" and an empty price; a payment sends
        // des "2" with real role data instead.
        OaIdData data = new OaIdData("","", "0", "");
        GetOaid(data);
    }

    @Override
    public void afterOnCreate(Activity activity,
            IInitCallback callbackListener, Object savedInstanceState) {
    }

    @Override
    public Boolean needAfterCreate(Activity activity) {
        // parseBoolean yields true only for "true" in any letter case, so a missing (null) or
        // other value gives false, as does any exception while reading the meta-data.
        try {
            String _meta = IOUtil.getMetaDataByName(activity, "needAfterCreate");
            Log.i(TAG, "needAfterCreate meta-data=" + _meta);
            if(Boolean.parseBoolean(_meta))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        } 
        return false;
    }


    
    /**
     * These lifecycle methods each forward to the same-named Sdk method with no local handling.
     */
    @Override
    public void onDestroy(Activity activity) {
        Sdk.getInstance().onDestroy(activity);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onPause(Activity activity) {
        Sdk.getInstance().onPause(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        Sdk.getInstance().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        Sdk.getInstance().onResume(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Sdk.getInstance().onStop(activity);
    }
    @Override
    public void onStart(Activity activity) {
        
        Sdk.getInstance().onStart(activity);
    }

    @Override
    public void onConfigurationChanged(Activity activity,
            Configuration newConfig) {
        
    }

    /**
     * Does nothing with the result; the permission logic is in the three-argument overload below.
     */
    @Override
    public void onRequestPermissionsResult(Activity activity,
            int requestCode, String[] permissions, int[] grantResults) {

    }
        /**
         * Reads only grantResults[0], so it expects a non-empty array; on a grant it re-registers
         * the notifiers and re-runs init with the stored code and key, otherwise it asks again for
         * both permissions with request code 1.
         */
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                initQkNotifiers();
                Sdk.getInstance().init(_activity, productCode, productKey);
            }else{
                ActivityCompat.requestPermissions(_activity, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    
    /**
     * Registers all six notifiers on the Platform singleton in one chained call; each maps an SDK
     * outcome to a numeric code for a listener held by LHCallbackListener.
     */
    private void initQkNotifiers(){
        Platform.getInstance()
        .setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.i(TAG,"初始化成功");
                LHResult result = new LHResult();
                // Init reports 0 on success and 1 on failure to the callback saved in onCreate.
                result.setCode(0);
                LHCallbackListener.getInstance().getInitCallback().onFinished(result);
            }
            @Override
            public void onFailed(String message, String trace) {
                Log.i(TAG,"初始化失败");
                LHResult result = new LHResult();
                result.setCode(1);
                LHCallbackListener.getInstance().getInitCallback().onFinished(result);
            }
        })
        .setLoginNotifier(new LoginNotifier() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    // A null userInfo produces no listener call at all.
                    if (userInfo != null) {
                        Log.i(TAG,"登陆成功\n\r"+"UserID:  " + userInfo.getUID()+"\n\r"
                                    +"UserName:  "+userInfo.getUserName());
                        //demiSplit分割 token+demiSplit+userid
                        String combindSid = userInfo.getToken() +
                                LHStaticValue.demiSplit + userInfo.getUID();
                        // The sid joins token and user id with LHStaticValue.demiSplit, e.g. token
                        // "abc", separator S and uid "42" give "abcS42"; the receiver must split
                        // on the same separator.
                        LHUser lhUser = new LHUser();
                        lhUser.setSid(combindSid);
                        // Saved in the field because the real-name callback below runs later and
                        // reads _lhUser.
                        _lhUser = lhUser;
                        //huawei 执行实名认证
                        String ct = String.valueOf(Extend.getInstance().getChannelType());
                        Log.i("long channelType ct=", ct);
                        // The real-name query runs only when the channel type is 24, the
                        // manufacturer matches the literal checked next and function 105 is
                        // supported; each other case reports code 2 at once.
                        if (ct.equals("24")) {
                            if("HUAWEI".equals(getManufacturer().toUpperCase()))
                            {
                                if(Extend.getInstance().isFunctionSupported(105))
                                {
                                    Extend.getInstance().callFunctionWithParamsCallBack(_activity,
                                            105, new BaseCallBack() {
                                            public void onSuccess(Object... params) {
                                                if(params != null && params.length > 0) {
                                                    // params[0] is cast to JSONObject; a missing age or
                                                    // realName key throws JSONException, which falls
                                                    // back to code 2.
                                                    JSONObject jsonObject = (JSONObject)params[0];
                                                    Log.d("huawei realname json", "=========="+jsonObject.toString());
                                                    try {           
                                                        int age = jsonObject.getInt("age");
                                                        boolean realname = jsonObject.getBoolean("realName");
                                                        // Verified users get 3 under 18 and 2 otherwise,
                                                        // e.g. age 16 gives 3 and age 18 gives 2; unverified
                                                        // users get 3 only for age 20 or 0, e.g. age 0 gives
                                                        // 3 and age 30 gives 2.
                                                        if(realname) {
                                                            if(age < 18) {
                                                                //未成年
                                                                LHCallbackListener.getInstance().getUserListener().onLogin(3, _lhUser); 
                                                            }
                                                            else {
                                                                //已成年
                                                                LHCallbackListener.getInstance().getUserListener().onLogin(2, _lhUser);  
                                                            }
                                                        } else  {
                                                            if(age == 20 || age == 0){ 
                                                                //未成年
                                                                LHCallbackListener.getInstance().getUserListener().onLogin(3, _lhUser); 
                                                            }else{
                                                                LHCallbackListener.getInstance().getUserListener().onLogin(2, _lhUser); 
                                                            }
                                                        }
                                                    } catch(JSONException e) {
                                                      LHCallbackListener.getInstance().getUserListener().onLogin(2, _lhUser);  
                                                    }
                                                } else {
                                                    // A null or empty result reports 2, as does onFailed
                                                    // below.
                                                    LHCallbackListener.getInstance().getUserListener().onLogin(2, _lhUser); 
                                                }
                                            }
                                            @Override
                                            public void onFailed(Object... params) {
                                                LHCallbackListener.getInstance().getUserListener().onLogin(2, _lhUser); 
                                            }
                                        });
                                } else {
                                    LHCallbackListener.getInstance().getUserListener().onLogin(2, lhUser);
                                }
                            } else {
                                LHCallbackListener.getInstance().getUserListener().onLogin(2, lhUser); 
                            }   
                        } else{
                            LHCallbackListener.getInstance().getUserListener().onLogin(2, lhUser); 
                        }
                    }
                }
    
                @Override
                public void onCancel() {
                    Log.i(TAG,"取消登陆");
                    LHUser lhUser = new LHUser();
                    // Cancel reports 4 with an empty user carrying no sid.
                    LHCallbackListener.getInstance().getUserListener().onLogin(4, lhUser);
                }
    
                @Override
                public void onFailed(String message, String trace) {
                    Log.i(TAG,"登陆失败:" + message);
                    LHUser lhUser = new LHUser();
                    // Failure reports 3, the same code as an under-18 result, with an empty user.
                    LHCallbackListener.getInstance().getUserListener().onLogin(3, lhUser);
                }
            })
        .setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.i(TAG,"注销成功");
                LHUser lhUser = new LHUser();
                // Logout reports 11 on success and 12 on failure, each with an empty user.
                LHCallbackListener.getInstance().getUserListener().onLogout(11, lhUser);
            }
    
            @Override
            public void onFailed(String message, String trace) {
                Log.i(TAG,"注销失败:" + message);
                LHUser lhUser = new LHUser();
                LHCallbackListener.getInstance().getUserListener().onLogout(12, lhUser);
            }
        })
        .setSwitchAccountNotifier(new SwitchAccountNotifier() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    if (userInfo != null) {
                        Log.i(TAG,"切换账号成功\n\r"+"UserID:  " + userInfo.getUID()+"\n\r"
                                    +"UserName:  "+userInfo.getUserName());
                        // Builds the sid like login but reports 2 directly, with no real-name
                        // query and without updating _lhUser.
                        String combindSid = userInfo.getToken() +
                                LHStaticValue.demiSplit + userInfo.getUID();
                        LHUser lhUser = new LHUser();
                        lhUser.setSid(combindSid);
                        LHCallbackListener.getInstance().getUserListener().onLogin(2, lhUser);
                    }
                }
    
                @Override
                public void onFailed(String message, String trace) {
                    // Switch failure and cancel only log; no listener is called.
                    Log.i(TAG,"切换账号失败:" + message);
                }
    
                @Override
                public void onCancel() {
                    Log.i(TAG,"取消切换账号");
                }
            })
        .setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String arg2) {
                Log.i(TAG,"支付成功，sdkOrderID:"+sdkOrderID+",cpOrderID:"+cpOrderID );
                LHResult lhResult = new LHResult();
                // Payment results use 17 for success, 18 for failure and 19 for cancel.
                lhResult.setCode(17);
                LHCallbackListener.getInstance().getPayListener().onFinished(lhResult);

                // oaidData
                LHRole lhRole = User.getInstances().getLastRoleData();
                // Needs a role already recorded in User, and takes the price from the last
                // SetPayPrice call.
                OaIdData data = new OaIdData(lhRole.getRoledId(),lhRole.getRoleName(),"2", tPayPrice);
                // Starts another device-ID upload, tagged des "2".
                GetOaid(data);
            }
            @Override
            public void onCancel(String cpOrderID) {
                Log.i(TAG,"支付取消，cpOrderID:" + cpOrderID);
                LHResult lhResult = new LHResult();
                lhResult.setCode(19);
                LHCallbackListener.getInstance().getPayListener().onFinished(lhResult);
            }
            
            @Override
            public void onFailed(String cpOrderID, String code, String desc) {
                Log.i(TAG, "支付失败:pay failed,cpOrderID:"+cpOrderID+",message:"+code);
                LHResult lhResult = new LHResult();
                lhResult.setCode(18);
                LHCallbackListener.getInstance().getPayListener().onFinished(lhResult);
            }
        })
        .setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                Log.i(TAG,"退出成功");
                // Null-checked so exit still proceeds when no exit listener was registered.
                if(LHCallbackListener.getInstance().getExitListener() != null)
                    LHCallbackListener.getInstance().getExitListener().onExit(true);
                // The listener is notified before the process is killed, so it must finish its
                // work synchronously.
                android.os.Process.killProcess(android.os.Process.myPid());    //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
                System.exit(0);   
            }
            @Override
            public void onFailed(String message, String trace) {
                Log.i(TAG,"退出失败："+message);
                // Failure leaves the process running and reports false.
                if(LHCallbackListener.getInstance().getExitListener() != null)
                    LHCallbackListener.getInstance().getExitListener().onExit(false);
            }
    
        });
    }

    private String getManufacturer(){
        // Uppercased so comparisons with the manufacturer literal ignore letter case.
        return Build.MANUFACTURER.toUpperCase();
    }
    

    /***********************************************************
    *  Name: SetPayPrice
    *  Desc: 设置支付价格
    ***********************************************************/
    public void SetPayPrice(String tPrice){
        // Must be called before the payment succeeds for its price to go into that payment's
        // upload.
        tPayPrice = tPrice;
    }
    

    /***********************************************************
    *  Name: GetOaid
    *  Desc: 获取Oaid
    ***********************************************************/
    public void GetOaid(OaIdData data){

        // 1、判断是否对接oaid
        String productcode = SDKTools.GetSdkProperty(_activity, "quick_productCode");
        // Continues only when quick_productCode equals this exact literal; any other configured
        // code ends the chain here.
        if( productcode.equals("YOUR_QUICK_PRODUCT_CODE") == false){
            return;
        }
        
        // 2、判断是否为华为渠道
        String ct = String.valueOf(Extend.getInstance().getChannelType());
        Log.i("channelType ct=", ct);
        // Requires both channel type 24 and the matching manufacturer; otherwise no device ID is
        // requested.
        if((ct.equals("24") && "HUAWEI".equals(getManufacturer().toUpperCase())) == false)
        {
            return;
        }

        Log.i(TAG, "华为机型");


        // 3、华为特性才使用IdHelper
        _oaidData = data;
        // A new helper per call; it reports back through OnIdsAvalid on this object.
        mDevicesIDsHelper = new DevicesIDsHelper(this);
        mDevicesIDsHelper.getOAID(_activity);
    }


    /**
     * 返回 OaidIds
     * @param ids Oaid数据
     */
    @Override
    public void OnIdsAvalid(String ids) {
        // 1、赋值数据
        mOAID = ids;
        Log.e(TAG, "Oaid====>" + ids);
        
        // mOAID is assigned before this check, so a null ID still overwrites an earlier one but
        // stops the chain.
        if(ids == null){
            return;
        }

        // 2、获取外网IP
        GetNetIp();

    }


    /***********************************************************
    *  Name: UploadOaid
    *  Desc: 上传所有数据，通知后台
    ***********************************************************/
    public void UploadOaid()
    {
        // 1、判断网络是否正常
        boolean isNetworkAvailable = HttpUtils.isNetworkAvailable(_activity);
        // Without a network the upload is dropped; nothing retries it.
        if(isNetworkAvailable == false)
        {
            Log.e(TAG, "当前网络不可用，请检查你的网络设置");
            return;
        }


        // 2、获取参数，get方式
        String appid    = "148";
        
        // Only the role name is URL-encoded; the other values are inserted as given, and a null
        // one is written as "null" by String.format.
        String url  = String.format("https://api.game.example/getOaid.php?appid=%s&oaid=%s&roleid=%s&rolename=%s&des=%s&ip=%s&price=%s",
        appid, mOAID, _oaidData.RoleId(), Uri.encode(_oaidData.RoleName()), _oaidData.Des(), _ip, _oaidData.Price());
        Log.i(TAG, "oaid请求url=" + url);


        // 3、网络通讯，参数，get方式
        Thread remoteThread = new Thread(new Runnable() {
           
            // Runs on a new thread so the caller, normally the handler's thread, is not blocked by
            // network I/O; the reply is only logged, not parsed.
            public void run() 
            {
                String strJson = HttpUtils.get(url, 10000);
                Log.e(TAG, "Oaid上传成功 params=" + strJson);
            }
        });
        remoteThread.start();
    }
    

    /***********************************************************
    *  Name: GetIp
    *  Desc: 获取IP
    ***********************************************************/
    public String GetIp(){
        // 1、定义出IP
        String ip = "";

        // 2、获取IP
        if (is3G(_activity)) {
            //获取本地移动运营商ip//
            ip = getLocalIpAddress();
            System.out.println("本地ip-----" + ip);
        } else if (isWifi(_activity)) {
            //获取当前wifi下的ip地址//
            WifiManager wifiManager = (WifiManager) _activity.getSystemService(Context.WIFI_SERVICE);
            // getIpAddress packs the IPv4 address into an int with the lowest byte first.
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            //将整数型表示的ip地址转化为xxx.xxx.xxx.xxx的格式xxx-->（0-255）//
            int ipAddress = wifiInfo.getIpAddress();
            ip = intToIp(ipAddress);
            System.out.println("wifi_ip地址为------" + ip);
        }
        // Returns "" when there is no active network or it is neither mobile nor Wi-Fi; on mobile
        // it can return null from getLocalIpAddress.
        return ip;
    }

    //获取本地移动运营商ip地址xxx.xxx.xxx.xxx格式//
    public String getLocalIpAddress() {
        // Returns the first non-loopback address in enumeration order, which may be IPv6 and from
        // any interface, or null when none exists or enumeration fails.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("localip", ex.toString());
        }
        return null;
    }

    //将整数型表示的ip地址转化为xxx.xxx.xxx.xxx的格式xxx-->（0-255）//
    public static String intToIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    //判断是否连接wifi//
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Also false when there is no active network.
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    //判断是否连接网络（2G,3G,4G）//
    public static boolean is3G(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        return false;
    }




    /**
     * 通过网络接口取外网IP，结果经handler交给UploadOaid
     */
    public void GetNetIp() {
        // Only an HTTP 200 reply posts a message, so any other status or an IOException ends the
        // chain without an upload.
        new Thread() {
            @Override
            public void run() {
                String line = "";
                try {
                    //使用外网ip查询服务
                    URL infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
                    HttpURLConnection httpConnection = (HttpURLConnection) infoUrl.openConnection();
                    int responseCode = httpConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        //获取查询返回的状态信息
                        InputStream inStream = httpConnection.getInputStream();
                        //取得相应的字符输入流
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                        StringBuilder strber = new StringBuilder();
                        //读取查询到的IP信息
                        while ((line = reader.readLine()) != null) {
                            strber.append(line + "\n");
                        }
                        inStream.close();
                        //IP信息实例：var returnCitySN = {"cname": "北京市", "cip": "203.0.113.42"};
                        //出现第一个｛的位置
                        int start = strber.indexOf("{");
                        //出现}的位置
                        int end = strber.indexOf("}");
                        //得到JSON数据{"cname": "北京市", "cip": "203.0.113.42"}
                        String json = start >= 0 && end > start ? strber.substring(start, end + 1) : null;
                        // Reset so a reply with no valid object or no cip key still posts "", and
                        // the upload then sends an empty ip.
                        line = "";
                        if (json != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                //得到没有引号的数据，即cip的数据
                                line = jsonObject.optString("cip");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // what = 1 is the only code handler acts on.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = line;
                        handler.sendMessage(msg);
                        return;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }




}
