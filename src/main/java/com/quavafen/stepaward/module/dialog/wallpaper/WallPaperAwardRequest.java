/*
 * Builds the URL of the wallpaper reward claim endpoint and posts the given JSON to it through
 * BaseApi.enqueueForResult, which passes the result to the supplied helper.
 */
package com.quavafen.stepaward.module.dialog.wallpaper;

import android.content.Context;

import com.quavafen.stepaward.business.net.bean.NetworkResultHelper;
import com.quavafen.stepaward.business.test.DebugFlags;

import org.json.JSONObject;

import unnamed.BaseApi;

public class WallPaperAwardRequest extends BaseApi {

    protected WallPaperAwardRequest(Context context) {
        super(context);
    }

    public void receiveAward(JSONObject json, NetworkResultHelper networkResultHelper) {
        String url;

        if (DebugFlags.isDebug()) {
            url = DebugFlags.isTestEnvironment() ? "https://testapi.example/" : "https://api.example/";
            url = url +"currency-service-api/api/dynWallpaperReward/receiveAward";
        } else {
            url = "https://api.example/currency-service-api/api/dynWallpaperReward/receiveAward";
        }
        enqueueForResult(url, METHOD_POST, false, json, networkResultHelper);
    }
}
