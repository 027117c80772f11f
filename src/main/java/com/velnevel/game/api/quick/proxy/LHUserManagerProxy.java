/*
 * Forwards login and logout to the SDK's User singleton and stores the game's user listener in
 * LHCallbackListener for later callbacks; guest registration, guest login, account switching and
 * user-info updates do nothing.
 */
package com.velnevel.game.api.quick.proxy;

import android.app.Activity;

import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.common.LHUser;
import com.velnevel.game.api.connector.IUserListener;
import com.velnevel.game.api.connector.IUserManager;
import com.quanminxiaomi.User;

/*
* 账号插件
*/
public class LHUserManagerProxy implements IUserManager {
    @Override
    public void guestRegist(Activity activity, String s) {
    }

    @Override
    public void login(Activity activity, Object o) {
        // The Object argument is ignored; only the activity reaches the SDK.
        User.getInstance().login(activity);
    }

    @Override
    public void loginGuest(Activity activity, Object o) {
    }

    @Override
    public void logout(Activity activity, Object o) {
        User.getInstance().logout(activity);
    }

    @Override
    public void setUserListener(Activity activity, IUserListener listener) {
        LHCallbackListener.getInstance().setUserListener(listener);
    }


    @Override
    public void switchAccount(Activity activity, Object o) {
    }

    @Override
    public void updateUserInfo(Activity activity, LHUser user) {
    }

}
