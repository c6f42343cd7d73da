/*
 * Holds whether the main process has started, and reads ActivityRecorder to describe how the
 * process was launched.
 */
package com.quavafen.stepaward.business.utils;

import android.text.TextUtils;

import com.quavafen.stepaward.business.test.ActivityRecorder;

import org.greenrobot.eventbus.EventBus;

/**
 * 主进程状态
 */
public final class ProcessStateUtils {

    /**
     * Volatile, so a value set on one thread is seen by the thread that posts the event.
     */
    private static volatile boolean mainProcessStarted;

    private ProcessStateUtils() {
    }

    public static void setMainProcessStarted(boolean started) {
        mainProcessStarted = started;
    }

    public static void onMainProcessStarted() {
        // The event carries the flag as it is now, so setMainProcessStarted(true) must run first
        // for true to be posted.
        EventBus.getDefault().post(new MainProcessStartedEvent(mainProcessStarted));
    }

    /**
     * A process that no activity has been shown in was started by the push service.
     */
    public static boolean isWokenByJPush() {
        // True only when ActivityRecorder holds no entries.
        return ActivityRecorder.getInstance().getResumedActivities().isEmpty();
    }

    public static String getLaunchInfo() {
        // Names joined by commas, such as "a.LaunchActivity,a.MainActivity"; an empty string when
        // nothing is recorded.
        return TextUtils.join(",", ActivityRecorder.getInstance().getResumedActivities());
    }

    public static final class MainProcessStartedEvent {
        public final boolean started;

        MainProcessStartedEvent(boolean started) {
            this.started = started;
        }
    }
}
