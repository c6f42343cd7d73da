/*
 * Starts WXEntryActivity under Robolectric with a response type in its extra and checks how it
 * routes it. Type 19 relaunches LaunchActivity in a new task and clears its pending flag. Other
 * types are only logged under the callback tag and start nothing. Both paths finish the entry
 * activity.
 */
package com.quavafen.bubuduo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quavafen.stepaward.module.lauch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the activity has already acted on the extra when
     * it is returned.
     */
    private WXEntryActivity startWithResponse(int type) {
        Intent intent = new Intent(app, WXEntryActivity.class).putExtra("wx_resp_type", type);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void miniProgramResponseRelaunchesTheApp() {
        // The flag is set first so the test can see whether this response path clears it or leaves
        // it.
        LaunchActivity.pendingLaunch = true;
        WXEntryActivity activity = startWithResponse(19);

        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launched.getComponent().getClassName());
        assertTrue((launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(LaunchActivity.pendingLaunch);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherResponsesGoToTheShareSdkAndLaunchNothing() {
        LaunchActivity.pendingLaunch = true;
        WXEntryActivity activity = startWithResponse(2);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(LaunchActivity.pendingLaunch);
        assertTrue(ShadowLog.getLogsForTag("WXCallbackActivity").stream().anyMatch(log -> log.msg.equals("onResp 2")));
        assertTrue(activity.isFinishing());
    }
}
