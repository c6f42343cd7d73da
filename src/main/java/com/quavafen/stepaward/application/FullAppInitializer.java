/*
 * Extends the basic startup for the app's main process. After the shared steps, it sets up crash
 * reporting, app info, the commercial SDK, Umeng with sharing, and Xmoss. It then hands widget
 * setup, app-start notification and JPush to ThreadUtils.runAsync, so these run after initialize
 * returns. Most steps check PrivacyPolicyManager consent first: before consent, the commercial SDK
 * and Umeng are only pre-initialized and the consent-gated steps are skipped. Widget preparation
 * and Xmoss registration run regardless of consent.
 */
package com.quavafen.stepaward.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.abcde.something.XmossSdk;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.stepaward.AppConfig;
import com.quavafen.stepaward.business.test.DebugFlags;
import com.quavafen.stepaward.business.utils.LogUtils;
import com.quavafen.stepaward.business.utils.ProcessStateUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.xmiles.sceneadsdk.support.functions.widget.WidgetApi;

import java.util.List;

import unnamed.AppInfoHelper;
import unnamed.AppInfoReporter;
import unnamed.AppStartProvider;
import unnamed.ChannelUtils;
import unnamed.CommercialSdkInitializer;
import unnamed.PrivacyPolicyManager;
import unnamed.ProjectConfig;
import unnamed.ProviderManager;
import unnamed.StatisticsManager;
import unnamed.ThreadUtils;
import unnamed.WakeUpStateHolder;
import unnamed.WidgetConfigFactory;

public class FullAppInitializer extends BasicAppInitializer {

    public FullAppInitializer(Application app) {
        super(app);
    }

    @Override
    public void initialize() {
        super.initialize();
        // 初始化路由库
        ARouter.init(application);
        // This resolves to this class's own private initCrashReport, because the parent's method
        // of the same name is private and cannot be overridden.
        initCrashReport(application);
        // Runs before initXmossAndShare, which reads AppInfoHelper.getInfo.
        AppInfoHelper.init(application);
        initCommercialSdkPolicy();
        // 初始化友盟
        initUmengSdk();
        initXmossAndShare();
        // The last step; everything it schedules runs after initialize has returned.
        scheduleDelayedInit();
    }

    /**
     * 极光初始化
     */
    private void initJPush() {
        if (PrivacyPolicyManager.getInstance(application).isAgreed()) {
            LogUtils.log("policytesttag", "[缓存判断到同意隐私弹窗] > > >  application直接初始化 极光推送SDK ");
            JPushInterface.setDebugMode(DebugFlags.isDebug());
            JPushInterface.init(application);
            // 统计主进程启动状态
            ThreadUtils.runDelayed(FullAppInitializer::reportProcessInit, 5000);
        }
    }

    /**
     * 统计主进程启动状态
     */
    private static void reportProcessInit() {
        // Sends one of two labels, chosen by whether ProcessStateUtils reports a JPush wake-up,
        // along with the launch info.
        StatisticsManager.track("主进程初始化", ProcessStateUtils.isWokenByJPush() ? "被极光拉活" : "进程正常初始化", ProcessStateUtils.getLaunchInfo());
    }

    /**
     * 商业化SDK初始化
     */
    private void initCommercialSdkPolicy() {
        if (PrivacyPolicyManager.getInstance(application).isAgreed()) {
            // 缓存判断到同意隐私协议弹窗，直接初始化
            CommercialSdkInitializer.init(application, false);
            LogUtils.log("policytesttag", "[缓存判断到同意隐私弹窗] > > >  application直接初始化 商业化SDK ");
        } else {
            // 预初始化商业化SDK
            CommercialSdkInitializer.init(application, true);
            LogUtils.log("policytesttag", "[没有同意过隐私弹窗] > > >  application预初始化 商业化SDK ");
        }
    }

    /**
     * 在异步线程中初始化其余SDK
     */
    private void scheduleDelayedInit() {
        ThreadUtils.runAsync(this::initDeferredSdks);
    }

    private void initDeferredSdks() {
        // Unlike the two calls after it, widget preparation does not check consent.
        WidgetApi.prepare(application, WidgetConfigFactory.create(application));
        initPushRegistration();
        // Runs after push registration on the same background task, and is also skipped without
        // consent.
        initJPush();
    }

    /**
     * 友盟初始化
     */
    private void initUmengSdk() {
        //友盟预初始化
        UMConfigure.preInit(application, AppConfig.umengAppKey, ChannelUtils.getUmengChannel(application));
        LogUtils.log("policytesttag", "预初始化友盟sdk");
        if (PrivacyPolicyManager.getInstance(application).isAgreed()) {
            //友盟初始化
            UMConfigure.setLogEnabled(false);
            UMConfigure.init(application, AppConfig.umengAppKey, ChannelUtils.getUmengChannel(application), UMConfigure.DEVICE_TYPE_PHONE, "");
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(application).setShareConfig(config);
            // Reads ProjectConfig rather than AppConfig; configAppInfo filled these values during
            // attachBaseContext, which runs before onCreate.
            PlatformConfig.setWeixin(ProjectConfig.wechatAppId, ProjectConfig.wechatAppSecret);
            LogUtils.log("policytesttag", "[缓存判断到同意隐私弹窗] > > >  application直接初始化友盟sdk");
        }
    }

    private void initXmossAndShare() {
        XmossSdk.registerCallbacks(application);
        String packageName = AppInfoHelper.getInfo(application);
        // TextUtils.isEmpty also covers null, so a null or empty result is not passed to
        // AppInfoReporter.
        if (!TextUtils.isEmpty(packageName)) {
            AppInfoReporter.setInfo(packageName);
        }
    }

    /**
     * 根据拉起状态通知应用启动
     */
    private void initPushRegistration() {
        // 需已同意隐私协议
        if (!PrivacyPolicyManager.getInstance(application).isAgreed()) {
            return;
        }
        // Each call below receives the application as its Context, except the final fallback,
        // onAppStart(), which takes no argument.
        final AppStartProvider appStartProvider = ProviderManager.getInstance().getAppStartProvider();
        // 拉起状态
        final int wakeup = WakeUpStateHolder.getWakeUpState();
        // The branches are tried in order, so a wakeup value of 3 without a matching process falls
        // through to the later checks. For example, wakeup 3 with no main process running ends at
        // the coloros check or at onAppStart().
        if (isMainProcessRunning() && wakeup == 3) {
            appStartProvider.onAppResumeWithContext(application);
        } else if (wakeup == 2) {
            appStartProvider.onAppStartWithContext(application);
        } else if (wakeup == 5) {
            appStartProvider.onAppStopWithContext(application);
        } else if (com.coloros.mcssdk.a_2.a(application)) {
            appStartProvider.onAppPauseWithContext(application);
        } else {
            appStartProvider.onAppStart();
        }
    }

    /**
     * 判断主进程是否运行
     */
    private boolean isMainProcessRunning() {
        ActivityManager am = ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
        // A null list is treated as meaning the main process is not running.
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        if (processList == null) {
            return false;
        }
        String packageName = application.getPackageName();
        for (ActivityManager.RunningAppProcessInfo app : processList) {
            // Only an exact name match counts, so processes named with a suffix after the package
            // name do not count as the main process.
            if (packageName.equals(app.processName)) {
                return true;
            }
        }
        return false;
    }

    private void initCrashReport(Application application) {
        // Without consent, Bugly is left uninitialized by this call.
        if (!PrivacyPolicyManager.getInstance(application).isAgreed()) {
            return;
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppChannel(ChannelUtils.getChannel(application));
        CrashReport.initCrashReport(application, AppConfig.buglyAppId, DebugFlags.isDebug(), strategy);
    }
}
