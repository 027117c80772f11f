package com.seldedor.dhbs.quick.xlwc;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsAndInitSucceeds() {
        Robolectric.buildActivity(MainActivity.class).setup();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(MainActivity.TAG);
        assertEquals("init result code=0", logs.get(logs.size() - 1).msg);
    }
}
