package com.quavafen.stepaward.module.appQuit;

import android.app.Activity;

import com.quavafen.stepaward.business.utils.LogUtils;

/**
 * The app-quit module lies outside this code; here the leave and return are logged.
 */
public final class AppQuitHelper {

    private AppQuitHelper() {
    }

    public static void onAppLeave(Activity activity) {
        LogUtils.log("AppQuitHelper", "onAppLeave " + activity.getLocalClassName());
    }

    public static void onAppBack(Activity activity) {
        LogUtils.log("AppQuitHelper", "onAppBack " + activity.getLocalClassName());
    }
}
