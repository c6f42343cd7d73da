// Stand-in for the WeChat open SDK (not rebuilt). The intent that starts a callback screen carries the type
// of a request in the int extra "wx_req_type", or that of a response in "wx_resp_type".
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (intent, handler) -> {
            if (intent == null) {
                return false;
            }
            if (intent.hasExtra("wx_req_type")) {
                int type = intent.getIntExtra("wx_req_type", 0);
                handler.onReq(new BaseReq() {
                    @Override
                    public int getType() {
                        return type;
                    }
                });
                return true;
            }
            if (intent.hasExtra("wx_resp_type")) {
                int type = intent.getIntExtra("wx_resp_type", 0);
                handler.onResp(new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                });
                return true;
            }
            return false;
        };
    }
}
