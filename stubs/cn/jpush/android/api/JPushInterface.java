// Stand-in for the JPush push service (not rebuilt): it logs that it was started.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        Log.i("JPushInterface", "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i("JPushInterface", "init");
    }
}
