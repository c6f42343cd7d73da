/*
 * Caches the installer package name at init for later reads.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 应用的安装来源（安装器包名，可能为空）
 */
public final class AppInfoHelper {

    private static String installerPackage;

    private AppInfoHelper() {
    }

    public static void init(Application application) {
        // getInstallerPackageName returns null for an app with no recorded installer, such as one
        // installed by adb.
        installerPackage = application.getPackageManager().getInstallerPackageName(application.getPackageName());
    }

    /**
     * What init read; null before init.
     */
    public static String getInfo(Context context) {
        return installerPackage;
    }
}
