/*
 * Performs two logins, one from a MiMaLogin map and one from a CaptchaLogin map, and routes each
 * response to a LssLoginView. Both run the request on the IO scheduler, deliver callbacks on the
 * Android main thread and register the subscription through addSubscription. Their response
 * handling is identical: a transport error, an OK code, the NO_REN_ZHENG code and any other code
 * each lead to exactly one view callback.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssLoginView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssLoginPresenter extends BasePresenterImp<LssLoginView> {
    public void MiMaLogin(Map map) {
        addSubscription(Net.getService().MiMaLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LSSLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorLogin("服务器繁忙");
            }

            @Override
            public void onNext(LSSLogin loginBean) {
                // An OK code is not enough. An account whose userRole equals "team" is refused
                // with the driver message, and only other roles reach successLogin.
                if ((loginBean.getCode()) == Const.OK) {
                    if (loginBean.getResult().getUserInfo().getUserRole().equals("team")){
                        view.errorLogin("您是司机，无法登录货主端");
                    }else {
                        view.successLogin(loginBean);
                    }
                } else if ((loginBean.getCode()) == Const.NO_REN_ZHENG) {
                    view.noRenZheng(loginBean);
                } else {
                    view.errorLogin(loginBean.getMessage());
                }
            }
        }));

    }

    public void Login(Map map) {
        addSubscription(Net.getService().CaptchaLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LSSLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorLogin("服务器繁忙");
            }

            @Override
            public void onNext(LSSLogin loginBean) {
                if ((loginBean.getCode()) == Const.OK) {
                    // Same role check as in MiMaLogin; any change to the accepted roles has to be
                    // made in both places.
                    if (loginBean.getResult().getUserInfo().getUserRole().equals("team")){
                        view.errorLogin("您是司机，无法登录货主端");
                    }else {
                        view.successLogin(loginBean);
                    }
                } else if ((loginBean.getCode()) == Const.NO_REN_ZHENG) {
                    view.noRenZheng(loginBean);
                } else {
                    view.errorLogin(loginBean.getMessage());
                }
            }
        }));

    }
}
