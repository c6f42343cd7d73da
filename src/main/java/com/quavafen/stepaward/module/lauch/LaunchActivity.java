/*
 * Opens the page at the route "/main/MainPage" and closes itself right away.
 */
package com.quavafen.stepaward.module.lauch;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 启动页：打开首页后关闭
 */
public class LaunchActivity extends Activity {

    public static boolean pendingLaunch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().build("/main/MainPage").navigation();
        // Because this activity finishes, pressing back on the main page does not return here.
        finish();
    }
}
