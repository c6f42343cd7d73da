/*
 * Asks the fanli service for a Boolean tab status through one lazily created instance.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;

public class FakeTabApi extends BaseApi {
    private static FakeTabApi instance;

    /**
     * Creation is not synchronized, and the instance keeps the application context from the first
     * call.
     */
    public static FakeTabApi getInstance(Context context) {
        if (instance == null) {
            instance = new FakeTabApi(context.getApplicationContext());
        }
        return instance;
    }

    private FakeTabApi(Context context) {
        super(context);
    }

    public void reviewFakeTabStatus(NetworkResultHelper<Boolean> listener) {
        sendForResult("tool-fanli-service/api/reviewFakeTabStatus", METHOD_GET, null, listener);
    }
}
