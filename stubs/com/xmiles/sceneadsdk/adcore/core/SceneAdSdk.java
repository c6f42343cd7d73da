// Stand-in for the ad SDK (not rebuilt): it logs how it was attached and started.
package com.xmiles.sceneadsdk.adcore.core;

import android.app.Application;
import android.util.Log;

import net.keep.NotificationConfig;

public final class SceneAdSdk {
    private SceneAdSdk() {
    }

    public static void applicationAttach(Application application, NotificationConfig config) {
        Log.i("SceneAdSdk", "applicationAttach " + config.content + " icon " + config.icon);
    }

    public static void preInit(Application application) {
        Log.i("SceneAdSdk", "preInit");
    }

    public static void init(Application application, String appId) {
        Log.i("SceneAdSdk", "init " + appId);
    }
}
