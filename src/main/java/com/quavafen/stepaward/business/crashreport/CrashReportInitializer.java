package com.quavafen.stepaward.business.crashreport;

import android.app.Application;
import android.util.Log;

import com.quavafen.stepaward.business.utils.LogUtils;

/**
 * Records each uncaught exception through LogUtils, then hands it to the handler that was there before.
 */
public class CrashReportInitializer {

    public void init(Application application) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            LogUtils.log("CrashReport", "crash in " + thread.getName() + ": " + Log.getStackTraceString(throwable));
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
