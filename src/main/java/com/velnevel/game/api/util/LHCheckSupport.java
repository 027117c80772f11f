/*
 * Static slot for the channel's feature answers; getCheckSupport returns null until
 * setCheckSupport runs, and a later set replaces the earlier one.
 */
package com.velnevel.game.api.util;

import com.velnevel.game.api.connector.ICheckSupport;

/**
 * 渠道支持的功能，由渠道的activity代理设置，游戏读取
 */
public class LHCheckSupport {
    private static ICheckSupport checkSupport;

    public static void setCheckSupport(ICheckSupport support) {
        checkSupport = support;
    }

    public static ICheckSupport getCheckSupport() {
        return checkSupport;
    }
}
