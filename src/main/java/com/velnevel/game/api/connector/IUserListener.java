/*
 * Receives login and logout outcomes as a code plus the user.
 */
package com.velnevel.game.api.connector;

import com.velnevel.game.api.common.LHUser;

public interface IUserListener {
    void onLogin(int code, LHUser user);

    void onLogout(int code, LHUser user);
}
