// Stand-in for the OPPO push SDK (an AAR), under the obfuscated name that the code calls: whether the device is OPPO's.
package com.coloros.mcssdk;

import android.content.Context;
import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
