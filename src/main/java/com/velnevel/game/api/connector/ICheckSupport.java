/*
 * Yes-or-no answers for which channel features are offered, read by the game.
 */
package com.velnevel.game.api.connector;

public interface ICheckSupport {
    boolean isSupportOfficialPlacard();

    boolean isSupportBBS();

    boolean isSupportUserCenter();

    boolean isSupportLogout();

    boolean isSupportShowOrHideToolbar();

    boolean isAntiAddictionQuery();
}
