/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi.plugin;

public class PluginNode {
    public static final String SET_GAME_ROLE = "setGameRole";
}
