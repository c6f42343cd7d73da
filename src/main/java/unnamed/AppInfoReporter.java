/*
 * Stores the install source and sends it at once as a statistics event.
 */
package unnamed;

/**
 * 上报安装来源
 */
public final class AppInfoReporter {

    private static String info;

    private AppInfoReporter() {
    }

    public static void setInfo(String value) {
        info = value;
        StatisticsManager.track("安装来源", info, null);
    }
}
