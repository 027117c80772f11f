/*
 * Handles the game's exit request: it stores the callback in LHCallbackListener, then either lets
 * the SDK confirm the exit, with the result arriving through the ExitNotifier registered in
 * LHActivityProxy, or shows a local confirmation dialog. In the local dialog the exit button
 * reports true and the cancel button false; unlike the SDK path, it does not end the process
 * itself.
 */
package com.velnevel.game.api.quick.proxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velnevel.game.api.common.LHCallbackListener;
import com.velnevel.game.api.connector.IExit;
import com.velnevel.game.api.connector.IExitCallback;
import com.velnevel.game.api.connector.IExitSdk;
import com.quanminxiaomi.Platform;
import com.quanminxiaomi.Sdk;

public class LHExitProxy implements IExit ,IExitSdk
{
    @Override
    public void onExit(Activity activity, IExitCallback callback) {
        LHCallbackListener.getInstance().setExitListener(callback);
        // When Platform reports true, Sdk.exit handles confirmation; otherwise the local dialog
        // below does, so only one path runs.
        if(Platform.getInstance().isShowExitDialog()){
            Sdk.getInstance().exit(activity);
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("退出游戏");
            builder.setMessage("您确定退出游戏么？");
            builder.setPositiveButton("退出", new DialogInterface.OnClickListener(){
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    LHCallbackListener.getInstance().getExitListener().onExit(true);
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener()
            {
    
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    LHCallbackListener.getInstance().getExitListener().onExit(false);
                }
                
            });
            builder.show();
        }
    }
    @Override
    public void onExitSdk() {
        
    }
}
