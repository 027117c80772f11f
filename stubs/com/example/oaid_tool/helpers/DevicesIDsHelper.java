/* Stand-in for the device's OAID service (com.example.oaid_tool): answers the device's ANDROID_ID. */
package com.example.oaid_tool.helpers;

import android.content.Context;
import android.provider.Settings;

public class DevicesIDsHelper {
    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }

    private final AppIdsUpdater updater;

    public DevicesIDsHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    /** Answers the device's id, null where it has none. */
    public void getOAID(Context context) {
        updater.OnIdsAvalid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
