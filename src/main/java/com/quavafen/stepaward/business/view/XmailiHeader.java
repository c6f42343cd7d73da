/*
 * A plain View marked as a refresh header; it draws nothing of its own.
 */
package com.quavafen.stepaward.business.view;

import android.content.Context;
import android.view.View;

import unnamed.HeaderView;

/**
 * 下拉刷新头
 */
public class XmailiHeader extends View implements HeaderView {

    public XmailiHeader(Context context) {
        super(context);
    }
}
