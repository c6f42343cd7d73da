package com.quavafen.stepaward.module.charge;

import android.app.Activity;

import com.quavafen.stepaward.business.utils.LogUtils;

/**
 * The charge module lies outside this code; here the leave and return are logged.
 */
public final class ChargeHelper {

    private ChargeHelper() {
    }

    public static void onAppLeave(Activity activity) {
        LogUtils.log("ChargeHelper", "onAppLeave " + activity.getLocalClassName());
    }

    public static void onAppBack(Activity activity) {
        LogUtils.log("ChargeHelper", "onAppBack " + activity.getLocalClassName());
    }
}
