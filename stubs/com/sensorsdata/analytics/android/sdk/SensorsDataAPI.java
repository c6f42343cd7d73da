// Stand-in for the SensorsData analytics service (not rebuilt): events are written to the log, tag "SensorsData".
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

import org.json.JSONObject;

public final class SensorsDataAPI {
    private static final SensorsDataAPI instance = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        Log.i("SensorsData", "track " + eventName + " " + properties);
    }

    public void flush() {
        Log.i("SensorsData", "flush");
    }
}
