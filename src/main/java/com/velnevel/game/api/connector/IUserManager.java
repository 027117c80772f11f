/*
 * Account operations a channel offers: guest registration and login, login, logout, account switch
 * and user refresh. Outcomes reach the listener registered through setUserListener.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHUser;

public interface IUserManager {
    void guestRegist(Activity activity, String s);

    void login(Activity activity, Object o);

    void loginGuest(Activity activity, Object o);

    void logout(Activity activity, Object o);

    void setUserListener(Activity activity, IUserListener listener);

    void switchAccount(Activity activity, Object o);

    void updateUserInfo(Activity activity, LHUser user);
}
