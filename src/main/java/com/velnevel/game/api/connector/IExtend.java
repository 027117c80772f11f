package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHRole;

public interface IExtend {
    void enterBBS(Activity paramActivity);

    void enterUserCenter(Activity paramActivity);

    void submitRoleData(Activity activity, LHRole paramRole);

    void realNameRegister(Activity paramActivity, IHandleCallback paramIHandleCallback);

    void GainGameCoin(Activity paramActivity, String paramString);

    void ConsumeGameCoin(Activity paramActivity, String paramString);

    String getSubChannelId(Activity paramActivity);
}
