/*
 * Finds the wallet-style screen's views under a root view, stores them in the activity's fields,
 * and attaches debounced click listeners to three of them that call the activity's click methods.
 * The superclass binding runs first in the constructor and last in unbind, so the base class's own
 * views are bound before this class's and released after them. unbind undoes everything and may be
 * called only once.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LssMyQianBaoActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  /**
   * Held only so unbind can clear the activity's fields; unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private LssMyQianBaoActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has already been set
   * to null.
   */
  private View imgQbbackView;

  private View rlTixianView;

  private View rlBangkaView;

  public LssMyQianBaoActivity_ViewBinding(LssMyQianBaoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public LssMyQianBaoActivity_ViewBinding(final LssMyQianBaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is missing under source, so a
    // layout without img_qbback fails at bind time instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.img_qbback, "field 'img_qbback' and method 'backClick'");
    target.img_qbback = Utils.castView(view, R.id.img_qbback, "field 'img_qbback'", ImageView.class);
    imgQbbackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls backClick once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rl_tixian' and method 'tixianclick'");
    target.rl_tixian = Utils.castView(view, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
    rlTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tixianclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bangka, "field 'rl_bangka' and method 'bangkaclick'");
    target.rl_bangka = Utils.castView(view, R.id.rl_bangka, "field 'rl_bangka'", RelativeLayout.class);
    rlBangkaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bangkaclick();
      }
    });
    // These three views get no click handler, so no view reference is kept for them in this
    // binding.
    target.tv_ptyue = Utils.findRequiredViewAsType(source, R.id.tv_ptyue, "field 'tv_ptyue'", TextView.class);
    target.tv_nhyue = Utils.findRequiredViewAsType(source, R.id.tv_nhyue, "field 'tv_nhyue'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LssMyQianBaoActivity target = this.target;
    // A second call throws here rather than nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qbback = null;
    target.rl_tixian = null;
    target.rl_bangka = null;
    target.tv_ptyue = null;
    target.tv_nhyue = null;
    target.refreshLayout = null;

    // The listeners capture the constructor's target parameter, so detaching them drops the last
    // references from these views back to the activity.
    imgQbbackView.setOnClickListener(null);
    imgQbbackView = null;
    rlTixianView.setOnClickListener(null);
    rlTixianView = null;
    rlBangkaView.setOnClickListener(null);
    rlBangkaView = null;

    // Called last so the base binding clears its own fields after this class's.
    super.unbind();
  }
}
