package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.ui.view.base.BaseView;

/**
 * The paging callbacks receive the list response as raw JSON text.
 */
public interface DeliveryView extends BaseView {
    /**
     * 加载更多
     * @param json
     */
    void loadMore(String json);
    /**
     * 请求数据完成
     * @param json
     */
    void success(String json);
    /**
     * 请求数据失败
     * @param msg
     */
    void failed(String msg);

    /**
     * 下拉刷新
     * @param json
     */
    void refresh(String json);

    /**
     * This LSSOwn pair stands apart from the four paging callbacks above.
     */
    void getOwnSuccess(LSSOwn lssOwn);

    void getOwnFailed(String message);
}
