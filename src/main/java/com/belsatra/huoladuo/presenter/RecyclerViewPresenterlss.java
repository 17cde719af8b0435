/*
 * Defines the entry points for list presenters that need paging plus read and delete actions, on
 * top of a load-more view.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

/**
 * 列表 Presenter（消息/档案）：getData(state, page, pageSize, searchText)
 */
public abstract class RecyclerViewPresenterlss<V extends LoadMoreView> extends BasePresenterImp<V> {

    /**
     * count is the page size passed to the request, and state and searchText narrow the list.
     */
    public abstract void getData(int state, int page, int count, String searchText);

    public abstract void alreadRead(String id);

    public abstract void allRead(String messageType);

    public abstract void allDelete(String messageType);
}
