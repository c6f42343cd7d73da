/*
 * Keeps a presenter that follows the activity's start, stop and destroy.
 */
package com.quavafen.stepaward.business.activity;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.BasePresenter;

/**
 * Activity with a presenter that follows its lifecycle; route extras are injected before the views.
 */
public abstract class BaseSimpleActivity extends BaseActivity {

    protected Activity activity;
    protected BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        // Route extras are injected first so createPresenter can read them, and the presenter
        // exists before super.onCreate runs initViews.
        ARouter.getInstance().inject(this);
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract BasePresenter createPresenter();

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        // The presenter stops before the activity does, the reverse of onStart.
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
