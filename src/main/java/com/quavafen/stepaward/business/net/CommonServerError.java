package com.quavafen.stepaward.business.net;

import com.android.volley.VolleyError;

/**
 * An error answer of the server, or another failure wrapped by BaseApi.
 */
public class CommonServerError extends VolleyError {

    private String msg;

    public CommonServerError(String message) {
        super(message);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
