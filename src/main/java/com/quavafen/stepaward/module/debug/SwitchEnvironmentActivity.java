/*
 * Debug-only screen for choosing the API server and the web server base URLs, each from two radio
 * options: a test host and a production host. initViews selects the second option of each group
 * when the stored value equals the production URL, then labels all four buttons with their URLs.
 * Tapping an API option also selects the web option in the same position. The switch button saves
 * both selections through ServerEnvironment, blanks the cached main content list and
 * re-initialises AppEnvironment; the user is then told to kill and restart the app.
 */
package com.quavafen.stepaward.module.debug;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.activity.BaseActivity;
import com.quavafen.stepaward.business.utils.PreferenceHelper;

import unnamed.AppEnvironment;
import unnamed.ServerEnvironment;
import unnamed.ToastUtils;

/**
 * 描述：切换环境页面
 *
 */
@Route(path = "/debug/switchEnvironment")
public class SwitchEnvironmentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.web_rb_1)
    RadioButton webRb1;
    @BindView(R.id.web_rb_2)
    RadioButton webRb2;
    @BindView(R.id.switch_btn)
    Button switchBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_environment;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("切换环境（Debug模式才有）");

        // Only the second option is set here; for any other stored value, including the test URL,
        // the checked state stays as the layout defines it.
        if ("https://api.example/".equals(ServerEnvironment.getApiServer(this))) {
            rb2.setChecked(true);
        }

        if ("https://api.example/".equals(ServerEnvironment.getWebServer(this))) {
            webRb2.setChecked(true);
        }

        // The labels are what switch_btn saves, so each text must be exactly the URL that option
        // stands for.
        rb1.setText("https://testapi.example/");
        rb2.setText("https://api.example/");
        webRb1.setText("https://testapi.example/");
        webRb2.setText("https://api.example/");
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @OnClick({R.id.img_back, R.id.switch_btn, R.id.rb1, R.id.rb2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The API choice is mirrored to the web group so both stay on the same host; the web
            // radios are not in the click list, so they can still be changed on their own
            // afterwards.
            case R.id.rb1:
                webRb1.setChecked(true);
                break;
            case R.id.rb2:

                webRb2.setChecked(true);
                break;
            case R.id.switch_btn:
                // Anything other than rb1 being checked saves rb2's URL, so production is saved
                // even when neither option is checked.
                if (rb1.isChecked()) {
                    ServerEnvironment.saveApiServer(this, rb1.getText().toString().trim());
                } else {
                    ServerEnvironment.saveApiServer(this, rb2.getText().toString().trim());
                }

                if (webRb1.isChecked()) {
                    ServerEnvironment.saveWebServer(this, webRb1.getText().toString().trim());
                } else {
                    ServerEnvironment.saveWebServer(this, webRb2.getText().toString().trim());
                }

                // Runs after both URLs are stored, so AppEnvironment.init inside it sees the new
                // values.
                clearMainContentCache();
                ToastUtils.show(this, "保存成功，请自行杀死重启");

                break;
        }
    }

    /**
     * 清除主页内容列表的缓存
     */
    private void clearMainContentCache() {
        PreferenceHelper helper = PreferenceHelper.getDefault(getApplicationContext());
        // Replaces the cached list with an empty string; commit then writes the change.
        helper.putString("main_content_list", "");
        helper.commit();

        AppEnvironment.init(getApplicationContext());
    }
}
