package com.quavafen.stepaward.module.dialog.sign;

import android.app.Activity;

/**
 * 签到弹窗
 */
public class SignInDialogActivity extends Activity {
}
