/*
 * Drives the debug environment switch screen, opened through its ARouter path. Choosing an API
 * host also selects the matching web host. Saving stores both hosts, empties the cached main
 * content list, sets the test-environment flag to match the choice and shows a restart toast.
 */
package com.quavafen.stepaward.module.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.stepaward.business.net.ServerHost;
import com.quavafen.stepaward.business.test.DebugFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ServerEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchEnvironmentActivityTest {

    private static final String TEST_HOST = "https://testapi.example/";
    private static final String PRODUCTION_HOST = "https://api.example/";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * ARouter navigation only queues the start on the shadow application, and that queued intent
     * is then built into the activity.
     */
    private SwitchEnvironmentActivity open() {
        ARouter.getInstance().build("/debug/switchEnvironment").navigation();
        return Robolectric.buildActivity(SwitchEnvironmentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Idling after the click runs any work the click posted before the test asserts.
     */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savingTheProductionHostStoresItAndLeavesTheTestEnvironment() {
        // Both hosts start as the test host with the flag on, so saving must move each of them
        // back to production.
        ServerEnvironment.saveApiServer(app, TEST_HOST);
        ServerEnvironment.saveWebServer(app, TEST_HOST);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("main_content_list", "[1,2]").commit();
        DebugFlags.setTestEnvironment(true);

        SwitchEnvironmentActivity screen = open();
        assertEquals("切换环境（Debug模式才有）", screen.tvTitle.getText().toString());
        assertEquals(PRODUCTION_HOST, screen.rb2.getText().toString());
        assertTrue(screen.rb1.isChecked() && screen.webRb1.isChecked());

        click(screen.rb2);
        assertTrue(screen.webRb2.isChecked());
        click(screen.switchBtn);

        SharedPreferences saved = app.getSharedPreferences(ServerEnvironment.PREFS_NAME, Context.MODE_PRIVATE);
        assertEquals(PRODUCTION_HOST, saved.getString(ServerEnvironment.KEY_API_SERVER, null));
        assertEquals(PRODUCTION_HOST, saved.getString(ServerEnvironment.KEY_WEB_SERVER, null));
        // Saving leaves the main content list as an empty string, not a removed key, since the
        // default read here is null.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("main_content_list", null));
        assertFalse(DebugFlags.isTestEnvironment());
        assertEquals("保存成功，请自行杀死重启", ShadowToast.getTextOfLatestToast());
        // ServerHost returns the saved host at once, though the toast asks for a restart.
        assertEquals(PRODUCTION_HOST, ServerHost.getHost(true));

        // Reopening the screen reads the saved hosts back into the second pair of radio buttons.
        SwitchEnvironmentActivity reopened = open();
        assertTrue(reopened.rb2.isChecked() && reopened.webRb2.isChecked());
    }

    @Test
    public void testHostChoiceSelectsTheTestWebHostAndBackCloses() {
        ServerEnvironment.saveApiServer(app, PRODUCTION_HOST);
        ServerEnvironment.saveWebServer(app, PRODUCTION_HOST);
        SwitchEnvironmentActivity screen = open();

        // Choosing the test host turns the flag on, the reverse of the first test.
        click(screen.rb1);
        assertTrue(screen.webRb1.isChecked());
        click(screen.switchBtn);
        assertTrue(DebugFlags.isTestEnvironment());
        assertEquals(TEST_HOST, ServerHost.getHost(true));

        click(screen.findViewById(com.quavafen.stepaward.R.id.img_back));
        assertTrue(screen.isFinishing());
    }
}
