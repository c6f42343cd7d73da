/*
 * Chooses the API base address: the default one, or in debug the server saved by
 * ServerEnvironment.
 */
package com.quavafen.stepaward.business.net;

import unnamed.AppGlobals;
import unnamed.ServerEnvironment;

/**
 * 服务器地址：debug时取切换环境页保存的地址，否则为正式地址
 */
public final class ServerHost {

    private ServerHost() {
    }

    public static String getDefaultHost() {
        return "https://api.example/";
    }

    public static String getHost(boolean debug) {
        // The debug path reads the Application from AppGlobals, so AppGlobals.init must have run
        // first.
        return debug ? ServerEnvironment.getApiServer(AppGlobals.getApplication()) : getDefaultHost();
    }

    public static String getCoreHost(boolean debug) {
        return getHost(debug);
    }
}
