package com.velnevel.game.api.common;

/**
 * Carries the integer result code handed to init and handle callbacks; it defaults to 0.
 */
public class LHResult {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
