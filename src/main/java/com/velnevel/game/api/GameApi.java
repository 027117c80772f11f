/*
 * Lazily built singleton that hands out one LHQuickAdapter, created on the first GetAdapter call
 * and returned on every later one; the game reaches each channel proxy through it.
 */
package com.velnevel.game.api;

import com.velnevel.game.api.quick.LHQuickAdapter;

/**
 * 游戏调用渠道的入口
 */
public class GameApi {
    private static GameApi instance;
    private LHQuickAdapter adapter;

    public static GameApi getInstance() {
        if (instance == null) {
            instance = new GameApi();
        }
        return instance;
    }

    public LHQuickAdapter GetAdapter() {
        if (adapter == null) {
            adapter = new LHQuickAdapter();
        }
        return adapter;
    }
}
