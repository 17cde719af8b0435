/*
 * Adds the filter fields and sends every later page through getData with keyword, the page and
 * count, and filters 2 to 7.
 */
package com.belsatra.huoladuo.ui.activity.base;

import com.belsatra.huoladuo.presenter.RecyclerViewPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 分页列表 Activity：按 presenter.getData(page, count, keyword, filter2..filter7) 加载，
 * keyword 是搜索条件，翻页时作为第一个过滤条件发送。
 */
public abstract class RecyclerViewActivity<P extends RecyclerViewPresenter, A extends BaseAdapter<?, M, P>, M>
        extends PagedListActivity<P, A, M> {

    /**
     * All start empty; filter1 is not part of requestPage, because keyword takes its place.
     */
    protected String filter1 = "", filter2 = "", filter3 = "", filter4 = "", filter5 = "", filter6 = "", filter7 = "";

    @Override
    protected void requestPage() {
        // Called by loadMore after page has already been moved forward.
        presenter.getData(page, count, keyword, filter2, filter3, filter4, filter5, filter6, filter7);
    }
}
