/*
 * Fetches the server time as a Long with a GET to either the step service or the appbase service,
 * both on the host picked by the debug flag.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;

public class TimeStampApi extends BaseApi {
    public TimeStampApi(Context context) {
        super(context);
    }

    /**
     * 获取服务器当前时间戳
     */
    public void getTimeStamp(NetworkResultHelper<Long> helper) {
        sendForResult("tool-step-service/api/common/getTimeStamp", METHOD_GET, null, helper);
    }

    /**
     * 获取服务器当前时间戳
     */
    public void getAppbaseTimeStamp(NetworkResultHelper<Long> helper) {
        sendForResult("tool-appbase-service/api/common/getTimeStamp", METHOD_GET, null, helper);
    }

}
