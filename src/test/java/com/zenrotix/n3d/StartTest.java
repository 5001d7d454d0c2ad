/*
 * Checks launch end to end: building UnityMainActivity must bring up YYRhApplication, initialise
 * the channel, store the OAID from msa.oaid in DeviceInfo and forward the resume. A confirmed exit
 * must then finish the Activity.
 */
package com.zenrotix.n3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.youxiyou.open.ExitResult;
import cn.youxiyou.open.YouApi;
import cn.youxiyou.open.YouApiFactory;

import com.valbetro.sdk.ChannelSDK;
import com.valbetro.sdk.YYRhApplication;
import com.zenrotix.n3d.activity.UnityMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchInitsTheChannelKeepsTheOaidAndFinishesOnExit() {
        YouApi api = YouApiFactory.getYouApi();
        // Cleared first because the shared YouApi may have been initialised by an earlier test.
        api.initialised = false;
        System.setProperty("msa.oaid", "oaid-start");
        ActivityController<UnityMainActivity> controller = Robolectric.buildActivity(UnityMainActivity.class).setup();
        // Cleared right after setup, since launch has already read it, so the value does not reach
        // later tests.
        System.clearProperty("msa.oaid");
        UnityMainActivity activity = controller.get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof YYRhApplication);
        assertTrue(api.initialised);
        assertEquals("oaid-start", DeviceInfo.GetOAID(activity));
        assertSame(activity, api.resumed);

        ChannelSDK.getInstance().SDKExit(activity, activity);
        api.exitCallback.onExitFinish(new ExitResult(-2));
        assertTrue(activity.isFinishing());
    }
}
