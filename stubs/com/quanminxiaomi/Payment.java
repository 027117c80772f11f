/* Stand-in for the channel SDK com.quanminxiaomi (a sign-in and billing service): not the SDK itself. */
package com.quanminxiaomi;

import android.app.Activity;

import com.quanminxiaomi.entity.GameRoleInfo;
import com.quanminxiaomi.entity.OrderInfo;

/** Billing: an order stays unpaid unless a test's own call sets the next one paid or cancelled. */
public class Payment {
    public enum Result { UNPAID, PAID, CANCELLED }

    private static Payment instance;
    private Result nextResult = Result.UNPAID;
    private int sdkOrders;
    private OrderInfo orderInfo;
    private GameRoleInfo roleInfo;

    public static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    public void setNextResult(Result result) {
        nextResult = result;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        orderInfo = order;
        roleInfo = role;
        Result result = nextResult;
        nextResult = Result.UNPAID;
        String cpOrderID = (String) order.get("cpOrderID");
        if (result == Result.PAID) {
            sdkOrders++;
            Platform.getInstance().payNotifier.onSuccess("sdk" + sdkOrders, cpOrderID, (String) order.get("extrasParams"));
        } else if (result == Result.CANCELLED) {
            Platform.getInstance().payNotifier.onCancel(cpOrderID);
        } else {
            Platform.getInstance().payNotifier.onFailed(cpOrderID, "unpaid", "the order was not paid");
        }
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public GameRoleInfo getRoleInfo() {
        return roleInfo;
    }
}
