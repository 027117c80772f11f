/*
 * A single no-argument exit hook.
 */
package com.velnevel.game.api.connector;

public interface IExitSdk {
    void onExitSdk();
}
