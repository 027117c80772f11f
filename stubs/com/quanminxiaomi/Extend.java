/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Channel type and extra functions: what the channel decides is set by a test's call. */
public class Extend {
    private static Extend instance;
    private int channelType;
    private final Map<Integer, Object> functions = new HashMap<>();

    public static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /** Supports the function with this answer; a null answer makes its calls fail. */
    public void setFunction(int functionId, Object answer) {
        functions.put(functionId, answer);
    }

    public void clearFunctions() {
        functions.clear();
    }

    public boolean isFunctionSupported(int functionId) {
        return functions.containsKey(functionId);
    }

    public void callFunctionWithParamsCallBack(Activity activity, int functionId, BaseCallBack callBack) {
        Object answer = functions.get(functionId);
        if (answer == null) {
            callBack.onFailed("function " + functionId + " failed");
        } else {
            callBack.onSuccess(answer);
        }
    }
}
