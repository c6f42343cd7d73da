/*
 * Hands out one AppStartProvider, made on the first request.
 */
package unnamed;

public final class ProviderManager {

    private static final ProviderManager instance = new ProviderManager();

    private AppStartProvider appStartProvider;

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        return instance;
    }

    /**
     * Synchronized, so two threads asking at once get the same AppStartStatistics.
     */
    public synchronized AppStartProvider getAppStartProvider() {
        if (appStartProvider == null) {
            appStartProvider = new AppStartStatistics();
        }
        return appStartProvider;
    }
}
