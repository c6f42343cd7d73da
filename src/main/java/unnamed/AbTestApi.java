/*
 * Requests experiment flags and related settings from the step and currency services through one
 * shared instance that uses the shared request queue. Methods built on sendForResult pick the host
 * through the debug flag and attach the instance tag. Methods that call enqueueForResult or
 * enqueueRequest directly add ServerHost.getDefaultHost() themselves and pass false for tagging,
 * so cancelRequests cannot reach those requests. Result listeners get the parsed data field on the
 * main thread, typed by the listener's own type argument.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.quavafen.stepaward.business.net.ServerHost;
import com.quavafen.stepaward.business.net.bean.ExitDialogConfigBean;
import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.quavafen.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.quavafen.stepaward.business.net.bean.abtest.ABTestPathInfo;

import org.json.JSONObject;

public class AbTestApi extends BaseApi {
    private static AbTestApi instance;

    /**
     * Double-checked creation keeps only the first caller's context, stored as the application
     * context in BaseApi. Contexts passed on later calls are ignored.
     */
    public static AbTestApi getInstance(Context context) {
        if (instance == null) {
            synchronized (AbTestApi.class) {
                if (instance == null) {
                    instance = new AbTestApi(context);
                }
            }
        }
        return instance;
    }


    private AbTestApi(Context context) {
        super(context);
    }

    /**
     * 获取签到红包是否推新版ab值
     */
    public void fetchSignInRedPacketAb(NetworkResultHelper<Boolean> listener) {
        sendForResult("tool-step-service/api/abtest/signInRedPacketAb", METHOD_GET, null, listener);
    }

    /**
     * 获取悬浮球广告
     */
    public void fetchSuspendedAdAb(NetworkResultHelper<Boolean> listener) {
        sendForResult("tool-step-service/api/abtest/suspendedAdAbValue", METHOD_GET, null, listener);
    }

    /**
     * 获取悬浮球广告
     */
    public void fetchTickSuspendAdAb(NetworkResultHelper<Boolean> listener) {
        sendForResult("tool-step-service/api/abtest/tickSuspendAdAbValue", METHOD_GET, null, listener);
    }

    /**
     * 获取动态路径配置
     */
    public void fetchPathInfo(NetworkResultHelper<ABTestPathInfo> listener) {
        // This is a POST with an empty JSON body, because BaseApi replaces a null body with an
        // empty object.
        sendForResult("tool-step-service/api/ab/bbb", METHOD_POST, null, listener);
    }

    public void fetchMyViewPopUps(NetworkResultHelper<ABTestMyViewPopUpsInfo> listener) {
        sendForResult("currency-service-api/api/myViewPopUps", METHOD_GET, null, listener);
    }

    public void fetchNewFrameAb(NetworkResultHelper<Boolean> listener) {
        sendForResult("tool-step-service/api/abtest/newFrameAbValue", METHOD_GET, null, listener);
    }

    /**
     * Unlike the other methods, this one hands the raw JSON response and the Volley error straight
     * to the caller, without parsing into a ResponseBean.
     */
    public void fetchPandaStepAb(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        enqueueRequest(ServerHost.getDefaultHost() + "tool-step-service/api/abtest/pandaStepAbValue", METHOD_GET, false, null, listener, errorListener);
    }

    public void fetchHappyStepAb(NetworkResultHelper<ExitDialogConfigBean> listener) {
        enqueueForResult(ServerHost.getDefaultHost() + "tool-step-service/api/exitPopupOptimize/happyStepAbValue", METHOD_GET, false, null, listener);
    }

    public void fetchQuitInsertScreenAb(NetworkResultHelper<Boolean> listener) {
        enqueueForResult(ServerHost.getDefaultHost() + "tool-step-service/api/abtest/quitInsertScreenAbValue", METHOD_GET, false, null, listener);
    }

    public void fetchDynWallpaperInfo(NetworkResultHelper<Boolean> listener) {
        enqueueForResult(ServerHost.getDefaultHost() + "currency-service-api/api/dynWallpaperReward/getDynWallpaperInfo", METHOD_POST, false, null, listener);
    }

    public void fetchSlyderAdventuresAb(NetworkResultHelper<Boolean> listener) {
        enqueueForResult(ServerHost.getDefaultHost() + "tool-step-service/api/abtest/slyderAdventuresAbValue", METHOD_GET, false, null, listener);
    }

    public void fetchLoadingAnimationAb(NetworkResultHelper<Boolean> listener) {
        enqueueForResult(ServerHost.getDefaultHost() + "tool-step-service/api/abtest/loadingAnimationAbValue", METHOD_GET, false, null, listener);
    }

    /**
     * A raw listener type works here because parseResponse reads the data type from the listener
     * object's class, so the caller's anonymous subclass decides it, for example String in
     * AbTestManager.
     */
    public void fetchReturnPlayVideoAb(NetworkResultHelper listener) {
        enqueueForResult(ServerHost.getDefaultHost() + "tool-step-service/api/abtest/returnPlayVideoAbValue", METHOD_GET, false, null, listener);
    }
}
