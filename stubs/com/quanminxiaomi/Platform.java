/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi;

import com.quanminxiaomi.notifier.ExitNotifier;
import com.quanminxiaomi.notifier.InitNotifier;
import com.quanminxiaomi.notifier.LoginNotifier;
import com.quanminxiaomi.notifier.LogoutNotifier;
import com.quanminxiaomi.notifier.PayNotifier;
import com.quanminxiaomi.notifier.SwitchAccountNotifier;

/** Holds the game's notifiers, through which the SDK reports. */
public class Platform {
    private static Platform instance;
    private boolean landScape;
    private boolean showExitDialog;
    InitNotifier initNotifier;
    LoginNotifier loginNotifier;
    LogoutNotifier logoutNotifier;
    SwitchAccountNotifier switchAccountNotifier;
    PayNotifier payNotifier;
    ExitNotifier exitNotifier;

    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    public void setIsLandScape(boolean landScape) {
        this.landScape = landScape;
    }

    /** Whether the SDK shows its own exit dialog: none unless a test's call sets it. */
    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    public void setShowExitDialog(boolean showExitDialog) {
        this.showExitDialog = showExitDialog;
    }

    public Platform setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
        return this;
    }

    public Platform setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public Platform setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }

    public Platform setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
        return this;
    }

    public Platform setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }
}
