/*
 * Singleton that remembers the most recently reported role; setLastRoleData keeps the caller's
 * object reference, so later changes to that LHRole show through.
 */
package com.velnevel.game.api.quick.base;

import com.velnevel.game.api.common.LHRole;

/**
 * 当前玩家：保存最近一次上报的角色数据
 */
public class User {
    private static User instance;
    private LHRole lastRoleData;

    public static User getInstances() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public void setLastRoleData(LHRole role) {
        lastRoleData = role;
    }

    public LHRole getLastRoleData() {
        return lastRoleData;
    }
}
