package com.belsatra.huoladuo.ui.activity.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.presenter.RecyclerViewPresenterlss;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;
import com.belsatra.huoladuo.widget.OnItemClickListener;

import java.util.List;

/**
 * 分页列表 Activity（消息/档案）：按 presenter.getData(state, page, count, a) 加载，
 * state 是类型，a 是搜索文字；滑到底部自动 loadMore。
 */
public abstract class RecyclerViewActivitylss<P extends RecyclerViewPresenterlss, A extends BaseAdapter<?, M, P>, M>
        extends ToolBarActivity<P> implements LoadMoreView, OnItemClickListener<M> {

    protected RecyclerView recyclerView;
    protected A adapter;
    protected int page = 1;
    protected int count = 10;
    protected int state = 0;
    protected String a = "";

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    public abstract void onItemClick(View v, int position, M item);

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(provideLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /** 绑定一页数据：第 1 页替换，其余追加 */
    protected void bd(List<M> list) {
        if (page == 1) {
            adapter.addDatas(list);
        } else {
            adapter.addMore(list);
        }
    }

    @Override
    public void loadMore() {
        if (adapter.getStatus() == 0) {
            page++;
            presenter.getData(state, page, count, a);
            adapter.loading();
        }
    }

    @Override
    public void hasMore() {
        adapter.hasMore();
    }

    @Override
    public void noMore() {
        adapter.noMore();
    }
}
