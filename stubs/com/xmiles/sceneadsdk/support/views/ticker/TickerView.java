// Stand-in for the ad SDK's rolling-number view (not rebuilt): a plain TextView.
package com.xmiles.sceneadsdk.support.views.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TickerView extends TextView {
    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
