/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginManager {
    private static PluginManager instance;
    private final Map<String, List<Plugin>> plugins = new HashMap<>();

    public static PluginManager getInstance() {
        if (instance == null) {
            instance = new PluginManager();
        }
        return instance;
    }

    public void registerPlugin(String node, Plugin plugin) {
        getPlugins(node).add(plugin);
    }

    public List<Plugin> getPlugins(String node) {
        if (!plugins.containsKey(node)) {
            plugins.put(node, new ArrayList<Plugin>());
        }
        return plugins.get(node);
    }

    public void callPlugins(String node, Object... params) {
        for (Plugin plugin : getPlugins(node)) {
            plugin.callPlugin(params);
        }
    }
}
