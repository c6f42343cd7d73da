/*
 * Starts another app's launch screen by package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 打开应用的启动页
     */
    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null intent means the package is not installed or has no launcher activity; in that
        // case nothing happens.
        if (intent != null) {
            // NEW_TASK lets a non-Activity context, such as the Application, start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
