/*
 * Butter Knife binding for MyYunDanFragment that implements Unbinder itself rather than extending
 * a base binding. It assigns the search field, tab layout and pager, and sends search-icon clicks
 * to onClick with the clicked view. unbind nulls those fields and detaches the listener, and it
 * throws if called a second time.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belsatra.huoladuo.R;

public class MyYunDanFragment_ViewBinding implements Unbinder {
  private MyYunDanFragment target;

  private View searchClickView;

  @UiThread
  public MyYunDanFragment_ViewBinding(final MyYunDanFragment target, View source) {
    this.target = target;

    View view;
    target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // im_sousuo has no field on the fragment; only its view is kept, in searchClickView, so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.im_sousuo, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick uses it to hide the keyboard.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYunDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sousuo = null;
    target.tabLayout = null;
    target.viewpager = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
