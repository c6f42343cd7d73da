// Stand-in for the ad SDK's desktop widget settings (not rebuilt): the app's name, icon and launch intent.
package com.xmiles.sceneadsdk.support.functions.widget;

import android.content.Intent;

public class WidgetConfig {
    final String appName;
    final int appIcon;
    final Intent launchIntent;

    public WidgetConfig(String appName, int appIcon, Intent launchIntent) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.launchIntent = launchIntent;
    }
}
