// Stand-in for the Xmoss keep-alive SDK (not rebuilt): it logs that the app registered with it.
package com.abcde.something;

import android.app.Application;
import android.util.Log;

public final class XmossSdk {
    private XmossSdk() {
    }

    public static void registerCallbacks(Application application) {
        Log.i("XmossSdk", "registerCallbacks " + application.getPackageName());
    }
}
