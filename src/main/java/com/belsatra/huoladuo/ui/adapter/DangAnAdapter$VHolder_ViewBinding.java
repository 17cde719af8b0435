/*
 * Connects the five TextView fields of DangAnAdapter.VHolder to the views with matching ids in a
 * row, and clears them again on unbind. findRequiredViewAsType throws an exception naming the
 * field when an id is missing or the view is not a TextView.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class DangAnAdapter$VHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private DangAnAdapter.VHolder target;

  public DangAnAdapter$VHolder_ViewBinding(DangAnAdapter.VHolder target, View source) {
    this.target = target;

    target.tv_danganbianhao = Utils.findRequiredViewAsType(source, R.id.tv_danganbianhao, "field 'tv_danganbianhao'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_huoming = Utils.findRequiredViewAsType(source, R.id.tv_huoming, "field 'tv_huoming'", TextView.class);
    target.tv_guanlianyundan = Utils.findRequiredViewAsType(source, R.id.tv_guanlianyundan, "field 'tv_guanlianyundan'", TextView.class);
    target.tv_chakanxieyi = Utils.findRequiredViewAsType(source, R.id.tv_chakanxieyi, "field 'tv_chakanxieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    DangAnAdapter.VHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_danganbianhao = null;
    target.tv_shijian = null;
    target.tv_huoming = null;
    target.tv_guanlianyundan = null;
    target.tv_chakanxieyi = null;
  }
}
