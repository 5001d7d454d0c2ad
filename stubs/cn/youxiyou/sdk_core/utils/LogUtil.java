/* Stand-in for the channel's SDK, which cannot be had here: not the real service. */
package cn.youxiyou.sdk_core.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
