/*
 * Registers this plugin's handler: registerPlugins logs the call and binds a new SetGameRolePlugin
 * to the SET_GAME_ROLE node of the given manager.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.quanminxiaomi.plugin.IPluginInit;
import com.quanminxiaomi.plugin.PluginManager;
import com.quanminxiaomi.plugin.PluginNode;

public class Manager implements IPluginInit {

    public static final String TAG = "plugin.qkfx";

    @Override
    public void registerPlugins(PluginManager pm)
    {
        Log.d(TAG, "registerPlugins");
        pm.registerPlugin(PluginNode.SET_GAME_ROLE, new SetGameRolePlugin());
    }
}
