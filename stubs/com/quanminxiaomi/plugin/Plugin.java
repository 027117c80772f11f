/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi.plugin;

/** A plugin that the SDK calls at the node it is registered under. */
public interface Plugin {
    void callPlugin(Object... params);
}
