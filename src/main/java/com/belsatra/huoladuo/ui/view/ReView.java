package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

/**
 * It has the same four String callbacks as DeliveryView, without the getOwn pair.
 */
public interface ReView extends BaseView{
    /**
     * 加载更多
     * @param msg
     */
    void loadMore(String msg);
    /**
     * 请求数据完成
     * @param msg
     */
    void success(String msg);
    /**
     * 请求数据失败
     * @param msg
     */
    void failed(String msg);

    /**
     * 下拉刷新
     * @param msg
     */
    void refresh(String msg);
}
