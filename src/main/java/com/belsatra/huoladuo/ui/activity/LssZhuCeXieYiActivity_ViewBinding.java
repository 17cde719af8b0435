/*
 * Binds the agreement viewer's WebView, back icon and title to the activity's fields by ID.
 * Back-icon clicks go through a debouncing listener to zcxyback. unbind sets the three fields to
 * null and detaches the one stored click listener, throwing if called a second time.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class LssZhuCeXieYiActivity_ViewBinding implements Unbinder {
  private LssZhuCeXieYiActivity target;

  private View imgZcxybackClickView;

  /**
   * Starts the search at the decor view so every layout ID can be found.
   */
  public LssZhuCeXieYiActivity_ViewBinding(LssZhuCeXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssZhuCeXieYiActivity_ViewBinding(final LssZhuCeXieYiActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once with an error naming the field if the layout lacks this WebView.
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_zcxyback, "field 'img_zcxyback' and method 'zcxyback'");
    target.img_zcxyback = Utils.castView(view, R.id.img_zcxyback, "field 'img_zcxyback'", ImageView.class);
    imgZcxybackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zcxyback();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LssZhuCeXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_webview = null;
    target.img_zcxyback = null;
    target.tv_title = null;

    imgZcxybackClickView.setOnClickListener(null);
    imgZcxybackClickView = null;
  }
}
