/*
 * Loads the shipper's profile and reports it to LssOwnView. A successful answer goes to
 * successown, and every failure goes to errorown with a message. A 401 also opens the login
 * screen.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.view.LssOwnView;

import rx.Subscriber;

public class LssOwnPresenter extends BasePresenterImp<LssOwnView> {

    //我的：货主信息
    public void QueryShipperInfo(String token) {
        // The caller supplies the token. Callbacks run on the main thread because of
        // requestInterface, which is why they can touch the view directly.
        requestInterface(api.QueryShipperInfo(token), new Subscriber<LSSOwn>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // 401 跳转登录界面，其它错误提示服务器繁忙
                if (e.toString().equals("retrofit2.adapter.rxjava.HttpException: HTTP 401 ")) {
                    view.errorown("登录已过期，请重新登录");
                    LssLoginActivity.startLogin(view.getContext());
                } else {
                    view.errorown("服务器繁忙,请稍后再试");
                }
            }

            @Override
            public void onNext(LSSOwn lssOwn) {
                // The server message is shown as it is whenever code is not Const.OK, even if it
                // is null.
                if (lssOwn.getCode() == Const.OK) {
                    view.successown(lssOwn);
                } else {
                    view.errorown(lssOwn.getMessage());
                }
            }
        });
    }
}
