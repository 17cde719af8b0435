/*
 * Binds recyclerView for RecyclerViewActivitylss subclasses when the activity is bound, and clears
 * it on unbind.
 */
package com.belsatra.huoladuo.ui.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class RecyclerViewActivitylss_ViewBinding implements Unbinder {
  private RecyclerViewActivitylss target;

  @UiThread
  public RecyclerViewActivitylss_ViewBinding(RecyclerViewActivitylss target, View source) {
    this.target = target;

    // The layout must contain recycler_view, or binding throws before initThings can use it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewActivitylss target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
