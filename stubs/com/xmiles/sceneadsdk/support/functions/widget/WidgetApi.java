// Stand-in for the ad SDK's desktop widget (not rebuilt): it logs the widget it would prepare.
package com.xmiles.sceneadsdk.support.functions.widget;

import android.app.Application;
import android.util.Log;

public final class WidgetApi {
    private WidgetApi() {
    }

    public static void prepare(Application application, WidgetConfig config) {
        Log.i("WidgetApi", "prepare " + config.appName + " icon " + config.appIcon + " launch " + config.launchIntent);
    }
}
