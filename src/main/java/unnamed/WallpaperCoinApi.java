/*
 * Reads the wallpaper coin reward info and claims a reward, each as a POST that wraps its
 * parameters in a data object.
 */
package unnamed;

import android.content.Context;

import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.quavafen.stepaward.business.net.bean.dynwallpaper.DynWallpaperABBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: wallpaper apis
 */
public class WallpaperCoinApi extends BaseApi {
    public WallpaperCoinApi(Context context) {
        super(context);
    }

    /**
     * 获取金币信息奖励
     */
    public void fetchWallpaperCoinAwardInfo(NetworkResultHelper<DynWallpaperABBean> listener) {
        JSONObject paramsResult = new JSONObject();
        try {
            String phoneBrand = PhoneInfoUtils.getPhoneBrand();
            JSONObject params = new JSONObject();
            // A null brand is sent as an empty string, so the key is always present.
            params.put("phoneBrand", phoneBrand == null ? "" : phoneBrand);
            paramsResult.put("data", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendForResult("currency-service-api/api/wallpaperCoinAward/getWallpaperCoinAwardInfo", METHOD_POST, paramsResult, listener);
    }

    /**
     * 领取金币
     *
     * @param coinNumber 金币数量
     */
    public void receiveAward(NetworkResultHelper<Object> listener, int coinNumber) {
        JSONObject paramsResult = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            // For coinNumber 50 the body becomes {"data":{"receiveCoinCount":50}}.
            params.put("receiveCoinCount", coinNumber);
            paramsResult.put("data", params);
        } catch (JSONException e) {
            // As in fetchWallpaperCoinAwardInfo, a JSON failure does not stop the request from
            // being sent.
            e.printStackTrace();
        }
        sendForResult("currency-service-api/api/wallpaperCoinAward/receiveAward", METHOD_POST, paramsResult, listener);
    }

}
