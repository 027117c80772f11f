/*
 * Plugin the SDK runs on each role report; it logs the role (params[1]) and the create-role flag
 * (params[2]) under Manager's tag.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.quanminxiaomi.plugin.Plugin;

/**
 * SDK每次收到setGameRoleInfo时调用：记录上报的角色
 */
public class SetGameRolePlugin implements Plugin {

    @Override
    public void callPlugin(Object... params)
    {
        // params: activity, GameRoleInfo, 是否创建角色
        Log.d(Manager.TAG, "setGameRole role=" + params[1] + " createRole=" + params[2]);
    }
}
