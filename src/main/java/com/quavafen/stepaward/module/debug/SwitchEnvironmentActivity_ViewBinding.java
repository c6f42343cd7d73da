/*
 * Binds views of the environment switch screen to fields of SwitchEnvironmentActivity and sends
 * their clicks to onViewClicked; unbind undoes both.
 */
package com.quavafen.stepaward.module.debug;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavafen.stepaward.R;

/**
 * Binds the screen's views and routes clicks on the back icon, the API host choices and the switch
 * button to onViewClicked.
 */
public class SwitchEnvironmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SwitchEnvironmentActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View backView;

  private View rb1View;

  private View rb2View;

  private View switchBtnView;

  @UiThread
  public SwitchEnvironmentActivity_ViewBinding(SwitchEnvironmentActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchEnvironmentActivity_ViewBinding(final SwitchEnvironmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw if an id is absent or the view has another type, so
    // the layout must contain every id used below.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1View = view;
    // The debouncing listener ignores clicks on any debounced view until it re-enables itself on
    // the next main-thread pass, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two web choices get fields but no click listener.
    target.webRb1 = Utils.findRequiredViewAsType(source, R.id.web_rb_1, "field 'webRb1'", RadioButton.class);
    target.webRb2 = Utils.findRequiredViewAsType(source, R.id.web_rb_2, "field 'webRb2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'switchBtn' and method 'onViewClicked'");
    target.switchBtn = Utils.castView(view, R.id.switch_btn, "field 'switchBtn'", Button.class);
    switchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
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
    SwitchEnvironmentActivity target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.webRb1 = null;
    target.webRb2 = null;
    target.switchBtn = null;

    // Removing the listeners stops the views from still reaching the activity through these
    // callbacks.
    rb1View.setOnClickListener(null);
    rb1View = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    switchBtnView.setOnClickListener(null);
    switchBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
