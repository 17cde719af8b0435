package com.belsatra.huoladuo.ui.view.base;

/**
 * 下拉刷新的 View 接口
 *
 */
public interface SwipeRefreshView extends BaseView {
    /**
     * 刷新
     *
     * @param isRefresh
     */
    void refresh(Boolean isRefresh);
}
