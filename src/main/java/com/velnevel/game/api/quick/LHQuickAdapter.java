/*
 * Adapter for the quick channel that builds its five proxies once, when the adapter is
 * constructed, and keeps them in final fields. Each accessor returns the same instance on every
 * call, so any state a proxy holds survives between calls. Since GameApi keeps a single adapter,
 * the game code and MainActivity share these proxies.
 */
package com.velnevel.game.api.quick;

import com.velnevel.game.api.connector.IActivity;
import com.velnevel.game.api.connector.IExit;
import com.velnevel.game.api.connector.IExtend;
import com.velnevel.game.api.connector.IPay;
import com.velnevel.game.api.connector.IUserManager;
import com.velnevel.game.api.quick.proxy.LHActivityProxy;
import com.velnevel.game.api.quick.proxy.LHExitProxy;
import com.velnevel.game.api.quick.proxy.LHExtendProxy;
import com.velnevel.game.api.quick.proxy.LHPayProxy;
import com.velnevel.game.api.quick.proxy.LHUserManagerProxy;

/**
 * quick渠道：每个代理只创建一次
 */
public class LHQuickAdapter {
    private final IActivity activityProxy = new LHActivityProxy();
    private final IUserManager userManagerProxy = new LHUserManagerProxy();
    private final IPay payProxy = new LHPayProxy();
    private final IExit exitProxy = new LHExitProxy();
    private final IExtend extendProxy = new LHExtendProxy();

    public IActivity activityProxy() {
        return activityProxy;
    }

    public IUserManager userManagerProxy() {
        return userManagerProxy;
    }

    public IPay payProxy() {
        return payProxy;
    }

    public IExit exitProxy() {
        return exitProxy;
    }

    public IExtend extendProxy() {
        return extendProxy;
    }
}
