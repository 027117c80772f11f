/*
 * User handed to login and logout callbacks, carrying only its sid.
 */
package com.velnevel.game.api.common;

public class LHUser {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
