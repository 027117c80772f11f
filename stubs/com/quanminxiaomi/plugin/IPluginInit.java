/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi.plugin;

/** A plugin package's entry, named in the app's manifest and loaded by GameApplication. */
public interface IPluginInit {
    void registerPlugins(PluginManager pm);
}
