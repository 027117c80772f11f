/*
 * Sends error lines to the Android log under one fixed tag.
 */
package com.velnevel.game.api.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "velnevel";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
