/*
 * Binds the twelve view fields of a YunDanItemAdapter.VHolder to children of one item view, and
 * later clears them, following ButterKnife's Unbinder contract. The constructor looks up each view
 * by id under source and casts it to the field's type. unbind detaches the holder first and then
 * nulls every field, so the binding no longer keeps the item's views reachable through the holder.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class YunDanItemAdapter$VHolder_ViewBinding implements Unbinder {
  private YunDanItemAdapter.VHolder target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is absent under
   * source or the view has another class; the quoted string names the field in that error.
   */
  public YunDanItemAdapter$VHolder_ViewBinding(YunDanItemAdapter.VHolder target, View source) {
    this.target = target;

    target.huodanhao = Utils.findRequiredViewAsType(source, R.id.huodanhao, "field 'huodanhao'", TextView.class);
    target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
    target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
    target.sijixinxi = Utils.findRequiredViewAsType(source, R.id.sijixinxi, "field 'sijixinxi'", TextView.class);
    target.chepaihao = Utils.findRequiredViewAsType(source, R.id.chepaihao, "field 'chepaihao'", TextView.class);
    target.huoyunleixing = Utils.findRequiredViewAsType(source, R.id.huoyunleixing, "field 'huoyunleixing'", TextView.class);
    target.daiqianxieyi = Utils.findRequiredViewAsType(source, R.id.daiqianxieyi, "field 'daiqianxieyi'", TextView.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", LinearLayout.class);
    target.dcar = Utils.findRequiredViewAsType(source, R.id.dcar, "field 'dcar'", RelativeLayout.class);
    target.im_dianhua = Utils.findRequiredViewAsType(source, R.id.im_dianhua, "field 'im_dianhua'", ImageView.class);
    target.tv_action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tv_action'", TextView.class);
    target.tv_action1 = Utils.findRequiredViewAsType(source, R.id.tv_action1, "field 'tv_action1'", TextView.class);
  }

  @Override
  public void unbind() {
    YunDanItemAdapter.VHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding keeps no reference to the holder even
    // though the local copy is still used below.
    this.target = null;

    target.huodanhao = null;
    target.startaddress = null;
    target.endaddress = null;
    target.sijixinxi = null;
    target.chepaihao = null;
    target.huoyunleixing = null;
    target.daiqianxieyi = null;
    target.dname = null;
    target.dcar = null;
    target.im_dianhua = null;
    target.tv_action = null;
    target.tv_action1 = null;
  }
}
