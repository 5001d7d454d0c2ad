/*
 * Adapts the game's generic channel SDK hooks from BaseSDK to the YouApi channel library,
 * forwarding results back through the ChannelSdkCallback held by the base class. SDKInitSuccess
 * must run first, because it initialises YouApi and registers the certification, pay and logout
 * listeners that later calls depend on. SDKLogin stores the channel user id in an instance field,
 * which SDKUploadInfo and SDKPay then copy into their requests, so login has to succeed before
 * either is called. Lifecycle calls (resume, pause, logout, exit) are passed through to YouApi,
 * and the OAID lookup is delegated to MsaDeviceIdsHandler.
 */
package com.valbetro.sdk;

import android.app.Activity;

import cn.youxiyou.open.CertificationCallback;
import cn.youxiyou.open.ExitCallback;
import cn.youxiyou.open.ExitResult;
import cn.youxiyou.open.InitCallback;
import cn.youxiyou.open.LoginCallback;
import cn.youxiyou.open.LogoutCallback;
import cn.youxiyou.open.PayCallback;
import cn.youxiyou.open.UploadRoleCallBack;
import cn.youxiyou.open.UserResult;
import cn.youxiyou.open.YouApiFactory;
import cn.youxiyou.sdk_core.entity.OrderInfo;
import cn.youxiyou.sdk_core.utils.LogUtil;

import com.yyrh.constant.RoleInfo;
import com.valbetro.base.BaseSDK;
import com.valbetro.base.ChannelSdkCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSDK extends BaseSDK {

    /**
     * Lazily created singleton; the private constructor means getInstance is the only way to
     * obtain it.
     */
    private static ChannelSDK instance = null;
    /**
     * Channel user id from the last successful login; null until onFinish reports result code 1.
     */
    private String userId;

    /**
     * Double-checked locking: the outer check skips the lock once created, and the inner check
     * stops two threads that both saw null from each building an instance.
     */
    public static ChannelSDK getInstance() {
        if (instance == null) {
            synchronized (ChannelSDK.class) {
                if (instance == null) {
                    instance = new ChannelSDK();
                }
            }
        }
        return instance;
    }

    private ChannelSDK() {}

    @Override
    public void SDKInit(Activity paramActivity, ChannelSdkCallback paramChannelSdkCallback) {
        super.SDKInit(paramActivity, paramChannelSdkCallback);
    }

    @Override
    public void SDKInitSuccess(String paramString) {
        super.SDKInitSuccess(paramString);
        // The init result is only logged: 0 is logged as failure and 1 as success, and nothing is
        // reported to the game callback.
        YouApiFactory.getYouApi().init(getActivity(), new InitCallback() {
            @Override
            public void InitResult(int resultCode) {
                switch (resultCode) {
                    case 0:
                        LogUtil.e("初始化失败","失败");
                        break;
                    case 1:
                        LogUtil.e("初始化成功","成功");
                        break;
                    default:
                        break;
                }
            }
        },false);

        YouApiFactory.getYouApi().initCertificationCallback(new CertificationCallback() {
            @Override
            public void CertificationResult(int i) {}
        });

        YouApiFactory.getYouApi().initPayCallback(new PayCallback() {
            @Override
            public void callback(int i, String s) {}
        });

        // Only logout result code 1 is forwarded to the game as a logout; other codes are ignored.
        YouApiFactory.getYouApi().initLogoutCallback(new LogoutCallback() {
            @Override
            public void logoutResult(int resultCode) {
                switch (resultCode) {
                    case 1:
                        getSdkCallback().onLogOutCallback("Game Logout.");
                        break;
                }
            }
        });
    }

    @Override
    public void SDKLogin(Activity paramActivity, ChannelSdkCallback paramChannelSdkCallback) {
        super.SDKLogin(paramActivity, paramChannelSdkCallback);
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onFinish(UserResult userResult) {
                // Only result code 1 counts as success; on any other code the game callback is
                // never invoked.
                if (userResult.getResultCode() == 1) {
                    userId = userResult.getUserId();
                    String token = userResult.getToken();
                    JSONObject jsonObject = new JSONObject();
                    // If a put fails, the JSON sent to the game may lack that key, but the
                    // callback still fires.
                    try {
                        jsonObject.put("user_id", userId);
                        jsonObject.put("token", token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getSdkCallback().onLoginChannelCallback(jsonObject.toString());
                }
            }
        };
        YouApiFactory.getYouApi().startLogin(paramActivity, loginCallback);
    }

    @Override
    public void SDKUploadInfo(String paramString, Activity paramActivity, RoleInfo paramRoleInfo) {
        super.SDKUploadInfo(paramString, paramActivity, paramRoleInfo);
        // Copies the game's RoleInfo into the channel library's RoleInfo of the same simple name;
        // role power maps to the channel's combat field.
        cn.youxiyou.sdk_core.entity.RoleInfo roleInfo = new cn.youxiyou.sdk_core.entity.RoleInfo();
        roleInfo.setServerId(paramRoleInfo.getServerId());
        roleInfo.setServerName(paramRoleInfo.getServerName());
        roleInfo.setRoleId(paramRoleInfo.getRoleId());
        roleInfo.setRoleName(paramRoleInfo.getRoleName());
        roleInfo.setRoleLevel(paramRoleInfo.getRoleLevel());
        roleInfo.setRoleCombat(paramRoleInfo.getRolePower());
        // Uses the id stored at login, so uploading before login sends a null user id.
        roleInfo.setUserId(userId);
        YouApiFactory.getYouApi().Upload(paramActivity, roleInfo, new UploadRoleCallBack() {
            @Override
            public void onUploadComplete(int i) {}
        });
    }

    @Override
    public void SDKLogout() {
        super.SDKLogout();
        YouApiFactory.getYouApi().Logout(getActivity());
    }

    @Override
    public void SDKExit(Activity paramActivity, ChannelSdkCallback paramChannelSdkCallback) {
        // Unlike the other overrides this does not call super; the game is told to exit only when
        // the channel reports result code -2.
        YouApiFactory.getYouApi().ExitGame(paramActivity, new ExitCallback() {
            @Override
            public void onExitFinish(ExitResult exitResult) {
                if (exitResult.mResultCode == -2) {
                    getSdkCallback().onExiGameCallback(true,"Exit Game.");
                }
            }
        });
    }

    @Override
    public void SDKPay(Activity paramActivity, HashMap<String, Object> paramHashMap, ChannelSdkCallback paramChannelSdkCallback) {
        super.SDKPay(paramActivity, paramHashMap, paramChannelSdkCallback);
        // Every value is cast to String, so a map entry of another type throws ClassCastException
        // here.
        String role_id = (String) paramHashMap.get("role_id");
        String role_name = (String) paramHashMap.get("role_name");
        String role_level = (String) paramHashMap.get("role_level");
        String server_id = (String) paramHashMap.get("server_id");
        String server_name = (String) paramHashMap.get("server_name");
        String pay_money = (String) paramHashMap.get("pay_money");
        String product_name = (String) paramHashMap.get("product_name");
        // Integer division drops the remainder, e.g. pay_money "1999" gives 19 and "648" gives 6;
        // a missing or non-numeric value throws NumberFormatException.
        int money = Integer.valueOf(pay_money) / 100;
        String order = (String) paramHashMap.get("order_id");
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setUserId(userId);//来自登录回调 UserResult 中getUserId()
        // The game's order id travels in the channel's extension field.
        orderInfo.setExtend(order);//扩展字段
        orderInfo.setAmount(""+money);//商品价格
        orderInfo.setGame_player_id(role_id);//游戏角色ID
        orderInfo.setGame_player_name(role_name);//游戏角色名称
        orderInfo.setRole_level(role_level);//游戏角色等级
        orderInfo.setServer_id(server_id);//游戏服ID
        orderInfo.setServer_name(server_name);//游戏服名称
        orderInfo.setProps_name(product_name);//商品名称
        YouApiFactory.getYouApi().Pay(paramActivity, orderInfo);
    }

    @Override
    public void onGetChannelRealNameInfo(Activity paramActivity) {
        super.onGetChannelRealNameInfo(paramActivity);
    }

    @Override
    public void SDKGetOaid() {
        // The callback passes the support flag and OAID straight to the game without storing them.
        MsaDeviceIdsHandler.IMsaDeviceIdsCallback msaDeviceIdsCallback = new MsaDeviceIdsHandler.IMsaDeviceIdsCallback() {
            @Override
            public void onIdsRead(boolean isSupported, String oaid) {
                getSdkCallback().onGetOaidCallback(isSupported, oaid);
            }
        };
        MsaDeviceIdsHandler msaDeviceIdsHandler = new MsaDeviceIdsHandler();
        msaDeviceIdsHandler.getOaid(getActivity(), msaDeviceIdsCallback);
    }

    /**
     * True for null or the empty string; whitespace-only strings count as non-empty.
     */
    public static boolean judgeStrNull(String oldStr) {
        if (oldStr == null || oldStr.equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Base class first, then YouApi, so both see every resume; onPause follows the same order.
     */
    public void onResume(Activity paramActivity) {
        super.onResume(paramActivity);
        YouApiFactory.getYouApi().onResume(paramActivity);
    }

    public void onPause(Activity paramActivity) {
        super.onPause(paramActivity);
        YouApiFactory.getYouApi().onPause(paramActivity);
    }
}
