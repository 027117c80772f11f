/*
 * Process-wide holder for the game's four callbacks: init, user, pay and exit. Each setter
 * replaces the stored callback, and each getter returns null until its setter has run.
 */
package com.velnevel.game.api.common;

import com.velnevel.game.api.connector.IExitCallback;
import com.velnevel.game.api.connector.IHandleCallback;
import com.velnevel.game.api.connector.IInitCallback;
import com.velnevel.game.api.connector.IUserListener;

/**
 * 游戏回调的持有者
 */
public class LHCallbackListener {
    private static LHCallbackListener instance;
    private IInitCallback initCallback;
    private IUserListener userListener;
    private IHandleCallback payListener;
    private IExitCallback exitListener;

    /**
     * Created on the first getInstance call; later calls return the same object, so every caller
     * shares the stored callbacks.
     */
    public static LHCallbackListener getInstance() {
        if (instance == null) {
            instance = new LHCallbackListener();
        }
        return instance;
    }

    public void setInitListener(IInitCallback callback) {
        initCallback = callback;
    }

    public IInitCallback getInitCallback() {
        return initCallback;
    }

    public void setUserListener(IUserListener listener) {
        userListener = listener;
    }

    public IUserListener getUserListener() {
        return userListener;
    }

    public void setPayListener(IHandleCallback listener) {
        payListener = listener;
    }

    public IHandleCallback getPayListener() {
        return payListener;
    }

    public void setExitListener(IExitCallback listener) {
        exitListener = listener;
    }

    public IExitCallback getExitListener() {
        return exitListener;
    }
}
