/*
 * Stores the chosen API and web server base URLs in private shared preferences and caches each one
 * in a static field. The getters read preferences only while the cache is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class ServerEnvironment {

    public static final String KEY_API_SERVER = "api_server";
    public static final String KEY_WEB_SERVER = "web_server";
    public static final String PREFS_NAME = "switch_environment_file";
    private static String apiServer;
    private static String webServer;

    public static void saveApiServer(Context context, String server) {
        // commit() writes synchronously before the cache is updated, so the value survives a
        // restart even if the process ends right afterwards.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_API_SERVER, server).commit();
        apiServer = server;
    }

    public static void saveWebServer(Context context, String server) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_WEB_SERVER, server).commit();
        webServer = server;
    }

    public static String getApiServer(Context context) {
        // A null or empty cache triggers a read, and with nothing saved the built-in default URL
        // is returned and cached. A saved empty string is read again on every call.
        if (!TextUtils.isEmpty(apiServer)) {
            return apiServer;
        } else {
            apiServer = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_API_SERVER, "https://staging.example/");
            return apiServer;
        }
    }

    public static String getWebServer(Context context) {
        if (!TextUtils.isEmpty(webServer)) {
            return webServer;
        } else {
            webServer = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_WEB_SERVER, "https://staging.example/");
            return webServer;
        }
    }

}
