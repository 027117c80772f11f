/*
 * Contract for the channel's activity proxy: each Android activity callback, with the activity
 * passed first. Creation is split into onCreate and afterOnCreate, and needAfterCreate decides
 * whether the second step runs. Both steps receive the init callback, and the saved state is typed
 * as Object.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public interface IActivity {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void onCreate(Activity activity, IInitCallback callbackListener, Object savedInstanceState);

    void afterOnCreate(Activity activity, IInitCallback callbackListener, Object savedInstanceState);

    Boolean needAfterCreate(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onPause(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onStart(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
