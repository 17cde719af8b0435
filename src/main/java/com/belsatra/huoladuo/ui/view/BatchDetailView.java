/*
 * Callback pair for a lookup by id: a QueryOrderById object on success, or an error string on
 * failure.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.QueryOrderById;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface BatchDetailView extends BaseView {
    void getOrderSuccess(QueryOrderById queryOrderById);

    void getOrderFailed(String error);
}
