/*
 * Groups permission name strings for push and ad SDK components in a nested holder class. Most of
 * the names embed com.xmrun.taurus, the value of AppConfig.packageName, as literal text rather
 * than building it from that field. Changing the package therefore means editing each of those
 * strings by hand.
 */
package com.quavafen.stepaward;

public final class ManifestPermissions {

    /**
     * 与推送有关的权限字符串
     */
    public static final class PushPermissions {
        /**
         * Plain String constants; a permission check using one of them only succeeds if the
         * manifest declares the same name.
         */
        public final static String kwSdkBroadcastPermission = "com.xmrun.taurus.permission.KW_SDK_BROADCAST";

        /**
         * 小米推送 - 消息推送广播接收权限
         */
        public final static String mipushReceivePermission = "com.xmrun.taurus.permission.MIPUSH_RECEIVE";

        public final static String pushMessagePermission = "com.xmrun.taurus.push.permission.MESSAGE";

        public final static String c2dMessagePermission = "com.xmrun.taurus.permission.C2D_MESSAGE";

        /**
         * 极光推送 - 消息推送广播消息权限
         */
        public static final String jpushMessagePermission = "com.xmrun.taurus.permission.JPUSH_MESSAGE";

        /**
         * 个推 - 内部广播
         */
        public final static String getuiServicePermission = "getui.permission.GetuiService.com.xmrun.taurus";

        /**
         * 穿山甲 - 内部广播
         */
        public final static String pangolinPermission = "com.xmrun.taurus.openadsdk.permission.TT_PANGOLIN";

        /**
         * Has no package part, so it is the same string whatever the app's package is.
         */
        public final static String daemonBroadcastPermission = "DAEMON_INTERNAL_BROADCAST_PERMISSIONS";
    }
}
