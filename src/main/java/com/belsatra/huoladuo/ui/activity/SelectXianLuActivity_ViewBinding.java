/*
 * Connects SelectXianLuActivity to its layout. The constructor looks up the back image, refresh
 * layout and search field, stores them in the activity's fields and attaches click handlers for
 * back, reset and search; unbind undoes all of it. The base binding is constructed first and
 * released last, so inherited views are bound before these ones and freed after them. Each lookup
 * throws an exception naming the field or method if its view id is missing from the layout.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectXianLuActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  private SelectXianLuActivity target;

  private View asdfbackView;

  private View resetView;

  private View sousuoView;

  public SelectXianLuActivity_ViewBinding(SelectXianLuActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectXianLuActivity_ViewBinding(final SelectXianLuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.asdfback, "field 'asdfback' and method 'back'");
    target.asdfback = Utils.castView(view, R.id.asdfback, "field 'asdfback'", ImageView.class);
    asdfbackView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // one burst of taps cannot trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    // The reset and search views are kept only so their listeners can be removed later, since the
    // activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'resetClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_sousuo, "method 'sousuoclick'");
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuoclick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectXianLuActivity target = this.target;
    // A second unbind is rejected because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asdfback = null;
    target.refreshLayout = null;
    target.et_sousuo = null;

    // Removing each listener drops its reference to the activity, so the activity is not kept
    // alive through these views.
    asdfbackView.setOnClickListener(null);
    asdfbackView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;

    super.unbind();
  }
}
