package com.belsatra.huoladuo.widget;

import android.view.View;

/**
 * RecyclerView 条目点击回调：view 是被点的条目，position 是数据下标，data 是该条数据。
 */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
