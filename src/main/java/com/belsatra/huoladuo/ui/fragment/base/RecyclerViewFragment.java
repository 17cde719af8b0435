/*
 * Base class for paged lists. initThings connects the adapter, layout manager and a scroll
 * listener to recyclerView, the fragment itself receives item clicks, and reaching the bottom
 * triggers loadMore. loadMore asks the presenter for the next page using page, count and the seven
 * filter strings. The presenter then calls hasMore or noMore, which pass the state to the adapter,
 * and bindPage feeds the returned list in.
 */
package com.belsatra.huoladuo.ui.fragment.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.RecyclerViewPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;
import com.belsatra.huoladuo.widget.OnItemClickListener;

import java.util.List;

/**
 * 分页列表 Fragment：page 从 1 开始，每页 count 条，过滤条件 filter1..filter7 随翻页一起发送；滑到底部自动 loadMore。
 */
public abstract class RecyclerViewFragment<P extends RecyclerViewPresenter, A extends BaseAdapter<?, M, P>, M>
        extends ToolBarFragment<P> implements LoadMoreView, OnItemClickListener<M> {

    protected RecyclerView recyclerView;
    protected A adapter;
    protected int page = 1;
    protected int count = 10;
    protected String filter1 = "", filter2 = "", filter3 = "", filter4 = "", filter5 = "", filter6 = "", filter7 = "";

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    public abstract void onItemClick(View v, int position, M item);

    @Override
    protected void initThings(View view) {
        // Called first so the title is set. recyclerView is already bound at this point, because
        // BaseFragment binds views before calling initThings.
        super.initThings(view);
        adapter = provideAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(provideLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Only a downward scroll that cannot go further fires; scrolling up at the end of
                // the list does not.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /** 绑定一页数据：第 1 页替换，其余追加 */
    protected void bindPage(List<M> list) {
        // Page 1 goes through addDatas and later pages through addMore, so page must still hold
        // the number of the request being answered.
        if (page == 1) {
            adapter.addDatas(list);
        } else {
            adapter.addMore(list);
        }
    }

    @Override
    public void loadMore() {
        if (adapter.getStatus() == Const.STATUS_HASMORE) {
            // Incremented before the request: after page 1 (10 items), the next call asks for page
            // 2 with count 10. The status check stops requests unless the adapter reported more
            // data.
            page++;
            presenter.getData(page, count, filter1, filter2, filter3, filter4, filter5, filter6, filter7);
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
