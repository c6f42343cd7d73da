// Stand-in for the WeChat open SDK (not rebuilt): a response that WeChat sends back to the app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public abstract int getType();
}
