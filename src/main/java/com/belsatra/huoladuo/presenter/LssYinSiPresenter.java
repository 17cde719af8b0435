/*
 * Changes privacy options for the logged-in shipper. Only the entries given in the map are
 * changed. The returned YinSi holds the resulting settings, which the view can use to refresh its
 * switches.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.YinSi;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssYinSiView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

/**
 * 隐私设置：POST ntocc/tmsShipper/privateSetting，只改 map 里给出的项，result 是当前全部设置。
 */
public class LssYinSiPresenter extends BasePresenterImp<LssYinSiView> {

    public void PrivateSetting(Map<String, String> map) {
        // The token is read from the cached login at call time.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.PrivateSetting(user.getResult().getToken(), map), new Subscriber<YinSi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.erroryinsi("服务器繁忙");
            }

            @Override
            public void onNext(YinSi yinSi) {
                // The view receives the whole answer on success. Otherwise it gets the server
                // message, or fixed busy text after a transport error.
                if (yinSi.code == Const.OK) {
                    view.successyinsi(yinSi);
                } else {
                    view.erroryinsi(yinSi.message);
                }
            }
        });
    }
}
