/*
 * Gives the channel name, taken from the build flavor; the context is not used.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.AppConfig;

public final class ChannelUtils {

    private ChannelUtils() {
    }

    /**
     * 渠道名
     */
    public static String getChannel(Context context) {
        return AppConfig.flavorName;
    }

    public static String getUmengChannel(Context context) {
        // Returns the same value as getChannel.
        return getChannel(context);
    }
}
