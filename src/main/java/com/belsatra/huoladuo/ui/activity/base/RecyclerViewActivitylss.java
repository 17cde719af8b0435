/*
 * Sends each later page through getData with state, page, count and keyword, for presenters of the
 * lss kind.
 */
package com.belsatra.huoladuo.ui.activity.base;

import com.belsatra.huoladuo.presenter.RecyclerViewPresenterlss;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 分页列表 Activity（消息/档案）：按 presenter.getData(state, page, count, a) 加载，
 * state 是类型，a 是搜索文字。
 */
public abstract class RecyclerViewActivitylss<P extends RecyclerViewPresenterlss, A extends BaseAdapter<?, M, P>, M>
        extends PagedListActivity<P, A, M> {

    /**
     * Starts at 0; subclasses change it to ask for another kind of record.
     */
    protected int state = 0;

    @Override
    protected void requestPage() {
        presenter.getData(state, page, count, keyword);
    }
}
