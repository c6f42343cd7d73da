/*
 * Keeps, in call order, the class names of the activities passed to record.
 */
package com.quavafen.stepaward.business.test;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录进程内依次可见的Activity
 */
public final class ActivityRecorder {

    private static final ActivityRecorder instance = new ActivityRecorder();

    private final List<String> resumedActivities = new ArrayList<>();

    private ActivityRecorder() {
    }

    public static ActivityRecorder getInstance() {
        return instance;
    }

    public synchronized void record(Activity activity) {
        // Duplicates are kept: recording LaunchActivity, MainActivity and then MainActivity again
        // gives three entries.
        resumedActivities.add(activity.getClass().getName());
    }

    public synchronized List<String> getResumedActivities() {
        // A copy is returned, so callers can iterate it while record keeps adding.
        return new ArrayList<>(resumedActivities);
    }
}
