/*
 * Builds the home-screen widget configuration from the app name string, the app icon drawable and
 * the package's launch intent, which the package manager returns as null when no launcher activity
 * exists.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.R;
import com.xmiles.sceneadsdk.support.functions.widget.WidgetConfig;

/**
 * 桌面小组件配置：应用名、图标与启动页
 */
public final class WidgetConfigFactory {

    private WidgetConfigFactory() {
    }

    public static WidgetConfig create(Context context) {
        return new WidgetConfig(context.getString(R.string.app_name), R.drawable.business_app_icon,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }
}
