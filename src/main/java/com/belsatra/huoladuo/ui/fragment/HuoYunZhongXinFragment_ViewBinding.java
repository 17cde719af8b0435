/*
 * Butter Knife binding for HuoYunZhongXinFragment: the constructor finds each required view in
 * source, assigns it to the fragment's field and sends clicks on the three tappable views to
 * fahuodiclick, mudidiclick and czclick. unbind undoes this in reverse, clearing this class's
 * bindings before the base binding clears its own.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.fragment.base.RecyclerViewFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuoYunZhongXinFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {
  private HuoYunZhongXinFragment target;

  private View shifadiClickView;
  private View mudidiClickView;
  private View chongzhiClickView;

  @UiThread
  public HuoYunZhongXinFragment_ViewBinding(final HuoYunZhongXinFragment target, View source) {
    // The base binding is set up first, so the inherited list views are bound before this class
    // adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_shifadi, "field 'll_shifadi' and method 'fahuodiclick'");
    target.ll_shifadi = Utils.castView(view, R.id.ll_shifadi, "field 'll_shifadi'", LinearLayout.class);
    // The view is kept so unbind can detach its listener later.
    shifadiClickView = view;
    // DebouncingOnClickListener drops repeated taps that arrive too close together, so one double
    // tap cannot open the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fahuodiclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudidi, "field 'll_mudidi' and method 'mudidiclick'");
    target.ll_mudidi = Utils.castView(view, R.id.ll_mudidi, "field 'll_mudidi'", LinearLayout.class);
    mudidiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mudidiclick();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "field 'tv_chongzhi' and method 'czclick'");
    target.tv_chongzhi = Utils.castView(view, R.id.tv_chongzhi, "field 'tv_chongzhi'", TextView.class);
    chongzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.czclick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HuoYunZhongXinFragment target = this.target;
    // A second call to unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_shifadi = null;
    target.ll_mudidi = null;
    target.refreshLayout = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_chongzhi = null;

    // Each listener holds the fragment, so detaching it stops clicks from reaching the fragment
    // after unbind.
    shifadiClickView.setOnClickListener(null);
    shifadiClickView = null;
    mudidiClickView.setOnClickListener(null);
    mudidiClickView = null;
    chongzhiClickView.setOnClickListener(null);
    chongzhiClickView = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
