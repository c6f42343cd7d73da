package unnamed;

import android.app.Application;

/**
 * The Application, for code that has no Context of its own.
 */
public final class AppGlobals {

    private static Application application;

    private AppGlobals() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
