/*
 * Sends JSON requests through Volley and turns HTTP error answers into CommonServerError.
 */
package com.quavafen.stepaward.business.net;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * JSON request whose HTTP error answers arrive as CommonServerError carrying the answer's text.
 */
public class CommonRequest extends JsonObjectRequest {

    public CommonRequest(Context context, int method, String url, JSONObject body,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // With no response object, as after a timeout or a lost connection, the Volley error
        // passes through unchanged.
        if (response == null) {
            return error;
        }
        // The body is read as UTF-8, or as an empty string when absent; a 500 answer with body
        // {"code":1} yields an error whose message and msg are both that text.
        String text = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8);
        CommonServerError serverError = new CommonServerError(text);
        serverError.setMsg(text);
        return serverError;
    }
}
