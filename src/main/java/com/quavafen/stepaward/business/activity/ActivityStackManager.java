/*
 * A single process-wide list of Activity objects; callers add and remove through the inherited
 * ArrayList methods, which take no lock here.
 */
package com.quavafen.stepaward.business.activity;

import android.app.Activity;

import java.util.ArrayList;

/**
 * SDK页面的Activity栈
 */
public final class ActivityStackManager extends ArrayList<Activity> {

    private static final ActivityStackManager instance = new ActivityStackManager();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }
}
