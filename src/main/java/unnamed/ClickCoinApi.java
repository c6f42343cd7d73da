/*
 * Reports a coin click to the step service as a POST whose body wraps code, coinId and type in a
 * data object; the answer comes back as raw JSON.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickCoinApi extends BaseApi {
    public ClickCoinApi(Context context) {
        super(context);
    }

    public ClickCoinApi(Context context, boolean isUseWithDapper) {
        super(context, isUseWithDapper);
    }


    public void clickCoin(int code, int coinId, int type, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            JSONObject params = new JSONObject();
            params.put("code", code);
            params.put("coinId", coinId);
            params.put("type", type);
            JSONObject object = new JSONObject();
            object.put("data", params);
            sendWithMethod("tool-step-service/api/clickCoin", METHOD_POST, object, listener, errorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
