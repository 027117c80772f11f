/*
 * Receives the exit choice; the exit dialog gives true for positive, false for neutral.
 */
package com.velnevel.game.api.connector;

public interface IExitCallback {
    void onExit(boolean exit);
}
