package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.OrderInfo;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface OrderInfoView extends BaseView {
    void  getOrderInfoSuccess(OrderInfo bean);

    void getOrderInfoError(String msg);


    /**
     * setBtnClick takes the button name, separate from the fetch success and error pair.
     */
    void setBtnClick(String name);
}
