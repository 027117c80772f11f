/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi;

import android.app.Activity;

import com.quanminxiaomi.entity.GameRoleInfo;
import com.quanminxiaomi.entity.UserInfo;
import com.quanminxiaomi.plugin.PluginManager;
import com.quanminxiaomi.plugin.PluginNode;

/** Sign-in: the account is the one a test's call sets; the SDK's own login page is not rebuilt. */
public class User {
    private static User instance;
    private UserInfo loginAccount;
    private boolean loginFails;
    private UserInfo account;
    private GameRoleInfo gameRoleInfo;
    private boolean createRole;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    /** The account the next login signs in; null cancels the login. */
    public void setLoginAccount(UserInfo loginAccount, boolean loginFails) {
        this.loginAccount = loginAccount;
        this.loginFails = loginFails;
    }

    public void login(Activity activity) {
        if (loginFails) {
            Platform.getInstance().loginNotifier.onFailed("login failed", null);
        } else if (loginAccount == null) {
            Platform.getInstance().loginNotifier.onCancel();
        } else {
            account = loginAccount;
            Platform.getInstance().loginNotifier.onSuccess(account);
        }
    }

    public void logout(Activity activity) {
        if (account == null) {
            Platform.getInstance().logoutNotifier.onFailed("no account signed in", null);
        } else {
            account = null;
            Platform.getInstance().logoutNotifier.onSuccess();
        }
    }

    /** The account is switched in the SDK's own view. */
    public void switchAccount(UserInfo newAccount) {
        account = newAccount;
        Platform.getInstance().switchAccountNotifier.onSuccess(account);
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreateRole) {
        gameRoleInfo = info;
        createRole = isCreateRole;
        PluginManager.getInstance().callPlugins(PluginNode.SET_GAME_ROLE, activity, info, isCreateRole);
    }

    public GameRoleInfo getGameRoleInfo() {
        return gameRoleInfo;
    }

    public boolean isCreateRole() {
        return createRole;
    }
}
