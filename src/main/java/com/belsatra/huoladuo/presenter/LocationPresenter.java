/*
 * Sends a password login with the caller's parameter map through the Net service, subscribing on
 * the io scheduler and observing on the main thread. onNext only reads the response code and
 * onError has an empty body, so nothing from this request reaches the LssLoginView.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssLoginView;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationPresenter extends BasePresenterImp<LssLoginView>{

    public void MiMaLogin(Map params) {
        Subscription subscription = Net.getService().MiMaLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSLogin>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LSSLogin lssLogin) {
                        lssLogin.getCode();
                    }
                });
        // Registered with the base presenter, like the other Rx calls.
        addSubscription(subscription);
    }
}
