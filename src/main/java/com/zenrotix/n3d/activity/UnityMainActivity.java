/*
 * Passes itself to the channel adapter as both the Activity and the callback, and forwards each
 * resume and pause. It handles the results itself: login and logout are only logged, a confirmed
 * exit finishes the Activity, and an OAID is stored in DeviceInfo.
 */
package com.zenrotix.n3d.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.valbetro.base.ChannelSdkCallback;
import com.valbetro.sdk.ChannelSDK;
import com.zenrotix.n3d.DeviceInfo;

/**
 * Launcher Activity: sets the channel adapter going and receives its results.
 */
public class UnityMainActivity extends Activity implements ChannelSdkCallback {

    private static final String TAG = "UnityMainActivity";

    public static void log(String paramString) {
        Log.d(TAG, paramString);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // SDKGetOaid takes no arguments, so SDKInit must run first to give the adapter this
        // Activity and callback to answer through.
        ChannelSDK.getInstance().SDKInit(this, this);
        ChannelSDK.getInstance().SDKGetOaid();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChannelSDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChannelSDK.getInstance().onPause(this);
    }

    @Override
    public void onLoginChannelCallback(String paramString) {
        log("login: " + paramString);
    }

    @Override
    public void onLogOutCallback(String paramString) {
        log("logout: " + paramString);
    }

    @Override
    public void onExiGameCallback(boolean paramBoolean, String paramString) {
        log("exit: " + paramBoolean + " " + paramString);
        // A false result leaves the game running.
        if (paramBoolean) {
            finish();
        }
    }

    @Override
    public void onGetOaidCallback(boolean paramBoolean, String paramString) {
        log("oaid: " + paramBoolean + " " + paramString);
        // Stored whatever the flag. When ids are unsupported, ChannelSDKTest shows the id arriving
        // as an empty string.
        DeviceInfo.SetOAID(paramString);
    }
}
