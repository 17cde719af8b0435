package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.ui.view.base.BaseView;

/**
 * The paging callbacks receive only a String, and none of them carries list data.
 */
public interface DeliveryView extends BaseView {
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

    /**
     * This LSSOwn pair stands apart from the four paging callbacks above.
     */
    void getOwnSuccess(LSSOwn lssOwn);

    void getOwnFailed(String message);
}
