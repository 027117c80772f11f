/*
 * Exit flow entry: runs with an activity and answers through IExitCallback.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

public interface IExit {
    void onExit(Activity activity, IExitCallback callback);
}
