/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi;

public interface BaseCallBack {
    void onSuccess(Object... params);

    void onFailed(Object... params);
}
