// Stand-in for the ad SDK's lock-screen activity (not rebuilt): a plain Activity.
package com.xmiles.sceneadsdk.lockscreen;

import android.app.Activity;

public class DSActivity extends Activity {
}
