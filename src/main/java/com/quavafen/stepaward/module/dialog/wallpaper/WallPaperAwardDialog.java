/*
 * Reward popup, shown as an activity, that offers a fixed reward of 3000 coins (0.3 yuan) and
 * loads an ad into its banner container. Tapping the double button makes the presenter send the
 * claim, and the presenter reports back through onAwardSuccess or onAwardFailed. On success the
 * dialog may open a follow-up screen, depending on the injected isWithDraw flag, and then closes.
 * adWorker is created in initViews and released in onDestroy.
 */
package com.quavafen.stepaward.module.dialog.wallpaper;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.stepaward.R;
import com.quavafen.stepaward.business.activity.BaseSimpleActivity;
import com.quavafen.stepaward.module.wallpaper.WallPaperHelper;
import com.xmiles.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.xmiles.sceneadsdk.adcore.core.AdWorker;
import com.xmiles.sceneadsdk.adcore.core.AdWorkerParams;
import com.xmiles.sceneadsdk.base.common.ad.SceneAdRequest;
import com.xmiles.sceneadsdk.support.views.ticker.TickerView;

import unnamed.BasePresenter;
import unnamed.EventTracker;
import unnamed.ToastUtils;
import unnamed.WebRouter;

/**
 * @Description: 壁纸奖励弹窗
 */
@Route(path = "/wallpaper/Dialog/WallPaperAwardDialog")
public class WallPaperAwardDialog extends BaseSimpleActivity implements WallPaperAwardView {

    @BindView(R.id.fl_sign_award_ad_layout)
    FrameLayout mFlAdLayout;
    @BindView(R.id.tv_reward_coin)
    TickerView tvRewardCoin;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.view_loading)
    LottieAnimationView mLoadingView;
    @BindView(R.id.rl_loading)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.rl_double_btn_container)
    RelativeLayout mDoubleBtnContainer;
    @BindView(R.id.tv_coin_award_dialog_content_tip)
    TextView tvCoinAwardDialogContentTip;
    @BindView(R.id.tv_coin_award_dialog_content_tip_count)
    TextView tvCoinAwardDialogContentTipCount;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Filled from the launch intent by the generated ARouter injector; it stays false when the
     * extra is absent.
     */
    @Autowired
    boolean isWithDraw;

    RotateAnimation rotateAnimation;

    /**
     * 广告管理对象
     */
    private AdWorker adWorker;

    private boolean hasClaimed;

    @Override
    protected BasePresenter createPresenter() {
        return createAwardPresenter();
    }

    /**
     * Protected so a subclass can supply its own presenter; onViewClicked casts the presenter to
     * WallPaperAwardPresenter, so any replacement must be that type or a subclass.
     */
    protected WallPaperAwardPresenter createAwardPresenter(){
        return new WallPaperAwardPresenter(this,this);
    }


    @Override
    protected void initViews() {
        EventTracker.trackEvent("reward_state","奖励弹窗展示");
        // Display values only; the amount actually claimed is the 3000 the presenter puts in the
        // request body.
        tvRewardCoin.setText("3000");
        tvCoinAwardDialogContentTipCount.setText("0.3元");

        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(mFlAdLayout);
        // The listener shows the ad as soon as it has loaded, into mFlAdLayout as set on params.
        adWorker = new AdWorker(this, new SceneAdRequest("2185"), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adWorker.show(WallPaperAwardDialog.this.activity);
            }
        });
        // Only starts loading; the ad is shown later, from onAdLoaded.
        adWorker.load();
    }

    /**
     * The load-state callbacks below are empty, so mLoadingView and mLoadingLayout are never
     * changed by them.
     */
    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.rl_double_btn_container, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.rl_double_btn_container:
                ((WallPaperAwardPresenter) presenter).requestAward();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // adWorker is assigned in initViews, so this relies on initViews having run before the
        // activity is destroyed.
        adWorker.destroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wall_paper_award;
    }

    @Override
    public void onAwardSuccess() {
        // Without isWithDraw, success just closes the dialog.
        if (isWithDraw){
            // WallPaperHelper decides whether to go to tab 0 of the main page or to open the
            // withdrawal web page for 0.3 yuan.
            if (WallPaperHelper.shouldOpenMainPage()){
                ARouter.getInstance().build("/main/MainPage").withInt("tabId",0).navigation();
            }
            else {
                WebRouter.open(this,"huyi_frontend_service/common?funid=73&appid=1&money=0.3",true,"提现");
            }
        }
        // Runs in every success case, after any navigation has been started.
        finish();
    }

    @Override
    public void onAwardFailed() {
        // On failure the dialog stays open, so the user can tap the double button again.
        ToastUtils.show(this,"获取奖励失败，请稍后再试");
    }
}
