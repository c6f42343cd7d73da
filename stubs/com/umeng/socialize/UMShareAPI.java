// Stand-in for the Umeng share SDK (not rebuilt): it logs the share settings it is given.
package com.umeng.socialize;

import android.content.Context;
import android.util.Log;

public final class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        Log.i("UMShareAPI", "setShareConfig needAuthOnGetUserInfo " + config.needAuthOnGetUserInfo);
    }
}
