/*
 * Subclasses read the stored pair back through getActivity and getSdkCallback. Init, login and pay
 * replace both. Role upload, real-name info, resume and pause replace only the Activity, and the
 * base keeps nothing on logout or exit. Until one of these calls runs, both getters return null.
 * Exit and OAID lookup are abstract, so each adapter must supply them, while every other hook may
 * be left as it is.
 */
package com.valbetro.base;

import android.app.Activity;

import com.yyrh.constant.RoleInfo;

import java.util.HashMap;

/**
 * Base of the channel adapters: keeps the Activity and the game callback each call hands in.
 */
public abstract class BaseSDK {

    private Activity activity;
    private ChannelSdkCallback sdkCallback;

    public Activity getActivity() {
        return activity;
    }

    public ChannelSdkCallback getSdkCallback() {
        return sdkCallback;
    }

    private void keep(Activity paramActivity, ChannelSdkCallback paramChannelSdkCallback) {
        activity = paramActivity;
        sdkCallback = paramChannelSdkCallback;
    }

    /**
     * Keeps both, then reports the base init done so the channel sets itself up.
     */
    public void SDKInit(Activity paramActivity, ChannelSdkCallback paramChannelSdkCallback) {
        keep(paramActivity, paramChannelSdkCallback);
        SDKInitSuccess("init success");
    }

    /**
     * Empty here. An override runs only after SDKInit has stored the pair, so it can already use
     * both getters.
     */
    public void SDKInitSuccess(String paramString) {}

    public void SDKLogin(Activity paramActivity, ChannelSdkCallback paramChannelSdkCallback) {
        keep(paramActivity, paramChannelSdkCallback);
    }

    public void SDKUploadInfo(String paramString, Activity paramActivity, RoleInfo paramRoleInfo) {
        activity = paramActivity;
    }

    public void SDKLogout() {}

    public abstract void SDKExit(Activity paramActivity, ChannelSdkCallback paramChannelSdkCallback);

    public void SDKPay(Activity paramActivity, HashMap<String, Object> paramHashMap, ChannelSdkCallback paramChannelSdkCallback) {
        keep(paramActivity, paramChannelSdkCallback);
    }

    public void onGetChannelRealNameInfo(Activity paramActivity) {
        activity = paramActivity;
    }

    public abstract void SDKGetOaid();

    public void onResume(Activity paramActivity) {
        activity = paramActivity;
    }

    public void onPause(Activity paramActivity) {
        activity = paramActivity;
    }
}
