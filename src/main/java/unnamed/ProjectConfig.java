/*
 * Static app settings: ids, keys and secrets for services, the icon and the target SDK level. Each
 * setter only assigns its public field, so a field can also be written directly, and every field
 * stays null or 0 until it is set.
 */
package unnamed;

/**
 * 项目基本信息，由StepGiftApplication.configAppInfo填入
 */
public final class ProjectConfig {

    /**
     * CommercialSdkInitializer reads this for a full SDK init, so it must be set before that call.
     */
    public static String xmailiAppId;
    public static String appKey;
    public static String appSecret;
    public static int appIcon;
    public static String wechatAppId;
    public static String wechatAppSecret;
    public static String shareKey;
    public static String shareSecret;
    public static String pushKey;
    public static String pushSecret;
    public static int targetSdkCode;

    private ProjectConfig() {
    }

    public static void setXmailiAppId(String value) {
        xmailiAppId = value;
    }

    public static void setAppKey(String value) {
        appKey = value;
    }

    public static void setAppSecret(String value) {
        appSecret = value;
    }

    public static void setAppIcon(int value) {
        appIcon = value;
    }

    public static void setWechatAppId(String value) {
        wechatAppId = value;
    }

    public static void setWechatAppSecret(String value) {
        wechatAppSecret = value;
    }

    public static void setShareKey(String value) {
        shareKey = value;
    }

    public static void setShareSecret(String value) {
        shareSecret = value;
    }

    public static void setPushKey(String value) {
        pushKey = value;
    }

    public static void setPushSecret(String value) {
        pushSecret = value;
    }

    public static void setTargetSdkCode(int value) {
        targetSdkCode = value;
    }
}
