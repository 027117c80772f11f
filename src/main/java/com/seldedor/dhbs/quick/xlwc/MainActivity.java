/*
 * Launcher activity that passes each lifecycle callback to the channel's activity proxy, always
 * after the matching super call. This covers new intents, activity results, configuration changes
 * and permission results. The proxy comes from GameApi's adapter, which keeps one instance, so
 * every callback reaches the same object. Creation runs in two steps: onCreate, then afterOnCreate
 * only when the proxy asks for it. Both steps get one init callback that logs the result code.
 */
package com.seldedor.dhbs.quick.xlwc;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.velnevel.game.api.GameApi;
import com.velnevel.game.api.common.LHResult;
import com.velnevel.game.api.connector.IActivity;
import com.velnevel.game.api.connector.IInitCallback;

/**
 * 启动activity：把生命周期交给渠道的activity代理
 */
public class MainActivity extends Activity {
    /**
     * Tag of the init-result log lines; the tests read these lines back by this tag.
     */
    public static final String TAG = "MainActivity";

    /**
     * Looked up on each call rather than stored; the adapter returns the same proxy every time, so
     * each lookup yields the same object.
     */
    private IActivity proxy() {
        return GameApi.getInstance().GetAdapter().activityProxy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One callback serves both creation steps, so an init that runs twice logs two lines.
        IInitCallback initCallback = new IInitCallback() {
            @Override
            public void onFinished(LHResult result) {
                Log.i(TAG, "init result code=" + result.getCode());
            }
        };
        proxy().onCreate(this, initCallback, savedInstanceState);
        // The Boolean is unboxed in this condition, so the proxy has to return a non-null value.
        if (proxy().needAfterCreate(this)) {
            proxy().afterOnCreate(this, initCallback, savedInstanceState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        proxy().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        proxy().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        proxy().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        proxy().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        proxy().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        proxy().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        proxy().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        proxy().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxy().onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        proxy().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
