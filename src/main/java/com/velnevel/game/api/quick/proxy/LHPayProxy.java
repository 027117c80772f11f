/*
 * Turns an LHPayInfo into the SDK's order and role objects and starts payment. The pay callback is
 * registered first, role fields come partly from the payment info and partly from the role last
 * cached by LHExtendProxy.submitRoleData, and the price is handed to the activity proxy before
 * Payment.pay runs, either at once or after a one-second delay on a new thread.
 */
package com.velnevel.game.api.quick.proxy;

import android.app.Activity;
import android.util.Log;

import com.velnevel.game.api.GameApi;
import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.common.LHPayInfo;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.connector.IPay;
import com.velnevel.game.api.quick.base.User;
import com.quanminxiaomi.Extend;
import com.quanminxiaomi.Payment;
import com.quanminxiaomi.entity.GameRoleInfo;
import com.quanminxiaomi.entity.OrderInfo;

/**
 * pay插件
 */
public class LHPayProxy implements IPay {
    @Override
    public void onPay(final Activity activity, LHPayInfo payInfo) {
        LHCallbackListener.getInstance().setPayListener(payInfo.getPayCallback());
        Log.i("quick_Debug", "onPay");

        // Holds the role from the last submitRoleData call; server ID, role ID and balance are
        // taken from payInfo instead.
        LHRole mLHRole = User.getInstances().getLastRoleData();
        final GameRoleInfo roleInfo = new GameRoleInfo();
        roleInfo.setServerID(payInfo.getServerId());
        roleInfo.setServerName(mLHRole.getZoneName());
        roleInfo.setGameRoleName(mLHRole.getRoleName());
        roleInfo.setGameRoleID(payInfo.getPlayerId());
        roleInfo.setGameUserLevel(mLHRole.getRoleLevel());
        roleInfo.setVipLevel(mLHRole.getVipLevel("0"));
        roleInfo.setGameBalance(payInfo.getBalance());
        roleInfo.setPartyName(mLHRole.getPartyName(""));
        roleInfo.setRoleCreateTime(mLHRole.getRoleCTime().substring(0,10));

        final OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(payInfo.getOrderSerial());
        orderInfo.setGoodsName(payInfo.getProductName());
        orderInfo.setCount(1);
        orderInfo.setGoodsDesc(payInfo.getProductDes());
        // The price string must parse as a double, so 6.00 gives 6.0; anything else makes
        // parseDouble throw before payment starts.
        orderInfo.setAmount(Double.parseDouble(payInfo.getProductPrice(false)));
        orderInfo.setGoodsID(payInfo.getProductId());
        orderInfo.setExtrasParams(payInfo.getExtenInfo());

        String subChannel = String.valueOf(Extend.getInstance().getChannelType());
        Log.i("quick_Debug", "onPay subChannelId="+subChannel);
        LHActivityProxy mLHActivityProxy = (LHActivityProxy)GameApi.getInstance().GetAdapter().activityProxy();
        mLHActivityProxy.SetPayPrice(payInfo.getProductPrice(false));

        // Channel type 0 waits 1000 ms on a background thread before paying; if that thread is
        // interrupted during the sleep, pay is skipped and nothing is logged. Other channel types
        // pay on the calling thread.
        if (subChannel.equals("0") ){
            new Thread(){
                @Override
                public void run() {
                    try{Log.i("quick_Debug", "延迟1秒调用api接口支付");
                        Thread.sleep(1000);//让线程停留
                        Payment.getInstance().pay(activity, orderInfo, roleInfo);//支付方法

                    }catch(InterruptedException e){ }
                }
            }.start();
        }else{
            Log.i("quick_Debug", "不延迟调用api接口支付");
            Payment.getInstance().pay(activity, orderInfo, roleInfo);//支付方法
        }

    }
}
