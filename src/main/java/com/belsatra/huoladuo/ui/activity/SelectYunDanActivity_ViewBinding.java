/*
 * Looks up the back image, recycler view and empty-state text of SelectYunDanActivity by id and
 * stores them in its fields, throwing an exception if any id is missing. unbind clears the three
 * fields before the base binding releases its own views. No click handlers are attached here
 * because the activity sets the back image's listener itself.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.activity.base.RecyclerView2Activity_ViewBinding;

public class SelectYunDanActivity_ViewBinding extends RecyclerView2Activity_ViewBinding {
  private SelectYunDanActivity target;

  public SelectYunDanActivity_ViewBinding(SelectYunDanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectYunDanActivity_ViewBinding(SelectYunDanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgXzbackxz = Utils.findRequiredViewAsType(source, R.id.img_xzbackxz, "field 'imgXzbackxz'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectYunDanActivity target = this.target;
    // Rejects a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgXzbackxz = null;
    target.recyclerView = null;
    target.tvNull = null;

    super.unbind();
  }
}
