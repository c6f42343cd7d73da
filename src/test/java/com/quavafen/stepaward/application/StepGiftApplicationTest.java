/*
 * Tests the application's start paths under Robolectric through the shadow log, process-wide state
 * and EventBus events. Without consent the main process only pre-initializes the SDKs, sets the
 * refresh header and the image cache, and posts a main-process-started event at the 10 s mark.
 * With consent FullAppInitializer starts the remaining SDKs, reports the install source and the
 * start state, and installs a crash handler that passes crashes on to the previous one. A process
 * other than the main one gets only the basic setup.
 */
package com.quavafen.stepaward.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.bumptech.glide.GlideBuilder;
import com.quavafen.stepaward.AppConfig;
import com.quavafen.stepaward.ApiServer;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.utils.ProcessStateUtils;
import com.quavafen.stepaward.business.view.XmailiHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppGlobals;
import unnamed.HeaderCreator;
import unnamed.ImageDiskCacheFactory;
import unnamed.PrivacyPolicyManager;
import unnamed.ProjectConfig;
import unnamed.WakeUpStateHolder;

@RunWith(RobolectricTestRunner.class)
public class StepGiftApplicationTest {

    private final StepGiftApplication app = (StepGiftApplication) RuntimeEnvironment.getApplication();

    /**
     * True only when a log line under the tag equals msg exactly; partial matches don't count.
     */
    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    /**
     * Builds the expected start log line, e.g. "onAppStart" gives the track line ending in
     * {"state":"onAppStart"}.
     */
    private static String appStart(String state) {
        return "track 应用启动 {\"state\":\"" + state + "\"}";
    }

    /**
     * commit writes consent synchronously, so it is stored before any initializer reads it.
     */
    private void agree() {
        app.getSharedPreferences(PrivacyPolicyManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(PrivacyPolicyManager.KEY_AGREED, true).commit();
    }

    public static class Started {
        final List<Boolean> events = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void on(ProcessStateUtils.MainProcessStartedEvent event) {
            events.add(event.started);
        }
    }

    @Test
    public void mainProcessStartWithoutConsentOnlyPreInitializes() throws Exception {
        // This application started without consent, so only pre-init lines may appear: the full UM
        // init and every CrashReport line must be absent.
        assertEquals("18118", ProjectConfig.xmailiAppId);
        assertEquals(2680000, ProjectConfig.targetSdkCode);
        assertEquals(AppConfig.wechatAppId, ProjectConfig.wechatAppId);
        assertTrue(logged("SceneAdSdk", "applicationAttach 计步有奖 icon " + R.drawable.business_app_icon));
        assertTrue(logged("UMConfigure", "preInit " + AppConfig.umengAppKey + " taurus"));
        assertTrue(logged("SceneAdSdk", "preInit"));
        assertFalse(logged("UMConfigure", "init " + AppConfig.umengAppKey + " taurus"));
        assertTrue(ShadowLog.getLogsForTag("CrashReport").isEmpty());
        assertSame(app, AppGlobals.getApplication());

        // The default header creator is a private static field, so it is read by reflection; the
        // header's context must be the application, not the wrapper passed in.
        Field creator = SmartRefreshLayout.class.getDeclaredField("defaultHeaderCreator");
        creator.setAccessible(true);
        View header = (View) ((HeaderCreator) creator.get(null)).create(new ContextWrapper(app), null);
        assertTrue(header instanceof XmailiHeader);
        assertSame(app, header.getContext());

        // A GlideBuilder subclass captures the disk cache factory passed by applyOptions, so
        // folder and size are checked without building Glide.
        AtomicReference<ImageDiskCacheFactory> cache = new AtomicReference<>();
        // Glide creates the module through its no-argument constructor.
        StepGiftApplication.MyAppGlideModule.class.getDeclaredConstructor().newInstance().applyOptions(app, new GlideBuilder() {
            @Override
            public GlideBuilder setDiskCache(ImageDiskCacheFactory factory) {
                cache.set(factory);
                return this;
            }
        });
        assertEquals(new File(app.getCacheDir(), "image_cache"), cache.get().cacheFolder);
        assertEquals(150_000_000L, cache.get().cacheSize);

        Started started = new Started();
        EventBus.getDefault().register(started);
        try {
            // Idling to 9,900 ms posts nothing and 100 ms more posts the event, which pins the
            // delay to the 10 s boundary.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9_900));
            assertTrue(started.events.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(List.of(true), started.events);
        } finally {
            EventBus.getDefault().unregister(started);
        }
    }

    @Test
    public void consentStartsTheSdksAndReportsTheProcessAndItsCrashes() throws Exception {
        agree();
        // A recorder replaces the default handler before initialization, so the app's handler
        // chains to it and the test sees what it passes on.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        Thread.UncaughtExceptionHandler recorder = (thread, throwable) -> passedOn.add(throwable);
        Thread.setDefaultUncaughtExceptionHandler(recorder);
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.example.store");
        // Clearing the log drops the lines from the application's own start, so each check sees
        // only this initializer's output.
        ShadowLog.clear();

        new FullAppInitializer(app).initialize();
        assertTrue(logged("SensorsData", "track 安装来源 {\"state\":\"com.example.store\"}"));
        assertTrue(logged("CrashReport", "initCrashReport " + AppConfig.buglyAppId + " channel taurus debug false"));
        assertTrue(logged("UMConfigure", "init " + AppConfig.umengAppKey + " taurus"));
        assertTrue(logged("PlatformConfig", "setWeixin " + AppConfig.wechatAppId + " " + AppConfig.wechatAppSecret));
        assertTrue(logged("SceneAdSdk", "init 18118"));
        // The push init line is waited for while the main looper idles, not asserted at once.
        ApiServer.waitFor(() -> logged("JPushInterface", "init"));
        assertTrue(logged("SensorsData", appStart("onAppStart")));
        assertFalse(ShadowLog.getLogsForTag("WidgetApi").isEmpty());

        // The handler of CrashReportInitializer, installed 3 s after the application's start.
        ApiServer.waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() != recorder);
        // A crash fed to the installed handler must be logged under CrashReport and handed, as the
        // same object, to the recorder.
        RuntimeException crash = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), passedOn);
        assertTrue(ShadowLog.getLogsForTag("CrashReport").stream().anyMatch(log -> log.msg.contains("boom")));
        Thread.setDefaultUncaughtExceptionHandler(previous);

        ApiServer.waitFor(() -> ShadowLog.getLogsForTag("SensorsData").stream().anyMatch(log -> log.msg.startsWith("track 主进程初始化")));
    }

    @Test
    public void pushRegistrationFollowsWakeUpStateInTheCodesOrder() throws Exception {
        agree();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>(manager.getRunningAppProcesses());
        // Each row holds whether the process list is present, the wake-up state and the expected
        // start state; e.g. state 3 gives onAppResumeWithContext with the list but onAppStart with
        // an empty one.
        Object[][] cases = {
                {true, 3, "onAppResumeWithContext"},
                {false, 3, "onAppStart"},
                {true, 2, "onAppStartWithContext"},
                {true, 5, "onAppStopWithContext"},
                {true, 0, "onAppPauseWithContext"},
        };
        try {
            for (Object[] each : cases) {
                shadowOf(manager).setProcesses((Boolean) each[0] ? running : List.of());
                WakeUpStateHolder.setWakeUpState((Integer) each[1]);
                // Only the state-0 row uses the other manufacturer, the row that expects
                // onAppPauseWithContext.
                ShadowBuild.setManufacturer(each[1].equals(0) ? "OPPO" : "Google");
                // The log is cleared per row, so a line left by an earlier row can't satisfy this
                // one.
                ShadowLog.clear();
                new FullAppInitializer(app).initialize();
                ApiServer.waitFor(() -> logged("JPushInterface", "init"));
                assertTrue(each[2] + " expected", logged("SensorsData", appStart((String) each[2])));
            }
        } finally {
            // The wake-up state is static and outlives the test, so it goes back to 0 even when a
            // row fails.
            WakeUpStateHolder.setWakeUpState(0);
        }
    }

    /** Started by Android in a process of its own, such as the push service's. */
    public static class OtherProcessApplication extends StepGiftApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            // Once the base context is attached, the shadow activity manager lists only a process
            // named with the ":remote" suffix at this pid, so later process checks see a non-main
            // process.
            ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo(
                    base.getPackageName() + ":remote", Process.myPid(), null);
            shadowOf((ActivityManager) base.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(remote));
        }
    }

    @Test
    @Config(application = OtherProcessApplication.class)
    public void otherProcessesGetTheBasicSetupOnly() {
        assertSame(app, AppGlobals.getApplication());
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
        assertFalse(logged("SceneAdSdk", "preInit"));
    }
}
