/*
 * Serves as the application entry point. attachBaseContext copies AppConfig values into
 * ProjectConfig and attaches the ad SDK. onCreate picks a full or basic initializer by process
 * name, schedules crash reporting and registers lifecycle callbacks. A counter of started
 * activities detects when the app moves to the background and back, which calls onAppLeave and
 * onAppBack. Those in turn notify the charge, quit and guide-reward helpers and
 * ForegroundStateUtils. The static accessors rely on onCreate having set instance.
 */
package com.quavafen.stepaward.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDexApplication;

import com.abcde.something.XmossSdk;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.quavafen.stepaward.AppConfig;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.activity.ActivityStackManager;
import com.quavafen.stepaward.business.test.ActivityRecorder;
import com.quavafen.stepaward.business.utils.ForegroundStateUtils;
import com.quavafen.stepaward.business.utils.ProcessStateUtils;
import com.quavafen.stepaward.business.view.XmailiHeader;
import com.quavafen.stepaward.module.dialog.guide.GuideRewardUtils;
import com.quavafen.stepaward.module.dialog.sign.SignInDialogActivity;
import com.quavafen.stepaward.module.main.MainActivity;
import com.quavafen.stepaward.module.sign.SignActivity;
import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk;
import com.xmiles.sceneadsdk.lockscreen.DSActivity;

import net.keep.NotificationConfig;

import java.util.List;

import unnamed.BaseGlideModule;
import unnamed.HeaderCreator;
import unnamed.HeaderView;
import unnamed.ImageDiskCacheFactory;
import unnamed.PrivacyPolicyManager;
import unnamed.ProjectConfig;
import unnamed.RefreshContainer;
import unnamed.StatisticsManager;
import unnamed.ThreadUtils;

public class StepGiftApplication extends MultiDexApplication{

    static {
        // 注册刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderCreator() {
            @Override
            public HeaderView create(Context context, RefreshContainer layout) {
                return new XmailiHeader(context.getApplicationContext());
            }
        });
    }

    /**
     * Assigned in onCreate; until then getInstance returns null and getContext fails.
     */
    private static StepGiftApplication instance;

    /**
     * 活动的Activity计数
     */
    private int activeActivityCount = 0;
    /**
     * 是否在后台
     */
    private boolean wasInBackground = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 设置项目基本信息
        configAppInfo();
        SceneAdSdk.applicationAttach(this, NotificationConfig.builder()
                .content(getResources().getString(R.string.app_name))
                .icon(R.drawable.business_app_icon)
                .build());
    }

    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializer runs, so code called from initialize can already use
        // getInstance.
        instance = this;
        XmossSdk.registerCallbacks(this);
        createAppInitializer(this).initialize();
        // 延迟3秒
        ThreadUtils.runDelayed(this::initCrashReporting, 3000);
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // getLocalClassName is relative to the app package for the app's own activities
                // and fully qualified for others, so this matches activities from com.xmiles
                // packages.
                if (activity.getLocalClassName().contains("com.xmiles")) {
                    ActivityStackManager.getInstance().add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activeActivityCount++;
                // Only the first start after the counter hit zero triggers onAppBack. Starts that
                // happen while other activities are visible do not.
                if (wasInBackground) {
                    wasInBackground = false;
                    onAppBack(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityRecorder.getInstance().record(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) {
                activeActivityCount--;
                // Recomputed on every stop, so it stays true only while no activity is started.
                wasInBackground = activeActivityCount == 0;
                if (wasInBackground) {
                    onAppLeave(activity);
                    if (PrivacyPolicyManager.getInstance(activity).isAgreed()) {
                        // Sensors Data events are flushed on leaving, but only when consent
                        // exists.
                        SensorsDataAPI.sharedInstance().flush();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof MainActivity) {
                    // Destroying MainActivity after its stop has set the flag clears it again, so
                    // the next start does not count as a return.
                    wasInBackground = false;
                }
                // Called for every destroyed activity, including ones that onActivityCreated never
                // added.
                ActivityStackManager.getInstance().remove(activity);
            }
        });
    }

    private void initCrashReporting() {
        new com.quavafen.stepaward.business.crashreport.CrashReportInitializer().init(this);
    }

    /**
     * 设置项目基本信息
     */
    private void configAppInfo() {
        ProjectConfig.setXmailiAppId(AppConfig.xmailiAppId);
        ProjectConfig.setAppKey("");
        ProjectConfig.setAppSecret("");
        ProjectConfig.setAppIcon(R.drawable.business_app_icon);
        ProjectConfig.setWechatAppId(AppConfig.wechatAppId);
        ProjectConfig.setWechatAppSecret(AppConfig.wechatAppSecret);
        ProjectConfig.setShareKey("");
        ProjectConfig.setShareSecret("");
        ProjectConfig.setPushKey("");
        ProjectConfig.setPushSecret("");
        ProjectConfig.setTargetSdkCode(AppConfig.targetSdkCode);
    }

    /**
     * 根据当前进程创建对应的初始化任务
     */
    private BaseAppInitializer createAppInitializer(Application app) {
        String processName = getCurrentProcessName(app);
        if (!TextUtils.isEmpty(processName)) {
            // Only the process named exactly after the package gets the full initializer and the
            // 10-second business task. A process named with a suffix takes the basic path.
            if (processName.equals(app.getPackageName())) {
                ThreadUtils.postDelayed(StepGiftApplication::startBusinessTasks, 10000);
                return new FullAppInitializer(app);
            }
            // 设置webView数据目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On Android P and later, WebView cannot share one data directory across
                // processes, so each secondary process uses its own name as the suffix.
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Reached for secondary processes and also when the process name lookup returns null or
        // empty.
        StatisticsManager.init(app, false);
        return new BasicAppInitializer(app);
    }

    private static void startBusinessTasks() {
        // The flag is set before onMainProcessStarted runs, so anything that call triggers sees it
        // as true.
        ProcessStateUtils.setMainProcessStarted(true);
        ProcessStateUtils.onMainProcessStarted();
    }

    public static StepGiftApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    /**
     * Returns a boxed Boolean copied from the field; it needs onCreate to have set instance.
     */
    public static Boolean getWasInBackground() {
        return getInstance().wasInBackground;
    }

    private void setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            if (processName == null || "com.quavafen.stepaward".equals(processName)) {
                return;
            }
            WebView.setDataDirectorySuffix(processName);
        }
    }

    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            // Matches by pid among running processes and returns null if none matches.
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    @GlideModule
    public static final class MyAppGlideModule extends BaseGlideModule {
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
            //定义磁盘缓存的大小和位置
            builder.setDiskCache(new ImageDiskCacheFactory(context, "image_cache", 150 * 1000 * 1000));
        }
    }

    /**
     * 应用离开时做什么
     *
     * @param activity activity
     */
    private void onAppLeave(Activity activity) {
        com.quavafen.stepaward.module.charge.ChargeHelper.onAppLeave(activity);
        com.quavafen.stepaward.module.appQuit.AppQuitHelper.onAppLeave(activity);
        GuideRewardUtils.leaveApp(activity);
        // When leaving from this one activity class, only ForegroundStateUtils.notifyAppLeave is
        // skipped; the three helpers above are still notified.
        if (!activity.getLocalClassName().equals("kkkk.ddddd.step.F")) {
            ForegroundStateUtils.notifyAppLeave();
        }
    }

    /**
     * 应用从后台回到前台
     *
     * @param activity activity
     */
    private void onAppBack(Activity activity) {
        // Returning through activities from these packages does not count as coming back to the
        // app. None of the helpers or ForegroundStateUtils flags are touched, although
        // wasInBackground has already been cleared.
        if (activity instanceof DSActivity
                || activity.getLocalClassName().contains("com.test.rommatch.activity")
                || activity.getLocalClassName().contains("com.test.rommatch.activity")) {
            return;
        }
        if (activity.getLocalClassName().contains("com.abcde.something")
                || activity.getLocalClassName().contains("aaaa.bbbbb.zzzzzz")
                || activity.getLocalClassName().contains("kkkk.ddddd.step")
                || activity.getLocalClassName().contains("ssss.dddd.jibu")) {
            return;
        }
        if (activity.getLocalClassName().contains("com.xmiles.sceneadsdk.ost")) {
            return;
        }
        if (activity.getLocalClassName().contains("com.xmiles.sceneadsdk")
                || activity.getLocalClassName().contains("net.keep")
                || activity.getLocalClassName().contains("com.fanjun.keeplive.activity")
                || activity.getLocalClassName().contains("gggg.vvvv.bbbb")) {
            return;
        }
        GuideRewardUtils.backToApp(activity);
        com.quavafen.stepaward.module.appQuit.AppQuitHelper.onAppBack(activity);
        com.quavafen.stepaward.module.charge.ChargeHelper.onAppBack(activity);
        // All three flags are set before notifyAppBack, so whatever it triggers sees the current
        // return target.
        ForegroundStateUtils.backToMainActivity = activity instanceof MainActivity;
        ForegroundStateUtils.backFromBackground = true;
        ForegroundStateUtils.backToSignPage = activity instanceof SignActivity || activity instanceof SignInDialogActivity;
        ForegroundStateUtils.notifyAppBack();
    }
}
