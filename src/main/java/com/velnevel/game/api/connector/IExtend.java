/*
 * Channel functions beyond login and pay: BBS and user center entry, role reporting, real-name
 * registration, game coin events, and the sub-channel id lookup.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHRole;

public interface IExtend {
    void enterBBS(Activity activity);

    void enterUserCenter(Activity activity);

    void submitRoleData(Activity activity, LHRole role);

    void realNameRegister(Activity activity, IHandleCallback callback);

    void GainGameCoin(Activity activity, String paramString);

    void ConsumeGameCoin(Activity activity, String paramString);

    String getSubChannelId(Activity activity);
}
