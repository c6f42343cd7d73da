/*
 * Holds build-time constants: package name, build type, flavor, version, the class names of two
 * activities, and keys and ids for third-party SDKs. Every field is static final, and primitive
 * and String constants are inlined into the code that reads them.
 * StepGiftApplication.configAppInfo copies the WeChat values, xmailiAppId and targetSdkCode into
 * ProjectConfig at startup. The initializers read umengAppKey and buglyAppId directly.
 */
package com.quavafen.stepaward;

public final class AppConfig {

    /**
     * Debug模式
     */
    public static final boolean debugMode = false;
    /**
     * 包名
     */
    public static final String packageName = "com.xmrun.taurus";
    /**
     * 构建类型
     */
    public static final String buildType = "release";
    /**
     * 渠道名
     */
    public static final String flavorName = "taurus";
    /**
     * 版本号
     */
    public static final int versionCode = 304;
    /**
     * 版本名
     */
    public static final String versionName = "3.0.4";
    public static final boolean releaseFlag = false;
    public static final String emptyValueH2 = "";
    public static final String emptyValueA = "";
    public static final String emptyValueB = "";
    public static final String emptyValueE = "";

    public static final String emptyValueH = "";
    /**
     * 锁屏页名称
     */
    public static final String lockScreenActivityName = "com.xmrun.taurus.XmStepLSActivity";
    /**
     * 开屏页名称
     */
    public static final String osAdActivityName = "com.xmrun.taurus.XmStepOsAdActivity";
    public static final String emptyValueF = "";
    public static final String emptyValueG = "";
    /**
     * 友盟 app_key
     */
    public static final String umengAppKey = "YOUR_UMENG_APP_KEY";
    public static final String emptyValueJ = "";
    public static final String emptyValueK = "";
    /**
     * 微信分享AppId
     */
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
    /**
     * 微信分享AppSecret
     */
    public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";
    public static final String emptyValueN = "";
    public static final String emptyValueO = "";
    public static final String emptyValueP = "";
    public static final String emptyValueQ = "";
    public static final String emptyValueR = "";
    public static final String emptyValueS = "";
    /**
     * Bugly APP ID
     */
    public static final String buglyAppId = "YOUR_BUGLY_APP_ID";
    public static final String pushAppKey = "YOUR_PUSH_APP_KEY";
    public static final String sdkAppId = "YOUR_SDK_APP_ID";
    public static final String emptyValueL = "";
    public static final String tencentAppId = "YOUR_TENCENT_APP_ID";
    public static final String emptyValueO2 = "";
    public static final String emptyValueP2 = "";
    public static final String emptyValueQ2 = "";
    public static final String emptyValueR2 = "";
    public static final String emptyValueS2 = "";
    public static final String emptyValueT = "";
    public static final String emptyValueU = "";
    public static final String emptyValueV = "";
    /**
     * Copied into ProjectConfig by StepGiftApplication.configAppInfo during attachBaseContext.
     */
    public static final String xmailiAppId = "18118";
    public static final String emptyValueX = "";
    public static final String emptyValueY = "";
    public static final String emptyValueZ = "";
    /**
     * Declared as a boxed Integer rather than an int, so it is not a compile-time constant and is
     * read at run time. It is passed to ProjectConfig.setTargetSdkCode.
     */
    public static final Integer targetSdkCode = 2680000;
}
