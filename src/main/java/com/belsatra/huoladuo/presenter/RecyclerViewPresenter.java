/*
 * Defines the shared page-loading entry point for list presenters whose view supports load-more.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

/**
 * 列表 Presenter：按页加载，最多 7 个过滤条件
 */
public abstract class RecyclerViewPresenter<V extends LoadMoreView> extends BasePresenterImp<V> {

    /**
     * Implementations decide which filters matter. LssShouJianDiZhiPresenter, for one, ignores all
     * seven and sends only page and pageSize.
     */
    public abstract void getData(int page, int pageSize, String filter1, String filter2, String filter3,
                                 String filter4, String filter5, String filter6, String filter7);
}
