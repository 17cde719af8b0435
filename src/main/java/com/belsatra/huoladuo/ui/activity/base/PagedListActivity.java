/*
 * Paged list screen built on ToolBarActivity: initThings sets the adapter and layout manager on
 * the bound recyclerView, and can add a scroll listener that calls loadMore at the bottom.
 * loadMore moves page forward and calls requestPage, which subclasses map to their own presenter.
 * Results come back through bindPage, and the presenter reports whether more pages exist through
 * hasMore and noMore.
 */
package com.belsatra.huoladuo.ui.activity.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;
import com.belsatra.huoladuo.widget.OnItemClickListener;

import java.util.List;

/**
 * RecyclerViewActivity 与 RecyclerViewActivitylss 共用的分页列表：page 从 1 开始，每页 count 条，
 * keyword 是搜索条件；滑到底部自动 loadMore，下一页由子类的 requestPage() 按各自的 presenter 去取。
 */
public abstract class PagedListActivity<P extends BasePresenterImp, A extends BaseAdapter<?, M, P>, M>
        extends ToolBarActivity<P> implements LoadMoreView, OnItemClickListener<M> {

    /**
     * Must already be set by the ButterKnife binding when initThings runs.
     */
    protected RecyclerView recyclerView;
    protected A adapter;
    /**
     * page 1 means replace, any later page means append, so reloads must set it to 1 first.
     */
    protected int page = 1;
    protected int count = 10;
    protected String keyword = "";

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    public abstract void onItemClick(View v, int position, M item);

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The toolbar is set up first, then the list.
        super.initThings(savedInstanceState);
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(provideLayoutManager());
        recyclerView.setAdapter(adapter);
        if (autoLoadMore()) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // Fires only while scrolling down (dy > 0) with no room left below, so
                    // scrolling up at the bottom never loads.
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    /** 滑到底部是否自动加载下一页 */
    protected boolean autoLoadMore() {
        return true;
    }

    /** 绑定一页数据：第 1 页替换，其余追加 */
    protected void bindPage(List<M> list) {
        if (page == 1) {
            adapter.addDatas(list);
        } else {
            adapter.addMore(list);
        }
    }

    @Override
    public void loadMore() {
        // Nothing happens unless the adapter says more pages exist; from 1 it goes to 2 before
        // requestPage reads page.
        if (adapter.getStatus() == Const.STATUS_HASMORE) {
            page++;
            requestPage();
            adapter.loading();
        }
    }

    /** 向 presenter 取第 page 页 */
    protected abstract void requestPage();

    @Override
    public void hasMore() {
        // The presenter calls these after a page arrives so the adapter can show or hide its
        // more-to-load state.
        adapter.hasMore();
    }

    @Override
    public void noMore() {
        adapter.noMore();
    }
}
