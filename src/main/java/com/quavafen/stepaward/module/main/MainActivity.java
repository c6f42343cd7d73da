package com.quavafen.stepaward.module.main;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 首页
 */
@Route(path = "/main/MainPage")
public class MainActivity extends Activity {
}
