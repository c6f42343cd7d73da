// Stand-in for the WeChat open SDK (not rebuilt): a request that WeChat sends to the app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
