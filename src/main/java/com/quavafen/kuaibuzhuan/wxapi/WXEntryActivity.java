/*
 * Routes callbacks that WeChat returns to this app. onCreate builds a WeChat API client for the
 * configured app ID and hands it the launching intent, which the SDK delivers to onReq or onResp
 * here. Responses of the type tested in onResp bring the user back by relaunching the app and
 * closing this screen. Every other response goes to the share SDK's base activity. Incoming
 * requests are only logged, and only when debug logging is on.
 */
package com.quavafen.kuaibuzhuan.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.quavafen.stepaward.business.test.DebugFlags;
import com.quavafen.stepaward.module.lauch.LaunchActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import unnamed.ProjectConfig;
import unnamed.AppUtils;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Read once when the activity is constructed, and it gates every log call below.
     */
    private boolean debugLog = DebugFlags.isDebug();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (debugLog) {
            Log.i("leek", "onCreate");
        }

        // The true argument asks the SDK to check the calling app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(this, ProjectConfig.wechatAppId, true);
        // Parses the intent's extras and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        if (debugLog) {
            Log.i("leek", "onReq : " + req.getType());
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        if (debugLog) {
            Log.i("leek", "onResp : " + resp.getType());
        }
        // 19: response of a launched WeChat mini program
        if (resp.getType() == 19) {
            if (debugLog) {
                Log.i("leek", "\u5c0f\u7a0b\u5e8f\u8981\u6c42\u8df3\u8f6c\u56deapp");
            }
            // Cleared before the app is relaunched, and this screen then finishes. Other response
            // types, such as share and login results, go to the share SDK's handler.
            LaunchActivity.pendingLaunch = false;
            // Passing this app's own package name makes the call start this same app again.
            AppUtils.launchApp(getApplicationContext(), getPackageName());
            finish();
        } else {
            super.onResp(resp);
        }
    }
}
