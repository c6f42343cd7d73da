package com.quavafen.stepaward.business.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用前后台切换状态
 */
public final class ForegroundStateUtils {

    public static boolean backToMainActivity;
    public static boolean backFromBackground;
    public static boolean backToSignPage;

    private ForegroundStateUtils() {
    }

    public static void notifyAppLeave() {
        EventBus.getDefault().post(new AppStateEvent(false));
    }

    public static void notifyAppBack() {
        EventBus.getDefault().post(new AppStateEvent(true));
    }

    /**
     * Posted on EventBus when the app goes to the background (foreground false) or comes back.
     */
    public static final class AppStateEvent {
        public final boolean foreground;

        AppStateEvent(boolean foreground) {
            this.foreground = foreground;
        }
    }
}
