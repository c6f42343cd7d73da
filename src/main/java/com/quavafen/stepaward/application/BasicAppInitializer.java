/*
 * Runs the minimal startup sequence: it turns the debug flag off, then initializes routing,
 * statistics, environment and globals, and finally crash reporting. StepGiftApplication uses this
 * class on its own for processes other than the main one. FullAppInitializer runs it first through
 * super.initialize() and then adds its own steps. The application field comes from
 * BaseAppInitializer.
 */
package com.quavafen.stepaward.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.e;
import com.quavafen.stepaward.AppConfig;
import com.quavafen.stepaward.business.test.DebugFlags;
import com.tencent.bugly.crashreport.CrashReport;

import unnamed.AppEnvironment;
import unnamed.AppGlobals;
import unnamed.ChannelUtils;
import unnamed.PrivacyPolicyManager;
import unnamed.StatisticsManager;

public class BasicAppInitializer extends BaseAppInitializer {

    private final boolean crashReportEnabled;

    public BasicAppInitializer(Application application) {
        super(application);
        crashReportEnabled = false;
    }

    @Override
    public void initialize() {
        // Set first, so every later step that reads DebugFlags.isDebug(), including the Bugly call
        // below, sees false.
        DebugFlags.setDebug(false);
        initArouter();
        StatisticsManager.init(application, false);
        AppEnvironment.init(application);
        AppGlobals.init(application);
        // 打印日志的工具
        e.a("xmaili_net");
        // Runs last; it does nothing unless the privacy policy has already been agreed.
        initCrashReport(application);
    }

    private void initArouter() {
        ARouter.init(application);
    }

    private void initCrashReport(Application application) {
        // Without recorded consent, Bugly is not started by this method at all.
        if (PrivacyPolicyManager.getInstance(application).isAgreed()) {
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
            // The channel from ChannelUtils is attached so that crash reports can be grouped by
            // distribution channel.
            strategy.setAppChannel(ChannelUtils.getChannel(application));
            CrashReport.initCrashReport(application, AppConfig.buglyAppId, DebugFlags.isDebug(), strategy);
        }
    }
}
