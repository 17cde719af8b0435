/*
 * Same paged list as RecyclerViewActivity, but without the scroll listener, so reaching the bottom
 * never asks for a next page.
 */
package com.belsatra.huoladuo.ui.activity.base;

import com.belsatra.huoladuo.presenter.RecyclerViewPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 与 RecyclerViewActivity 相同，但列表数据由子类一次给出，滑到底部不自动加载下一页。
 */
public abstract class RecyclerView2Activity<P extends RecyclerViewPresenter, A extends BaseAdapter<?, M, P>, M>
        extends RecyclerViewActivity<P, A, M> {

    @Override
    protected boolean autoLoadMore() {
        return false;
    }
}
