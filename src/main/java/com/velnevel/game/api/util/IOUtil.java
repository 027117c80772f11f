/*
 * Reads one application meta-data value from the manifest and returns it as text.
 */
package com.velnevel.game.api.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class IOUtil {
    /**
     * 读取AndroidManifest中application的meta-data，没有时返回null
     */
    public static String getMetaDataByName(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An application with no meta-data bundle at all gives null rather than an exception.
            Object value = metaData == null ? null : metaData.get(name);
            // Non-string values come back through String.valueOf, so an integer 3 is returned as
            // "3".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("meta-data " + name + ": " + e);
            return null;
        }
    }
}
