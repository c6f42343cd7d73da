// Stand-in for the Umeng share SDK's WeChat callback screen (not rebuilt): an Activity that takes the share or
// login result WeChat sends back (logged, tag WXCallbackActivity) and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {

    public void onResp(BaseResp resp) {
        Log.i("WXCallbackActivity", "onResp " + resp.getType());
        finish();
    }
}
