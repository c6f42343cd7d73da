/*
 * Posts the given identifier and a URL, wrapped as data, to the step service index endpoint and
 * returns the raw JSON response.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexApi extends BaseApi {
    public IndexApi(Context context) {
        super(context);
    }

    public IndexApi(Context context, boolean isUseWithDapper) {
        super(context, isUseWithDapper);
    }

    public void requestIndex(String imein, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject object = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("imei", imein);
            params.put("url", url);
            object.put("data", params);
            sendWithMethod("tool-step-service/api/index", METHOD_POST, object, listener, errorListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
