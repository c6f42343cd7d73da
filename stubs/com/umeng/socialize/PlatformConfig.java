// Stand-in for the Umeng share SDK (not rebuilt): it logs the WeChat platform ids it is given.
package com.umeng.socialize;

import android.util.Log;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        Log.i("PlatformConfig", "setWeixin " + appId + " " + appSecret);
    }
}
