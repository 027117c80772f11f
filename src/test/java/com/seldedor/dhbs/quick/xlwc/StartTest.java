/*
 * Robolectric tests that drive MainActivity through its lifecycle and check, by the log lines
 * ShadowLog captures, which calls reach the channel SDK and which init results MainActivity
 * reports. The first test only sets the activity up and compares the full log sequences. The
 * second adds a failing init, reads the needAfterCreate flag through the GameApi adapter's
 * activity proxy before and after changing the app's meta-data, and then tears the activity down.
 */
package com.seldedor.dhbs.quick.xlwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quanminxiaomi.Sdk;
import com.velnevel.game.api.GameApi;
import com.velnevel.game.api.connector.IActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: the launcher activity inits the SDK through the quick channel. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Gathers the message text of each entry logged under the tag, in recorded order, so a test
     * can compare the whole sequence with one list.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Arrays.asList("init productCode=YOUR_QUICK_PRODUCT_CODE", "onCreate", "onStart", "onResume"),
                logs(Sdk.TAG));
        // Exactly one result is expected here, so a second init report would fail this check.
        assertEquals(Arrays.asList("init result code=0"), logs(MainActivity.TAG));
    }

    @Test
    public void lifecycleInitFailureAndNeedAfterCreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // The empty key makes the SDK's posted check report failure.
        Sdk.getInstance().init(activity, "YOUR_QUICK_PRODUCT_CODE", "");
        // The SDK posts its init result to the main looper, so the result is only logged once the
        // looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("init result code=0", "init result code=1"), logs(MainActivity.TAG));

        IActivity proxy = GameApi.getInstance().GetAdapter().activityProxy();
        // The flag is false until the meta-data is changed below, so the test relies on the proxy
        // reading the meta-data on each call.
        assertFalse(proxy.needAfterCreate(activity));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putBoolean("needAfterCreate", true);
        assertTrue(proxy.needAfterCreate(activity));

        controller.pause().stop().destroy();
        List<String> sdkCalls = logs(Sdk.TAG);
        // Only the last three entries are checked, because the earlier entries hold the init and
        // start calls.
        assertEquals(Arrays.asList("onPause", "onStop", "onDestroy"), sdkCalls.subList(sdkCalls.size() - 3, sdkCalls.size()));
    }
}
