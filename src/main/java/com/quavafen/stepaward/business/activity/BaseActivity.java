/*
 * Sets the layout, binds views with ButterKnife and calls initViews, in that order, then unbinds
 * them when the activity is destroyed.
 */
package com.quavafen.stepaward.business.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends Activity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before bind, since binding looks the views up in it; initViews
        // comes after, so bound fields are ready when it runs.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected boolean isSwipeBackEnabled() {
        return true;
    }
}
