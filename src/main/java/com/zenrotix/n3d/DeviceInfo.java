/*
 * Static helpers that read device identifiers and hardware details for the Unity activity, each
 * returning an empty string or empty-string array, not throwing, when a lookup fails. Telephony
 * ids come from TelephonyManager, with android_id as fallback in getImeiOrMeid. GetIMEI picks its
 * source by API level: a length test on the single id before Lollipop, and the two-slot GetImei
 * from Lollipop on. The OAID is not looked up here; it is cached in a static field by SetOAID and
 * read back by GetOAID, so it stays empty until something sets it.
 */
package com.zenrotix.n3d;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zenrotix.n3d.activity.UnityMainActivity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfo
{
    /**
     * Shared fallback returned by most lookups when no value is available.
     */
    private static String EmptyStr = "";
    private static String OAID = "";

    public static String GetDeviceID(Context context)
    {
        // Any exception, such as a missing phone-state permission, yields an empty string instead
        // of propagating.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String deviceId = manager.getDeviceId();
            if (deviceId == null) deviceId = "";
            return deviceId;
        } catch (Exception ex) {
            return EmptyStr;
        }
    }

    /**
     * Treats a device without a light sensor, or with a blank sensor name, as an emulator; returns
     * true in that case.
     */
    public static boolean CheckEmulator(Context context) {
        String emulatorName = "";//光线传感器名称，模拟器通常没有
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (sensor != null) {
            emulatorName = sensor.getName();
        }
        UnityMainActivity.log("CheckEmulator:"+ emulatorName);

        return TextUtils.isEmpty(emulatorName) || emulatorName.trim().equals(EmptyStr);
    }

    public static String GetAppVersionName(Context context) {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packInfo.versionName;
        } catch(Exception ex) {
            return "";
        }
    }

    public static String GetMAC(Context context)
    {
        String mac = "";
        try{
            String line = "";

            // Reads the Wi-Fi interface address through a shell command; any failure leaves mac
            // empty.
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // The loop body runs once: a null first line breaks out, and a non-null line ends the
            // loop because the condition is false, so only the first line is kept.
            do {
                line = input.readLine();
                if (line == null) {
                    break;
                } else {
                    mac = line.trim();
                }
            } while (line == null);
            input.close();
            process.destroy();
        }
        catch (Exception e)
        {

        }

        return mac;
    }

    //获取包名
    public static String GetPackageName(Context context)
    {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packInfo.packageName;
        } catch(Exception ex) {
            return EmptyStr;
        }
    }

    /**
     * Returns the telephony device id when available, otherwise the android_id setting, which may
     * itself be null.
     */
    public static  String getImeiOrMeid(Context context){
        String meid = null;
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if(tm != null){
                meid =  tm.getDeviceId();
            }
        } catch (Exception e) {
        }

        if(meid != null){
            return meid;
        }

        meid = Settings.System.getString(context.getContentResolver(), "android_id");
        return meid;
    }

    /**
     * Length of the trimmed id from getImeiOrMeid; a null id throws here, which GetIMEI's catch
     * turns into an empty result.
     */
    public static int  getNumber(Context context)
    {
        String str=getImeiOrMeid(context).trim();

        return str.length();
    }

    /**
     * Returns one or two entries: slot 0's id (null becomes empty), plus slot 1's id only when
     * slot 0's is non-blank; slot 1's value may be null. An exception before the first add gives
     * an empty array.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static String[] GetImei(Context context)
    {
        List<String> imeiList = new ArrayList<String>();

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telephonyManager.getDeviceId(0);
            String deviceId2 = telephonyManager.getDeviceId(1);
            if (deviceId == null) deviceId = EmptyStr;
            imeiList.add(deviceId);
            if (!TextUtils.isEmpty(deviceId) && !deviceId.trim().equals(EmptyStr)) {
                imeiList.add(deviceId2);
            }

            return imeiList.toArray(new String[0]);
        } catch (Exception ex) {
            return imeiList.toArray(new String[0]);
        }
    }

    public static String GetMEID(Context context)
    {
        return getImeiOrMeid(context);
    }

    public static void SetOAID(String oaid) {
        OAID = oaid;
    }

    /**
     * The context is unused; the value comes only from SetOAID.
     */
    public static String GetOAID(Context context)
    {
        return OAID;
    }

    public static String[] GetIMEI(Context context)
    {
        try
        {
            // Before Lollipop only a 15-character id, the length of an IMEI, is returned; a
            // 14-character id or any other length gives an empty entry.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            {
                if (getNumber(context) == 14)
                {
                    return new String[]{EmptyStr};
                }
                else if (getNumber(context) == 15)
                {
                    return new String[]{getImeiOrMeid(context)};
                }
                else
                {
                    return new String[]{EmptyStr};
                }
            }

            String[] imeis = GetImei(context);

            // Guarantees at least one element so callers can always read index 0.
            if (imeis.length == 0)
                return new String[]{EmptyStr};
            else
                return imeis;
        }
        catch (Exception ex)
        {
            return new String[]{EmptyStr};
        }
    }

    public static String getCpuName() {
        UnityMainActivity.log("获取cpu名称");

        String cpuInfoPath = "/proc/cpuinfo";
        String cpuName = EmptyStr;

        FileReader fr = null;
        BufferedReader bufferedReader = null;

        try
        {
            fr = new FileReader(cpuInfoPath);
            bufferedReader = new BufferedReader(fr);
            // Only the first line of /proc/cpuinfo is read, split once on a colon plus whitespace,
            // e.g. "Processor : ARMv7 rev 1" gives "ARMv7 rev 1"; a line with no such separator
            // leaves the name empty.
            String text = bufferedReader.readLine();
            String[] array = text.split(":\\s+", 2);
            if(array.length > 1)
            {
                cpuName = array[1];
            }
        }catch(FileNotFoundException e)
        {
            e.printStackTrace();
        }catch(IOException e)
        {
            e.printStackTrace();
        }finally
        {
            if(fr != null)
            {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(bufferedReader != null)
            {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return cpuName;
    }
}
