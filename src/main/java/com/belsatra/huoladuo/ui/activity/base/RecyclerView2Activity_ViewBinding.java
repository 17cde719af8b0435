package com.belsatra.huoladuo.ui.activity.base;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * RecyclerView2Activity has no bound fields of its own; the recycler view is bound by the parent binding.
 */
public class RecyclerView2Activity_ViewBinding extends RecyclerViewActivity_ViewBinding {
  @UiThread
  public RecyclerView2Activity_ViewBinding(RecyclerView2Activity target, View source) {
    super(target, source);
  }
}
