// Stand-in for the ad SDK (not rebuilt): the ad position asked for.
package com.xmiles.sceneadsdk.base.common.ad;

public class SceneAdRequest {
    public SceneAdRequest(String adPosition) {
    }
}
