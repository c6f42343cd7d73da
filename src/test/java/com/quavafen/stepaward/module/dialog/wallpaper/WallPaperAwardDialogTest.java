/*
 * Tests the wallpaper reward dialog against ApiServer. The dialog shows a 3000-coin reward and
 * posts one claim on tap. A successful claim then opens the withdraw web page, or the main page
 * when the dynamic wallpaper switch is off, or only closes when the dialog was not opened for
 * withdrawal. A failed claim shows a toast and keeps the dialog open. Answers that arrive after
 * destroy show nothing.
 */
package com.quavafen.stepaward.module.dialog.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavafen.stepaward.ApiServer;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.test.DebugFlags;
import com.quavafen.stepaward.module.main.MainActivity;
import com.quavafen.stepaward.module.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AbTestManager;

@RunWith(RobolectricTestRunner.class)
public class WallPaperAwardDialogTest {

    /**
     * Paths as ApiServer matches them; any other request gets a 404.
     */
    private static final String AWARD = "/currency-service-api/api/dynWallpaperReward/receiveAward";
    private static final String DYN_WALLPAPER = "/currency-service-api/api/dynWallpaperReward/getDynWallpaperInfo";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test starts with no answers or queued requests, and with debug off so the default host
     * is used, the one the X-Host check expects.
     */
    @Before
    public void setUp() throws InterruptedException {
        ApiServer.reset();
        DebugFlags.setDebug(false);
    }

    /**
     * settle() cancels pending requests so none carries over into the next test.
     */
    @After
    public void tearDown() throws InterruptedException {
        ApiServer.settle();
    }

    private static ActivityController<WallPaperAwardDialog> open(boolean withDraw) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallPaperAwardDialog.class).putExtra("isWithDraw", withDraw);
        return Robolectric.buildActivity(WallPaperAwardDialog.class, intent).setup();
    }

    /**
     * Per the waits here, a 500 from the info endpoint leaves the feature enabled and a 200 with
     * data false turns it off. After the flag changes, reset() drops the config request so later
     * take() calls see only claims.
     */
    private static void setDynWallpaper(boolean enabled) throws InterruptedException {
        ApiServer.answer(DYN_WALLPAPER, enabled ? 500 : 200, "{\"data\":false}");
        AbTestManager.getInstance().loadConfig();
        ApiServer.waitFor(() -> AbTestManager.isDynWallpaperEnabled() == enabled);
        ApiServer.reset();
    }

    @Test
    public void claimForWithdrawalOpensTheWithdrawPage() throws Exception {
        ApiServer.answer(AWARD, 200, "{\"data\":null}");
        WallPaperAwardDialog dialog = open(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The 3000 coins display as 0.3元, the same money value later seen in the withdraw page
        // URL.
        assertEquals("3000", dialog.tvRewardCoin.getText().toString());
        assertEquals("0.3元", dialog.tvCoinAwardDialogContentTipCount.getText().toString());
        assertEquals(1, dialog.mFlAdLayout.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("SensorsData").stream().anyMatch(log -> log.msg.startsWith("track reward_state")));

        dialog.mDoubleBtnContainer.performClick();
        // The claim goes through the network, so the main looper is idled until the dialog
        // finishes.
        ApiServer.waitFor(dialog::isFinishing);

        RecordedRequest request = ApiServer.take();
        // Method, original host from X-Host and path are joined so one assert checks all three.
        assertEquals("POST api.example " + AWARD, request.getMethod() + " " + request.getHeader("X-Host") + " " + request.getPath());
        assertEquals("{\"data\":{\"receiveCoinCount\":3000}}", request.getBody().readUtf8());
        Intent web = shadowOf(dialog).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("提现", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://api.example/huyi_frontend_service/common?funid=73&appid=1&money=0.3",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void claimOpensTheMainPageWhenTheDynamicWallpaperIsOffAndOnlyClosesWithoutWithdrawal() throws Exception {
        ApiServer.answer(AWARD, 200, "{\"data\":null}");
        setDynWallpaper(false);
        try {
            // Answered again because reset() inside setDynWallpaper cleared the earlier answer.
            ApiServer.answer(AWARD, 200, "{\"data\":null}");
            WallPaperAwardDialog dialog = open(true).get();
            dialog.mDoubleBtnContainer.performClick();
            ApiServer.waitFor(dialog::isFinishing);
            Intent main = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(0, main.getIntExtra("tabId", -1));
        } finally {
            setDynWallpaper(true);
        }

        ApiServer.answer(AWARD, 200, "{\"data\":null}");
        WallPaperAwardDialog dialog = open(false).get();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.mDoubleBtnContainer.performClick();
        ApiServer.waitFor(dialog::isFinishing);
        // Without withdrawal a successful claim starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void failedClaimToastsAndStaysUntilClosed() throws Exception {
        ApiServer.answer(AWARD, 500, "{\"msg\":\"error\"}");
        WallPaperAwardDialog dialog = open(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.mDoubleBtnContainer.performClick();
        // Waits for any toast, then checks its text and that the dialog stays open until close is
        // tapped.
        ApiServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("获取奖励失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        dialog.ivClose.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void doubleTapSendsOneClaimAndAnswersAfterDestroyAreDropped() throws Exception {
        ApiServer.answer(AWARD, 500, "{}");
        ActivityController<WallPaperAwardDialog> controller = open(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Counted after setup, so only the taps' requests are measured.
        int before = ApiServer.requestCount();
        controller.get().mDoubleBtnContainer.performClick();
        // A second tap while the first claim is pending must not send another request, and destroy
        // follows at once.
        controller.get().mDoubleBtnContainer.performClick();
        controller.pause().stop().destroy();

        ApiServer.take();
        // A further second of idling gives a late answer or a second request time to show up
        // before the count and the missing toast are checked.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(before + 1, ApiServer.requestCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
