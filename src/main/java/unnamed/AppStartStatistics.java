/*
 * Turns lifecycle callbacks into statistics events named "应用启动", each with the callback's name as
 * its state.
 */
package unnamed;

import android.content.Context;

/**
 * The app's AppStartProvider: each lifecycle call is tracked as an "应用启动" event.
 */
public class AppStartStatistics implements AppStartProvider {

    private static void track(String state) {
        // Goes through EventTracker, so the event has no info value; onAppPause, for example,
        // becomes state "onAppPause".
        EventTracker.trackEvent("应用启动", state);
    }

    @Override
    public void onAppStart() {
        track("onAppStart");
    }

    @Override
    public void onAppStartWithContext(Context context) {
        // The Context is ignored, so the two forms of a callback differ only in the state name.
        track("onAppStartWithContext");
    }

    @Override
    public void onAppResume() {
        track("onAppResume");
    }

    @Override
    public void onAppResumeWithContext(Context context) {
        track("onAppResumeWithContext");
    }

    @Override
    public void onAppPause() {
        track("onAppPause");
    }

    @Override
    public void onAppPauseWithContext(Context context) {
        track("onAppPauseWithContext");
    }

    @Override
    public void onAppStop() {
        track("onAppStop");
    }

    @Override
    public void onAppStopWithContext(Context context) {
        track("onAppStopWithContext");
    }

    @Override
    public void onAppDestroy() {
        track("onAppDestroy");
    }
}
