/*
 * Wraps the sign-in endpoints. Reading and updating sign-in status and counting today's sign-ins
 * go to the step service host. The sign-in itself goes to the core host picked by the debug flag.
 * Each reply is parsed into the listener's type argument.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.net.ServerHost;
import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.quavafen.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.quavafen.stepaward.business.net.bean.sign.SignResponseData;
import com.quavafen.stepaward.business.test.DebugFlags;

public class SignApi extends BaseApi {
    public SignApi(Context context) {
        super(context);
    }

    protected SignApi(Context context, boolean isUseWithDapper) {
        super(context, isUseWithDapper);
    }

    public void getSignInfo(NetworkResultHelper<SignResponseData> callback) throws Exception {
        sendForResult("tool-step-service/api/signInfo", METHOD_POST, null, callback);
    }

    /**
     * 修改签到状态值
     */
    public void updateSignStatus(boolean status, NetworkResultHelper<String> callback) {
        // The status goes into the query string, so false gives signInfo/update?status=false, and
        // the body is empty.
        sendForResult("tool-step-service/api/signInfo/update?status=" + status, METHOD_GET, null, callback);
    }

    /**
     * 签到接口
     */
    public void signIn(NetworkResultHelper<SignDialogRewardResData> helper) {
        // Uses ServerHost.getCoreHost instead of the step service host, but keeps tagging on, as
        // sendForResult does.
        enqueueForResult(ServerHost.getCoreHost(DebugFlags.isDebug()) + "scenead_core_service/api/signIn", METHOD_POST, true, null, helper);
    }

    /**
     * 累计签到次数
     */
    public void countTodaySign(NetworkResultHelper<Object> callback) {
        sendForResult("tool-step-service/api/signInfo/countTodaySign", METHOD_GET, null, callback);
    }
}
