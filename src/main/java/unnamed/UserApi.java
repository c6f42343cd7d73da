/*
 * Sends user account requests, namely login, many-user check, user selection, profile, withdrawal
 * page, withdrawal creation and logout. Each is a POST to the step service carrying the caller's
 * JSON body. The listeners are raw types, so the data type comes from each caller's listener
 * class.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;

import org.json.JSONObject;

public class UserApi extends BaseApi {

    public static final String LOGIN_TYPE_WECHAT = "wechat";
    public static final String LOGIN_TYPE_PHONE = "phone";

    private Context appContext;

    public UserApi(Context context) {
        super(context);
        // Only this constructor sets appContext; the two-argument constructor leaves it null.
        this.appContext = context.getApplicationContext();
    }

    public UserApi(Context context, boolean isUseWithDapper) {
        super(context, isUseWithDapper);
    }


    /**
     * A null body is sent as an empty JSON object.
     */
    public void checkManyUser(JSONObject bodyData, NetworkResultHelper listener) {
        sendForResult("tool-step-service/api/user/checkManyUser", METHOD_POST, bodyData, listener);
    }

    public void login(JSONObject bodyData, NetworkResultHelper listener) {
        sendForResult("tool-step-service/api/user/login", METHOD_POST, bodyData, listener);
    }

    public void selectUser(JSONObject bodyData, NetworkResultHelper listener) {
        sendForResult("tool-step-service/api/user/selectUser", METHOD_POST, bodyData, listener);
    }

    public void getMyInfo(JSONObject bodyData, NetworkResultHelper listener) {
        sendForResult("tool-step-service/api/my/info", METHOD_POST, bodyData, listener);
    }


    public void getUserWithdrawPage(JSONObject bodyData, NetworkResultHelper listener) {
        sendForResult("tool-step-service/api/userBalance/getUserWithdrawPage", METHOD_POST, bodyData, listener);
    }

    /**
     * 发起提现
     */
    public void createWithdraw(JSONObject bodyData, NetworkResultHelper listener) {
        sendForResult("tool-step-service/api/userCreateWithdraw/CreateWithdraw", METHOD_POST, bodyData, listener);
    }

    public void logOut(JSONObject bodyData, NetworkResultHelper helper) {
        sendForResult("tool-step-service/api/logOut", METHOD_POST, bodyData, helper);
    }


}
