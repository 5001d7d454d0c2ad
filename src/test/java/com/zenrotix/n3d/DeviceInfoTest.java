/*
 * Robolectric tests for DeviceInfo's static lookups. Each test arranges a shadowed telephony,
 * settings or sensor service and then checks what DeviceInfo reads back. The context is the
 * Robolectric application, so app data comes from the built manifest, while the MAC and CPU name
 * come from the machine that runs the tests.
 */
package com.zenrotix.n3d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager telephony =
            shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

    @Test
    public void deviceIdNeedsThePhoneStatePermission() {
        telephony.setDeviceId("860000000000001");
        assertEquals("860000000000001", DeviceInfo.GetDeviceID(context));
        // Once the permission is withdrawn, the same id must become the empty string.
        telephony.setReadPhoneStatePermission(false);
        assertEquals("", DeviceInfo.GetDeviceID(context));
    }

    @Test
    public void imeiGivesBothSlotsOnlyWhenSlotZeroIsSet() {
        // With nothing set, the result is a one-element array holding the empty string. After both
        // slots are set, they come back in slot order.
        assertArrayEquals(new String[]{""}, DeviceInfo.GetIMEI(context));
        telephony.setDeviceId(0, "860000000000001");
        telephony.setDeviceId(1, "860000000000002");
        assertArrayEquals(new String[]{"860000000000001", "860000000000002"}, DeviceInfo.GetIMEI(context));
    }

    @Test
    public void meidFallsBackToAndroidId() {
        // Written with a space on each side. GetMEID returns it as it is, and getNumber gives 6,
        // the count of its characters without the two spaces.
        Settings.System.putString(context.getContentResolver(), "android_id", " a1b2c3 ");
        assertEquals(" a1b2c3 ", DeviceInfo.GetMEID(context));
        assertEquals(6, DeviceInfo.getNumber(context));
        telephony.setDeviceId("99000000000001");
        assertEquals("99000000000001", DeviceInfo.GetMEID(context));
    }

    @Test
    public void emulatorIsADeviceWithoutANamedLightSensor() {
        // A bare Robolectric device counts as an emulator until a light sensor named ALS is added.
        assertTrue(DeviceInfo.CheckEmulator(context));
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("ALS");
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(light);
        assertFalse(DeviceInfo.CheckEmulator(context));
    }

    @Test
    public void appInfoComesFromTheManifest() {
        assertEquals("2.4.8", DeviceInfo.GetAppVersionName(context));
        assertEquals("com.ralleren.yyxxmix", DeviceInfo.GetPackageName(context));
    }

    @Test
    public void oaidIsKeptInMemory() {
        DeviceInfo.SetOAID("oaid-9");
        assertEquals("oaid-9", DeviceInfo.GetOAID(context));
    }

    @Test
    public void macAndCpuNameAreReadFromThisMachine() throws Exception {
        // Accepts either the empty string or six lowercase hex pairs joined by colons, so a
        // machine without a readable MAC also passes.
        assertTrue(DeviceInfo.GetMAC(context).matches("|([0-9a-f]{2}:){5}[0-9a-f]{2}"));
        // The expected CPU name is the trimmed text after the first colon of the first line of
        // /proc/cpuinfo, so this test needs a Linux host.
        String line = new BufferedReader(new FileReader("/proc/cpuinfo")).readLine();
        assertEquals(line.substring(line.indexOf(':') + 1).trim(), DeviceInfo.getCpuName());
    }
}
