/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.open;

import android.app.Activity;

import cn.youxiyou.sdk_core.entity.OrderInfo;
import cn.youxiyou.sdk_core.entity.RoleInfo;

/**
 * Keeps what it is handed, so whoever plays the channel's player answers the login and exit
 * screens through loginCallback and exitCallback. Billing always answers unpaid.
 */
public class YouApi {
    public static final int NOT_PAID = 0;

    public boolean initialised;
    public CertificationCallback certificationCallback;
    public PayCallback payCallback;
    public LogoutCallback logoutCallback;
    public LoginCallback loginCallback;
    public ExitCallback exitCallback;
    public RoleInfo role;
    public OrderInfo order;
    public Activity resumed;
    public Activity paused;

    public void init(Activity activity, InitCallback callback, boolean debug) {
        initialised = true;
        callback.InitResult(1);
    }

    public void initCertificationCallback(CertificationCallback callback) {
        certificationCallback = callback;
    }

    public void initPayCallback(PayCallback callback) {
        payCallback = callback;
    }

    public void initLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
    }

    public void startLogin(Activity activity, LoginCallback callback) {
        loginCallback = callback;
    }

    public void Upload(Activity activity, RoleInfo roleInfo, UploadRoleCallBack callback) {
        role = roleInfo;
        callback.onUploadComplete(1);
    }

    public void Logout(Activity activity) {
        if (logoutCallback != null) {
            logoutCallback.logoutResult(1);
        }
    }

    public void ExitGame(Activity activity, ExitCallback callback) {
        exitCallback = callback;
    }

    public void Pay(Activity activity, OrderInfo orderInfo) {
        order = orderInfo;
        if (payCallback != null) {
            payCallback.callback(NOT_PAID, "not paid");
        }
    }

    public void onResume(Activity activity) {
        resumed = activity;
    }

    public void onPause(Activity activity) {
        paused = activity;
    }
}
