/*
 * Checks what the app reports as it moves between foreground and background. It records the
 * foreground flag of every AppStateEvent posted on the default EventBus and reads the shadow log.
 * Stopping the last started activity reports a leave, logs a flush and sets the application's
 * background flag. A later resume reports a return and sets flags for the page returned to. Moves
 * between the app's own activities report nothing, and the lock screen activity reports no return.
 */
package com.quavafen.stepaward.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavafen.stepaward.business.activity.ActivityStackManager;
import com.quavafen.stepaward.business.test.ActivityRecorder;
import com.quavafen.stepaward.business.utils.ForegroundStateUtils;
import com.quavafen.stepaward.module.main.MainActivity;
import com.quavafen.stepaward.module.sign.SignActivity;
import com.xmiles.sceneadsdk.lockscreen.DSActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrivacyPolicyManager;

@RunWith(RobolectricTestRunner.class)
public class AppForegroundTest {

    public static class Listener {
        final List<Boolean> foreground = new ArrayList<>();

        @Subscribe
        public void on(ForegroundStateUtils.AppStateEvent event) {
            foreground.add(event.foreground);
        }
    }

    private final Listener listener = new Listener();

    /**
     * The default bus is shared, so registering per test and unregistering after it keeps one
     * test's events out of the next.
     */
    @Before
    public void register() {
        EventBus.getDefault().register(listener);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(listener);
    }

    private static boolean flushed() {
        return ShadowLog.getLogsForTag("SensorsData").stream().anyMatch(log -> log.msg.equals("flush"));
    }

    @Test
    public void leavingAndComingBackToTheMainPageAreReported() {
        // Consent is saved before the main page is built, so the page starts as it does for a user
        // who has agreed.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrivacyPolicyManager.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(PrivacyPolicyManager.KEY_AGREED, true).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ActivityRecorder.getInstance().getResumedActivities().contains(MainActivity.class.getName()));

        // Stopping the only started activity is the leave: exactly one false event, then the
        // background flag, the flush and the charge log.
        main.pause().stop();
        assertEquals(List.of(false), listener.foreground);
        assertTrue(StepGiftApplication.getWasInBackground());
        assertTrue(flushed());
        assertFalse(ShadowLog.getLogsForTag("ChargeHelper").isEmpty());

        // Restarting and resuming adds a true event and marks the return from background as one to
        // the main page, not to the sign page.
        main.restart().resume();
        assertEquals(List.of(false, true), listener.foreground);
        assertTrue(ForegroundStateUtils.backToMainActivity && ForegroundStateUtils.backFromBackground);
        assertFalse(ForegroundStateUtils.backToSignPage);
        assertFalse(StepGiftApplication.getWasInBackground());
    }

    @Test
    public void movingBetweenActivitiesIsNoLeaveAndSdkScreensAreNoReturn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Sign is started before main stops, so when main stops another activity is still started
        // and no leave is reported.
        ActivityController<SignActivity> sign = Robolectric.buildActivity(SignActivity.class).setup();
        main.pause().stop();
        assertEquals(List.of(), listener.foreground);

        sign.pause().stop();
        assertEquals(List.of(false), listener.foreground);
        assertFalse(flushed());

        // Building the lock screen activity after the leave adds no true event, yet the stack
        // manager tracks it until destroy.
        ActivityController<DSActivity> lockScreen = Robolectric.buildActivity(DSActivity.class).setup();
        assertEquals(List.of(false), listener.foreground);
        assertTrue(ActivityStackManager.getInstance().contains(lockScreen.get()));
        lockScreen.pause().stop().destroy();
        assertFalse(ActivityStackManager.getInstance().contains(lockScreen.get()));
    }

    @Test
    public void returningToTheSignPageIsFlaggedAndDestroyingMainClearsTheBackground() {
        ActivityController<SignActivity> sign = Robolectric.buildActivity(SignActivity.class).setup();
        sign.pause().stop();
        sign.restart().resume();
        assertTrue(ForegroundStateUtils.backToSignPage);
        assertFalse(ForegroundStateUtils.backToMainActivity);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        sign.pause().stop();
        main.pause().stop();
        assertTrue(StepGiftApplication.getWasInBackground());
        // Destroying main clears the background flag although no activity has resumed.
        main.destroy();
        assertFalse(StepGiftApplication.getWasInBackground());
    }
}
