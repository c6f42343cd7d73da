/*
 * Decides from the AB test manager whether to open the main page.
 */
package com.quavafen.stepaward.module.wallpaper;

import unnamed.AbTestManager;

public final class WallPaperHelper {

    private WallPaperHelper() {
    }

    /**
     * 动态壁纸开关关闭时回到首页
     */
    public static boolean shouldOpenMainPage() {
        // True when the dynamic wallpaper is not enabled.
        return !AbTestManager.isDynWallpaperEnabled();
    }
}
