/*
 * Holds the sid separator; a signed-in sid reads like "tok|u1".
 */
package com.velnevel.game.api.common;

public class LHStaticValue {
    /** 登录sid中token与uid的分隔符 */
    public static final String demiSplit = "|";
}
