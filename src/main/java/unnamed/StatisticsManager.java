/*
 * Sends events with state and info properties to SensorsDataAPI, and also logs them when logging
 * is enabled.
 */
package unnamed;

import android.app.Application;

import com.quavafen.stepaward.business.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策统计
 */
public final class StatisticsManager {

    private static boolean logEnabled;

    private StatisticsManager() {
    }

    public static void init(Application application, boolean logEnabled) {
        StatisticsManager.logEnabled = logEnabled;
    }

    public static void track(String event, String state, String info) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("state", state);
            // A null info removes the key, so track("应用启动", "onAppStart", null) sends
            // {"state":"onAppStart"}.
            properties.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (logEnabled) {
            LogUtils.log("StatisticsManager", event + " " + properties);
        }
        // Events are sent whether logging is on or off.
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
