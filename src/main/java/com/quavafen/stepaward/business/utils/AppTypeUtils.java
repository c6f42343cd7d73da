/*
 * Tells whether the build flavor marks a tick app.
 */
package com.quavafen.stepaward.business.utils;

import com.quavafen.stepaward.AppConfig;

public final class AppTypeUtils {

    private AppTypeUtils() {
    }

    /**
     * 打卡类应用的渠道名以tick开头
     */
    public static boolean isTickApp() {
        // The check is case-sensitive: "tickA" gives true and "TickA" gives false.
        return AppConfig.flavorName.startsWith("tick");
    }
}
