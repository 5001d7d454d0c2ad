/*
 * Robolectric tests that drive each ChannelSDK entry point and then play the channel's part, by
 * reading or firing what the shared YouApi object kept. The Recorder plays the game and lists each
 * callback as a string, so a single assertEquals checks both which results arrived and their
 * order. ChannelSDK and YouApi are single shared instances, so setUp resets YouApi's flags and
 * re-runs SDKInit with a fresh Activity and Recorder before each test. tearDown clears the
 * msa.oaid property that the OAID path reads.
 */
package com.valbetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import cn.youxiyou.open.ExitResult;
import cn.youxiyou.open.UserResult;
import cn.youxiyou.open.YouApi;
import cn.youxiyou.open.YouApiFactory;
import cn.youxiyou.sdk_core.entity.OrderInfo;

import com.valbetro.base.ChannelSdkCallback;
import com.yyrh.constant.RoleInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelSDKTest {

    /** Records each result the adapter reports to the game. */
    static class Recorder implements ChannelSdkCallback {
        final List<String> calls = new ArrayList<>();

        public void onLoginChannelCallback(String s) { calls.add("login " + s); }
        public void onLogOutCallback(String s) { calls.add("logout " + s); }
        public void onExiGameCallback(boolean b, String s) { calls.add("exit " + b + " " + s); }
        public void onGetOaidCallback(boolean b, String s) { calls.add("oaid " + b + " " + s); }
    }

    private final ChannelSDK sdk = ChannelSDK.getInstance();
    private final YouApi api = YouApiFactory.getYouApi();
    private final Recorder recorder = new Recorder();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Reset so that the assertions in initSetsUpTheChannelAfterTheBaseInit prove that this
        // test's SDKInit set the flag and registered the logout callback again, and that neither
        // is left over from an earlier test.
        api.initialised = false;
        api.logoutCallback = null;
        sdk.SDKInit(activity, recorder);
    }

    @After
    public void tearDown() {
        System.clearProperty("msa.oaid");
    }

    /**
     * Produces the login result by firing the callback YouApi kept from startLogin, as the channel
     * would after its login screen.
     */
    private void login(int code, String userId, String token) {
        sdk.SDKLogin(activity, recorder);
        api.loginCallback.onFinish(new UserResult(code, userId, token));
    }

    @Test
    public void initSetsUpTheChannelAfterTheBaseInit() {
        assertTrue(api.initialised);
        assertNotNull(api.logoutCallback);
        assertNotNull(api.payCallback);
        assertNotNull(api.certificationCallback);
    }

    @Test
    public void loginReportsOnlyCodeOneAndLeavesNullKeysOut() {
        // Code 0 must report nothing. The two code-1 logins then give two JSON strings, and the
        // second leaves out token because it is null.
        login(0, "u0", "t0");
        assertEquals(Arrays.asList(), recorder.calls);
        login(1, "u1", "t1");
        login(1, "u2", null);
        assertEquals(Arrays.asList("login {\"user_id\":\"u1\",\"token\":\"t1\"}",
                "login {\"user_id\":\"u2\"}"), recorder.calls);
    }

    @Test
    public void roleUploadCopiesEveryFieldWithTheLoginUserId() {
        login(1, "u7", "t7");
        RoleInfo role = new RoleInfo();
        role.setServerId("s1");
        role.setServerName("North");
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setRoleLevel("12");
        role.setRolePower("3400");
        sdk.SDKUploadInfo("create", activity, role);
        // rolePower is expected as roleCombat, and userId is expected to be u7 from the login
        // above, since RoleInfo has no such field.
        cn.youxiyou.sdk_core.entity.RoleInfo sent = api.role;
        assertEquals(Arrays.asList("s1", "North", "r1", "Hero", "12", "3400", "u7"), Arrays.asList(
                sent.serverId, sent.serverName, sent.roleId, sent.roleName, sent.roleLevel, sent.roleCombat, sent.userId));
    }

    @Test
    public void logoutForwardsOnlyResultOne() {
        // YouApi.Logout answers result 1. The single expected entry must come from SDKLogout, and
        // the result 0 fired afterwards must add nothing.
        sdk.SDKLogout();
        api.logoutCallback.logoutResult(0);
        assertEquals(Arrays.asList("logout Game Logout."), recorder.calls);
    }

    @Test
    public void exitIsConfirmedOnlyByMinusTwo() {
        // Exit only registers the callback. Result 0 must add nothing, and -2 must report a
        // confirmed exit.
        sdk.SDKExit(activity, recorder);
        api.exitCallback.onExitFinish(new ExitResult(0));
        assertEquals(Arrays.asList(), recorder.calls);
        api.exitCallback.onExitFinish(new ExitResult(-2));
        assertEquals(Arrays.asList("exit true Exit Game."), recorder.calls);
    }

    @Test
    public void payBuildsTheOrderFromTheMap() {
        login(1, "u9", "t9");
        HashMap<String, Object> map = new HashMap<>();
        map.put("role_id", "r1");
        map.put("role_name", "Hero");
        map.put("role_level", "12");
        map.put("server_id", "s1");
        map.put("server_name", "North");
        map.put("pay_money", "650");
        map.put("product_name", "Gems");
        map.put("order_id", "o42");
        sdk.SDKPay(activity, map, recorder);
        OrderInfo order = api.order;
        // Expects pay_money "650" to arrive as amount "6", order_id to land in extend, and userId
        // to be the login user u9.
        assertEquals(Arrays.asList("u9", "o42", "6", "r1", "Hero", "12", "s1", "North", "Gems"), Arrays.asList(
                order.userId, order.extend, order.amount, order.game_player_id, order.game_player_name,
                order.role_level, order.server_id, order.server_name, order.props_name));
    }

    @Test(expected = NumberFormatException.class)
    public void payRejectsANonNumericAmount() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_money", "six");
        // A map holding only a non-numeric pay_money must throw NumberFormatException, so the
        // amount is parsed as a number rather than passed through as text.
        sdk.SDKPay(activity, map, recorder);
    }

    @Test
    public void oaidReachesTheGameUnchanged() {
        // MdidSdkHelper reads this property. When it is set, the id arrives unchanged and flagged
        // as supported. When it is cleared, the flag is false and the id is empty, which gives the
        // trailing space in the second entry.
        System.setProperty("msa.oaid", "oaid-123");
        sdk.SDKGetOaid();
        System.clearProperty("msa.oaid");
        sdk.SDKGetOaid();
        assertEquals(Arrays.asList("oaid true oaid-123", "oaid false "), recorder.calls);
    }

    @Test
    public void lifecycleAndRealNameInfoReachTheChannel() {
        Activity other = Robolectric.buildActivity(Activity.class).get();
        sdk.onResume(other);
        sdk.onPause(other);
        assertSame(other, api.resumed);
        assertSame(other, api.paused);
        // getActivity must return the Activity passed here, whatever the lifecycle calls kept
        // before it.
        sdk.onGetChannelRealNameInfo(activity);
        assertSame(activity, sdk.getActivity());
    }

    @Test
    public void judgeStrNullCountsOnlyNullAndEmpty() {
        // Only null and "" count as empty. A lone space does not, so values are not trimmed first.
        assertTrue(ChannelSDK.judgeStrNull(null));
        assertTrue(ChannelSDK.judgeStrNull(""));
        assertFalse(ChannelSDK.judgeStrNull(" "));
    }
}
