/*
 * Reads one key from a properties file in the app's assets.
 */
package com.velnevel.game.api.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SDKTools {
    /** assets中的SDK配置文件 */
    public static final String SDK_CONFIG = "velnevel_sdk.properties";

    /**
     * 读取SDK配置文件中的一个值，没有时返回null
     */
    public static String GetSdkProperty(Context context, String key) {
        // The file is opened and parsed again on every call. If opening or loading fails, the
        // error is logged and the empty or partly filled Properties still answers, so the key
        // comes back null.
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(SDK_CONFIG)) {
            properties.load(in);
        } catch (IOException e) {
            LogUtil.e("读取" + SDK_CONFIG + "失败: " + e);
        }
        return properties.getProperty(key);
    }
}
