/*
 * Requests analytics attribute data from the step service with a POST and an empty body, and
 * returns raw JSON.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 神策数据采集相关api
 */
public class ShenceApi extends BaseApi {
    private Context appContext;

    public ShenceApi(Context context) {
        super(context);
        // Only this constructor sets appContext; the two-argument constructor leaves it null.
        this.appContext = context.getApplicationContext();
    }

    public ShenceApi(Context context, boolean isUseWithDapper) {
        super(context, isUseWithDapper);
    }

    public void shenceAttribute(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        sendWithMethod("tool-step-service/api/common/shenceAttribute", METHOD_POST, null, listener, errorListener);
    }
}
