/*
 * Starts the ad SDK either partly or fully.
 */
package unnamed;

import android.app.Application;

import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * 商业化SDK初始化：未同意隐私协议时只预初始化
 */
public final class CommercialSdkInitializer {

    private CommercialSdkInitializer() {
    }

    public static void init(Application application, boolean preInit) {
        if (preInit) {
            SceneAdSdk.preInit(application);
        } else {
            // Full init reads ProjectConfig.xmailiAppId, so ProjectConfig must be filled before
            // this call.
            SceneAdSdk.init(application, ProjectConfig.xmailiAppId);
        }
    }
}
