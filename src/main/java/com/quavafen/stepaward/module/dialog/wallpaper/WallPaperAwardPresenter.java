/*
 * Sends the wallpaper reward claim and reports the result to WallPaperAwardView. requestAward
 * builds the request body, passes it to WallPaperAwardRequest, logs the outcome and forwards it to
 * the view. The result is forwarded only while the view reference is non-null and the presenter is
 * not destroyed.
 */
package com.quavafen.stepaward.module.dialog.wallpaper;

import android.content.Context;

import com.quavafen.stepaward.business.net.CommonServerError;
import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.xmiles.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BasePresenter;

public class WallPaperAwardPresenter extends BasePresenter<WallPaperAwardView> {

    private final WallPaperAwardRequest awardRequest;


    public WallPaperAwardPresenter(Context context, WallPaperAwardView view) {
        super(context, view);

        // The application context is used so that the request object does not hold on to the
        // activity.
        awardRequest = new WallPaperAwardRequest(context.getApplicationContext());

    }

    public void requestAward() {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The resulting body is {"data":{"receiveCoinCount":3000}}, the same 3000 the dialog
            // displays.
            data.put("receiveCoinCount", 3000);
            object.put("data",data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        awardRequest.receiveAward(object, new NetworkResultHelper<Object>() {
                @Override
                public void onSuccess(Object data) {
                    LogUtils.loge("awardTag","获取壁纸3000奖励成功");
                    // Drops a response that arrives after the presenter is destroyed, so the
                    // closed dialog is not called.
                    if (view != null && !destroyed) {
                        view.onAwardSuccess();
                    }
                }

                @Override
                public void onFail(CommonServerError error) {
                    LogUtils.loge("awardTag","获取壁纸3000奖励失败");
                    if (view != null && !destroyed) {
                        view.onAwardFailed();
                    }
                }
            });
    }

    /**
     * The lifecycle hooks are empty; late responses are filtered only by the destroyed check in
     * the callbacks.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
