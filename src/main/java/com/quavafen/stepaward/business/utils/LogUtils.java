/*
 * Writes messages to the Android log at info level.
 */
package com.quavafen.stepaward.business.utils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
