package com.quavafen.stepaward.module.dialog.guide;

import android.app.Activity;

import com.quavafen.stepaward.business.utils.LogUtils;

/**
 * The guide reward module lies outside this code; here the leave and return are logged.
 */
public final class GuideRewardUtils {

    private GuideRewardUtils() {
    }

    public static void leaveApp(Activity activity) {
        LogUtils.log("GuideRewardUtils", "leaveApp " + activity.getLocalClassName());
    }

    public static void backToApp(Activity activity) {
        LogUtils.log("GuideRewardUtils", "backToApp " + activity.getLocalClassName());
    }
}
