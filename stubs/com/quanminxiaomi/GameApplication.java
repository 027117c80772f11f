/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.quanminxiaomi.plugin.IPluginInit;
import com.quanminxiaomi.plugin.PluginManager;

/** Starts the SDK: loads the plugin classes named in the manifest's meta-data "quanminxiaomi_plugins". */
public class GameApplication extends Application {
    public static final String PLUGINS = "quanminxiaomi_plugins";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Bundle metaData = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            String names = metaData == null ? null : metaData.getString(PLUGINS);
            if (names == null) {
                return;
            }
            for (String name : names.split(",")) {
                IPluginInit plugin = (IPluginInit) Class.forName(name.trim()).getDeclaredConstructor().newInstance();
                plugin.registerPlugins(PluginManager.getInstance());
            }
        } catch (Exception e) {
            Log.e(Sdk.TAG, "loading plugins failed", e);
        }
    }
}
