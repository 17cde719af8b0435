package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the search box, search button, new-driver label, refresh layout and toolbar action view of
 * LssMyXinZengSiJiActivity, and sends clicks on the search button and action view to sousuoclick
 * and resetClick. The constructor runs once, during ButterKnife.bind in BaseActivity.onCreate, so
 * these fields are set before initThings. The parent binding binds the shared recycler view first.
 * unbind clears this class's fields and listeners, then hands over to the parent's unbind.
 */
public class LssMyXinZengSiJiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LssMyXinZengSiJiActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View sousuoView;

  private View actionView;

  @UiThread
  public LssMyXinZengSiJiActivity_ViewBinding(final LssMyXinZengSiJiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
    target.im_sousuo = Utils.castView(view, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
    sousuoView = view;
    // Debouncing ignores a second click that arrives right after the first, so one tap gives one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sousuoclick();
      }
    });
    target.tv_newsiji = Utils.findRequiredViewAsType(source, R.id.tv_newsiji, "field 'tv_newsiji'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ToolBarActivity.initThings runs after this binding. If tv_action is in the layout, it either
    // hides the view or replaces this resetClick listener with one that calls action().
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tv_action' and method 'resetClick'");
    target.tv_action = Utils.castView(view, R.id.tv_action, "field 'tv_action'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetClick();
      }
    });
  }

  @Override
  public void unbind() {
    LssMyXinZengSiJiActivity target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sousuo = null;
    target.im_sousuo = null;
    target.tv_newsiji = null;
    target.refreshLayout = null;
    target.tv_action = null;

    sousuoView.setOnClickListener(null);
    sousuoView = null;
    actionView.setOnClickListener(null);
    actionView = null;

    // The parent's unbind runs last and clears recyclerView, so both levels check their own
    // target.
    super.unbind();
  }
}
