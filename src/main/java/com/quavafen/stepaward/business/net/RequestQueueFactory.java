/*
 * Gives one Volley queue shared by the process, created on first use, or a fresh queue that is not
 * shared.
 */
package com.quavafen.stepaward.business.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class RequestQueueFactory {

    private static RequestQueue sharedQueue;

    private RequestQueueFactory() {
    }

    /**
     * 进程内共用的请求队列
     */
    public static synchronized RequestQueue getSharedQueue(Context context) {
        if (sharedQueue == null) {
            // The application context is used so the shared queue never holds on to an Activity
            // passed in.
            sharedQueue = newQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    public static RequestQueue newQueue(Context context) {
        return Volley.newRequestQueue(context);
    }
}
