/*
 * Adapts the game API's extend interface to the SDK classes. submitRoleData copies an LHRole into
 * a GameRoleInfo, caches the role for later payment and passes it on, marking role creation and
 * requesting an OAID through the activity proxy. getSubChannelId joins manifest meta-data with the
 * SDK channel type. The BBS, user center, anti-addiction, real-name and game-coin hooks do nothing
 * here.
 */
package com.velnevel.game.api.quick.proxy;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.velnevel.game.api.GameApi;
import com.velnevel.game.api.common.LHRole;
import com.velnevel.game.api.common.LHRoleDataType;
import com.velnevel.game.api.connector.IExtend;
import com.velnevel.game.api.connector.IHandleCallback;
import com.velnevel.game.api.quick.base.OaIdData;
import com.velnevel.game.api.quick.base.User;
import com.velnevel.game.api.util.IOUtil;
import com.velnevel.game.api.util.LogUtil;
import com.quanminxiaomi.Extend;
import com.quanminxiaomi.entity.GameRoleInfo;

/**
 * Extend插件
 */
public class LHExtendProxy implements IExtend{
    @Override
    public void enterBBS(Activity activity) {
    }

    @Override
    public void enterUserCenter(Activity activity) {
    }

    /*
    * 角色数据上报：创建角色时第三个参数为true并上报OAID，其他环节为false
    */
    @Override
    public void submitRoleData(Activity activity, LHRole role) {
        // Cached first because LHPayProxy.onPay reads zone name, level, VIP, party and create time
        // from this last submitted role, so role data must be submitted before any payment.
        User.getInstances().setLastRoleData(role);
        GameRoleInfo info = new GameRoleInfo();
        info.setServerID(role.getZoneId());
        info.setServerName(role.getZoneName());
        info.setGameRoleName(role.getRoleName());
        info.setGameRoleID(role.getRoledId());
        info.setGameBalance(role.getBalance("0"));
        info.setVipLevel(role.getVipLevel("0"));
        info.setGameUserLevel(role.getRoleLevel());
        info.setPartyName(role.getPartyName(""));
        // Keeps only the first 10 characters of the create time; a shorter string makes substring
        // throw StringIndexOutOfBoundsException.
        info.setRoleCreateTime(role.getRoleCTime().substring(0,10));
        // These fields are fixed values and never come from role.
        info.setPartyId("0");
        info.setGameRoleGender("0");
        info.setGameRolePower("38");
        info.setPartyRoleId("11");
        info.setPartyRoleName("帮主");
        info.setProfessionId("38");
        info.setProfession("法师");
        info.setFriendlist("无");

        // Only the createRole type passes true to the SDK and starts the OAID request; every other
        // data type passes false.
        if (role.getDataType().equals(LHRoleDataType.createRole))
        {
            com.quanminxiaomi.User.getInstance().setGameRoleInfo(activity, info, true);

            OaIdData oaIdData = new OaIdData(role.getRoledId(),role.getRoleName(),"1","");
            // The cast needs the adapter's activity proxy to be an LHActivityProxy, or it throws
            // ClassCastException.
            LHActivityProxy mLHActivityProxy = (LHActivityProxy)GameApi.getInstance().GetAdapter().activityProxy();
            mLHActivityProxy.GetOaid(oaIdData);
        }
        else {
            com.quanminxiaomi.User.getInstance().setGameRoleInfo(activity, info, false);
        }
    }
    //SDK请求防沉迷信息
    public void antiAddictionQuery(Activity activity,
                                   IHandleCallback callback) {

    }
    //SDK请求实名制信息
    @Override
    public void realNameRegister(Activity activity,
                                 IHandleCallback callback) {

    }

    @Override
    public void GainGameCoin(Activity activity, String paramString) {

    }

    @Override
    public void ConsumeGameCoin(Activity activity, String paramString) {

    }

    @Override
    public String getSubChannelId(Activity activity) {
        String subChannel = String.valueOf(Extend.getInstance().getChannelType());
        Log.i("LHExtendProxy", "channelType="+subChannel);
        String VelneVelSubChannelId = IOUtil.getMetaDataByName(activity, "VelneVelSubChannelId");
        if (TextUtils.isEmpty(VelneVelSubChannelId)) {
            LogUtil.e("子渠道为空");
            VelneVelSubChannelId = "null";
        }
        String mySubChannelId;
        // Only the exact pair of meta-data qm_android_ and channel type 0 returns qm_android with
        // no appended type, for older base packages.
        if ( "qm_android_".equals(VelneVelSubChannelId) && "0".equals(subChannel)){
            Log.i("LHExtendProxy", "兼容旧母包固定返回qm_android");
            mySubChannelId="qm_android";
        }
        else {
            // Example: meta-data abc_ with channel type 3 gives abc_3; missing or empty meta-data
            // was replaced by the literal null above, giving null3.
            mySubChannelId = VelneVelSubChannelId + subChannel;
            Log.i("LHExtendProxy", "mySubChannelId="+mySubChannelId);
        }

        return mySubChannelId;
    }
}
