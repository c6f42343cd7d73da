/*
 * Handles callbacks that WeChat delivers to the app. onCreate builds an IWXAPI for
 * ProjectConfig.wechatAppId and passes the launching intent to it, which calls back onReq or
 * onResp on this activity. A response of type 19 clears LaunchActivity.pendingLaunch, relaunches
 * the app through AppUtils and closes this activity. Any other response goes to the share
 * library's WXCallbackActivity handling.
 */
package com.quavafen.notestep.wxapi;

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

import unnamed.AppUtils;
import unnamed.ProjectConfig;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Read once when the instance is constructed, so a later change to DebugFlags does not affect
     * this activity's logging.
     */
    private boolean debugEnabled = DebugFlags.isDebug();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (debugEnabled) {
            Log.i("leek", "onCreate");
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, ProjectConfig.wechatAppId, true);
        // Passing this as the handler routes the parsed request or response to onReq or onResp
        // below.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (debugEnabled) {
            Log.i("leek", "onReq : " + baseReq.getType());
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (debugEnabled) {
            Log.i("leek", "onResp : " + baseResp.getType());
        }
        // 19：小程序返回app
        if (baseResp.getType() == 19) {
            if (debugEnabled) {
                Log.i("leek", "小程序要求跳转回app");
            }
            // This static field is shared with LaunchActivity and is reset before the relaunch
            // starts.
            LaunchActivity.pendingLaunch = false;
            AppUtils.launchApp(getApplicationContext(), getPackageName());
            // Finishing removes this callback activity once the app has been started, so it does
            // not stay behind the relaunched screen.
            finish();
        } else {
            // All other response types keep the share library's default handling.
            super.onResp(baseResp);
        }
    }
}
