// Stand-in for the ad SDK (not rebuilt): every ad loads at once, and shows as an empty view in its banner container;
// destroy() lets go of the listener and the container, and a load not yet reported is then dropped.
package com.xmiles.sceneadsdk.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xmiles.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.xmiles.sceneadsdk.base.common.ad.SceneAdRequest;

public class AdWorker {
    private AdWorkerParams params;
    private SimpleAdListener listener;

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, SimpleAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (params.bannerContainer != null) {
            params.bannerContainer.addView(new View(activity));
        }
    }

    public void destroy() {
        listener = null;
        params = null;
    }
}
