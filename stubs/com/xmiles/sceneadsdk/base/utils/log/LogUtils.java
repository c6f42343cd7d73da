// Stand-in for the ad SDK's log helper (not rebuilt): android.util.Log.
package com.xmiles.sceneadsdk.base.utils.log;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void loge(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logd(String tag, String msg) {
        Log.d(tag, msg);
    }
}
