/*
 * Registers an account by posting the caller's map as it is, with no token. The full LSSLogin
 * reaches zcsuccess when code is Const.OK. Any other outcome goes to errorDuanXin.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssZhuCeView;

import java.util.Map;

import rx.Subscriber;

public class LssZhuCePresenter extends BasePresenterImp<LssZhuCeView> {

    //注册：{password, mobile, captcha, memberType}
    public void LSSRegister(Map map) {
        // The raw Map is passed through unchecked. The caller has to put in the keys and string
        // values the server expects.
        requestInterface(api.LSSRegister(map), new Subscriber<LSSLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(LSSLogin lssLogin) {
                if (lssLogin.getCode() == Const.OK) {
                    view.zcsuccess(lssLogin);
                } else {
                    view.errorDuanXin(lssLogin.getMessage());
                }
            }
        });
    }
}
