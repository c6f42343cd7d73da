/*
 * Callbacks for a page's load start, load end, load error and retry.
 */
package com.quavafen.stepaward.business.activity;

/**
 * 页面加载状态
 */
public interface BaseActivityView {
    void onLoadStart();

    void onLoadEnd();

    void onLoadError();

    void onRetry();
}
