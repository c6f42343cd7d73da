// Stand-in for the ad SDK (not rebuilt): the listener an AdWorker reports to.
package com.xmiles.sceneadsdk.adcore.ad.listener;

public class SimpleAdListener {
    public void onAdLoaded() {
    }
}
