/*
 * Binds YunDanFragment's refreshLayout from the inflated view after the parent binding has set
 * recyclerView. On unbind it clears this field before the parent clears its own.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.fragment.base.RecyclerViewFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YunDanFragment_ViewBinding extends RecyclerViewFragment_ViewBinding {
  private YunDanFragment target;

  @UiThread
  public YunDanFragment_ViewBinding(YunDanFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no refreshLayout view or if that view is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    YunDanFragment target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;

    super.unbind();
  }
}
