/*
 * Connects the four TextView fields of ZhangDanListAdapter.VHolder to their views in one item by
 * id, and nulls them again on unbind.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class ZhangDanListAdapter$VHolder_ViewBinding implements Unbinder {
  private ZhangDanListAdapter.VHolder target;

  /**
   * A missing id or a view that is not a TextView makes findRequiredViewAsType throw, naming the
   * field.
   */
  public ZhangDanListAdapter$VHolder_ViewBinding(ZhangDanListAdapter.VHolder target, View source
  ) {
    this.target = target;

    target.tv_xiaofeileimu = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeileimu, "field 'tv_xiaofeileimu'", TextView.class);
    target.tv_jine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tv_jine'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_xianluxinxi = Utils.findRequiredViewAsType(source, R.id.tv_xianluxinxi, "field 'tv_xianluxinxi'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhangDanListAdapter.VHolder target = this.target;
    // A second call throws; the target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_xiaofeileimu = null;
    target.tv_jine = null;
    target.tv_shijian = null;
    target.tv_xianluxinxi = null;
  }
}
