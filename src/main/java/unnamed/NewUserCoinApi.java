/*
 * Posts an empty body to the new-user coin watchAdCallBack endpoint and parses the reply by the
 * type argument of the caller's listener class.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;

public class NewUserCoinApi extends BaseApi {
    public NewUserCoinApi(Context context) {
        super(context);
    }

    public NewUserCoinApi(Context context, boolean isUseWithDapper) {
        super(context, isUseWithDapper);
    }

    public void watchAdCallBack(NetworkResultHelper listener) {
        sendForResult("tool-step-service/api/newUserCoin/watchAdCallBack", METHOD_POST, null, listener);
    }

}
