/*
 * Starts a payment for one order; the result arrives through the order's callback.
 */
package com.velnevel.game.api.connector;

import android.app.Activity;

import com.velnevel.game.api.common.LHPayInfo;

public interface IPay {
    void onPay(Activity activity, LHPayInfo payInfo);
}
