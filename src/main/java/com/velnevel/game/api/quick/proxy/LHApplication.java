/*
 * Application class that only runs GameApplication's own onCreate.
 */
package com.velnevel.game.api.quick.proxy;

import com.quanminxiaomi.GameApplication;

public class LHApplication extends GameApplication {
  
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
