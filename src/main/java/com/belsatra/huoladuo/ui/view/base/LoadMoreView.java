/*
 * Screen contract signalling load-more progress and whether further pages remain.
 */
package com.belsatra.huoladuo.ui.view.base;

/**
 * 加载更多 View 接口
 *
 */
public interface LoadMoreView extends BaseView {

    void loadMore();

    void hasMore();

    void noMore();
}
