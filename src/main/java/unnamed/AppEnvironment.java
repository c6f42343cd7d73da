/*
 * Sets the test environment flag from the saved API server.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.net.ServerHost;
import com.quavafen.stepaward.business.test.DebugFlags;

public final class AppEnvironment {

    private AppEnvironment() {
    }

    /**
     * 读取保存的环境：API地址不是正式地址即为测试环境
     */
    public static void init(Context context) {
        DebugFlags.setTestEnvironment(!ServerHost.getDefaultHost().equals(ServerEnvironment.getApiServer(context)));
    }
}
