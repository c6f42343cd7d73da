/*
 * Opens the in-app web page for a path by putting a host in front of it and passing the URL, the
 * title and whether to show the title to WebActivity as intent extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavafen.stepaward.business.net.ServerHost;
import com.quavafen.stepaward.business.test.DebugFlags;
import com.quavafen.stepaward.module.web.WebActivity;

/**
 * 打开web页面：debug时取切换环境页保存的web地址，否则为正式地址
 */
public final class WebRouter {

    private WebRouter() {
    }

    public static void open(Context context, String path, boolean showTitle, String title) {
        // Host and path are joined by plain string concatenation, with no separator added or
        // removed.
        String host = DebugFlags.isDebug() ? ServerEnvironment.getWebServer(context) : ServerHost.getDefaultHost();
        Intent intent = new Intent(context, WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, host + path)
                .putExtra(WebActivity.EXTRA_TITLE, title)
                .putExtra(WebActivity.EXTRA_SHOW_TITLE, showTitle);
        // An Activity context can start into its own task, but any other context has none to join
        // and needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
