/*
 * Fetches one waybill's details for OrderInfoView and forwards clicks on its action buttons to the
 * same view. A load failure goes to getOrderInfoError. A 401 also opens the login screen.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.bean.OrderInfo;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.view.OrderInfoView;

import rx.Subscriber;

public class OrderInfoPresenter extends BasePresenterImp<OrderInfoView> {

    //运单明细
    public void getOrderInfo(String token, String orderId) {
        // The token and order id come from the caller. The presenter does not read the cached
        // login here.
        requestInterface(api.queryDetailsById(token, orderId), new Subscriber<OrderInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Like LssOwnPresenter, this needs an exact match on e.toString(), including the
                // trailing space. Only that exact 401 text triggers the redirect.
                if (e.toString().equals("retrofit2.adapter.rxjava.HttpException: HTTP 401 ")) {
                    view.getOrderInfoError("登录已过期，请重新登录");
                    LssLoginActivity.startLogin(view.getContext());
                } else {
                    view.getOrderInfoError("服务器繁忙,请稍后再试");
                }
            }

            @Override
            public void onNext(OrderInfo orderInfo) {
                // Anything other than Const.OK shows the server message.
                if (orderInfo.code == Const.OK) {
                    view.getOrderInfoSuccess(orderInfo);
                } else {
                    view.getOrderInfoError(orderInfo.message);
                }
            }
        });
    }

    //操作按钮点击（OrderInfoItemAdapter），按钮名称交给页面处理
    public void setBtnClick(String name) {
        // Makes no request and only hands the button name back to the view. Choosing the action
        // for that name happens in the view.
        view.setBtnClick(name);
    }
}
