/*
 * Shows a page with a title bar and a web view, both filled from intent extras.
 */
package com.quavafen.stepaward.module.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavafen.stepaward.R;

/**
 * 网页：加载传入的url，showTitle为true时显示标题
 */
public class WebActivity extends Activity {

    /**
     * Keys of the extras that onCreate reads.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_TITLE = "showTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView title = findViewById(R.id.tv_title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // showTitle defaults to true, so the title shows unless the extra is false; a missing
        // title extra leaves the text empty.
        title.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
