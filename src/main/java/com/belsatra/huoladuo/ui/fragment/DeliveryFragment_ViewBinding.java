/*
 * Binds DeliveryFragment's views from its root view and wires three of them to onViewClicked, then
 * undoes all of it in unbind. Each required view is looked up by id and cast to its field type,
 * failing with the quoted description if it is missing or of the wrong type. The three clickable
 * views are kept in fields so unbind can remove their listeners.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryFragment_ViewBinding implements Unbinder {
  private DeliveryFragment target;

  private View imXiaoxiClick;

  private View changyongClick;

  private View fahuoClick;

  public DeliveryFragment_ViewBinding(final DeliveryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_xiaoxi, "field 'imXiaoxi' and method 'onViewClicked'");
    target.imXiaoxi = Utils.castView(view, R.id.im_xiaoxi, "field 'imXiaoxi'", ImageView.class);
    imXiaoxiClick = view;
    // Clicks go through a debouncing listener, which drops rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvXiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tvXiaoxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_changyong, "field 'tvChangyong' and method 'onViewClicked'");
    target.tvChangyong = Utils.castView(view, R.id.tv_changyong, "field 'tvChangyong'", TextView.class);
    changyongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'onViewClicked'");
    target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    fahuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryFragment target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views.
    target.imXiaoxi = null;
    target.tvXiaoxi = null;
    target.tvChangyong = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvFahuo = null;

    // The listeners are removed because each one holds the fragment as its target.
    imXiaoxiClick.setOnClickListener(null);
    imXiaoxiClick = null;
    changyongClick.setOnClickListener(null);
    changyongClick = null;
    fahuoClick.setOnClickListener(null);
    fahuoClick = null;
  }
}
