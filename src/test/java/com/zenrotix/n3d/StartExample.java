/*
 * Plays one full session from launch to exit through ChannelSDK and logs each step to standard
 * output. Because YouApi only keeps callbacks, the test fires them itself with the player's
 * answers. It asserts nothing, so the log is the only outcome.
 */
package com.zenrotix.n3d;

import cn.youxiyou.open.ExitResult;
import cn.youxiyou.open.UserResult;
import cn.youxiyou.open.YouApi;
import cn.youxiyou.open.YouApiFactory;

import com.valbetro.sdk.ChannelSDK;
import com.yyrh.constant.RoleInfo;
import com.zenrotix.n3d.activity.UnityMainActivity;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: launches the app from its manifest and plays the game's part once, answering
 * the channel stand-in's login and exit screens as the player would. Run with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void play() {
        // Sends Log output, including UnityMainActivity.log, to standard output.
        ShadowLog.stream = System.out;
        UnityMainActivity activity = Robolectric.buildActivity(UnityMainActivity.class).setup().get();
        ChannelSDK sdk = ChannelSDK.getInstance();
        YouApi channel = YouApiFactory.getYouApi();

        // The Activity is both the Activity and the callback, so its own callbacks log each
        // result.
        sdk.SDKLogin(activity, activity);
        channel.loginCallback.onFinish(new UserResult(1, "player-1", "token-1"));

        RoleInfo role = new RoleInfo();
        role.setRoleId("1001");
        role.setRoleName("Hero");
        // Only the role id and name are set, so the other fields go across as null.
        sdk.SDKUploadInfo("levelUp", activity, role);
        UnityMainActivity.log("uploaded role " + channel.role.roleName + " for " + channel.role.userId);

        HashMap<String, Object> order = new HashMap<>();
        order.put("role_id", "1001");
        order.put("pay_money", "600");
        order.put("order_id", "order-1");
        sdk.SDKPay(activity, order, activity);
        // YouApi answers NOT_PAID through the pay callback registered at init.
        UnityMainActivity.log("order " + channel.order.extend + " amount " + channel.order.amount + " sent, billing answers unpaid");

        sdk.SDKLogout();
        sdk.SDKExit(activity, activity);
        // -2 is the answer ChannelSDKTest expects to confirm an exit, so finishing should log
        // true.
        channel.exitCallback.onExitFinish(new ExitResult(-2));
        UnityMainActivity.log("finishing: " + activity.isFinishing() + ", oaid: " + DeviceInfo.GetOAID(activity));
    }
}
