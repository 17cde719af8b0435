/*
 * Loads the vehicle type and length list for the given token and reports it to a
 * CheXingCheChangView. The request runs on the IO scheduler and its callbacks on the Android main
 * thread, so the view is only called from the UI thread, and the subscription is handed to
 * addSubscription.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSCheXingCheChang;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.CheXingCheChangView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssCheXingCheChangPresenter extends BasePresenterImp<CheXingCheChangView> {
    public void LSSQueryList(String token) {
        addSubscription(Net.getService().CarTypeLength(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LSSCheXingCheChang>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A transport or parsing failure ends the stream here, so onNext never runs and
                // only the busy text reaches the view.
                view.errorCxCc("服务器繁忙");
            }

            @Override
            public void onNext(LSSCheXingCheChang lssCheXingCheChang) {
                // Only a response with code 200 reaches cxccsuccess; the reply carries no message,
                // so any other code shows the busy text.
                if ((lssCheXingCheChang.getCode()) == Const.OK) {
                    view.cxccsuccess(lssCheXingCheChang);
                } else {
                    view.errorCxCc("服务器繁忙");
                }
            }
        }));
    }
}
