/*
 * Result callback for pay and real-name requests, given an LHResult.
 */
package com.velnevel.game.api.connector;

import com.velnevel.game.api.common.LHResult;

public interface IHandleCallback {
    void onFinished(LHResult result);
}
