/*
 * Binds WallPaperAwardDialog's views by id into its fields and sends clicks on the close icon and
 * the double button container to target.onViewClicked. A required view that is missing or of the
 * wrong type makes binding throw, with the description string naming the field. The two clickable
 * views are kept so that unbind can detach their listeners. unbind clears every bound field and
 * may run only once.
 */
package com.quavafen.stepaward.module.dialog.wallpaper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.stepaward.R;
import com.xmiles.sceneadsdk.support.views.ticker.TickerView;

public class WallPaperAwardDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private WallPaperAwardDialog target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View closeView;

  private View doubleBtnContainerView;

  @UiThread
  public WallPaperAwardDialog_ViewBinding(WallPaperAwardDialog target) {
    // Looks views up from the window's decor view, so the layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallPaperAwardDialog_ViewBinding(final WallPaperAwardDialog target, View source) {
    this.target = target;

    View view;
    target.mFlAdLayout = Utils.findRequiredViewAsType(source, R.id.fl_sign_award_ad_layout, "field 'mFlAdLayout'", FrameLayout.class);
    target.tvRewardCoin = Utils.findRequiredViewAsType(source, R.id.tv_reward_coin, "field 'tvRewardCoin'", TickerView.class);
    target.ivLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'ivLight'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LottieAnimationView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mLoadingLayout'", RelativeLayout.class);
    // Found as a plain View first because the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rl_double_btn_container, "field 'mDoubleBtnContainer' and method 'onViewClicked'");
    target.mDoubleBtnContainer = Utils.castView(view, R.id.rl_double_btn_container, "field 'mDoubleBtnContainer'", RelativeLayout.class);
    doubleBtnContainerView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoinAwardDialogContentTip = Utils.findRequiredViewAsType(source, R.id.tv_coin_award_dialog_content_tip, "field 'tvCoinAwardDialogContentTip'", TextView.class);
    target.tvCoinAwardDialogContentTipCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_award_dialog_content_tip_count, "field 'tvCoinAwardDialogContentTipCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WallPaperAwardDialog target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlAdLayout = null;
    target.tvRewardCoin = null;
    target.ivLight = null;
    target.mLoadingView = null;
    target.mLoadingLayout = null;
    target.mDoubleBtnContainer = null;
    target.tvCoinAwardDialogContentTip = null;
    target.tvCoinAwardDialogContentTipCount = null;
    target.ivClose = null;

    // Removing the listeners stops these views from holding inner classes that reference the
    // dialog.
    doubleBtnContainerView.setOnClickListener(null);
    doubleBtnContainerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
