/*
 * Binds the PDF viewer's back icon, title, WebView and progress bar to the activity's fields by ID
 * and routes back-icon clicks to zcxyback. Only the back icon is kept as a click view. unbind
 * clears the fields and then detaches that icon's listener; a second unbind throws.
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

import me.jingbin.progress.WebProgress;

public class LssPDFActivity_ViewBinding implements Unbinder {
  private LssPDFActivity target;

  private View imgZcxybackClickView;

  /**
   * Searches the window's decor view, so IDs resolve across the whole layout.
   */
  public LssPDFActivity_ViewBinding(LssPDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssPDFActivity_ViewBinding(final LssPDFActivity target, View source) {
    this.target = target;

    View view;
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
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
    // The progress ID is cast to the library's WebProgress view; a view of another type fails here
    // with the field name in the error.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", WebProgress.class);
  }

  @Override
  public void unbind() {
    LssPDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_zcxyback = null;
    target.tv_title = null;
    target.wv_webview = null;
    target.mProgress = null;

    // Detaching the listener drops the callback that still points at the released activity.
    imgZcxybackClickView.setOnClickListener(null);
    imgZcxybackClickView = null;
  }
}
