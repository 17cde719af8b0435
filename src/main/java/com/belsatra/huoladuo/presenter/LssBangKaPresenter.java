/*
 * Adds a bank card. TmsbankCardAdd sends the caller's token and field map through the Net service
 * on the io scheduler, observes on the main thread and registers the subscription. Code 200 sends
 * fixed text to xzSuccess, and any other code sends the server message to xzerror.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.GongYong;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssBangKaView;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssBangKaPresenter extends BasePresenterImp<LssBangKaView> {

    public void TmsbankCardAdd(String apiKey,Map params){
        Subscription subscription= Net.getService().TmsbankCardAdd(apiKey,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport error, a 401 included, shows the same busy text here;
                        // there is no redirect to login as in DeliveryPresenter.
                        view.xzerror("服务器繁忙");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if (gongYong.code==Const.OK){
                            view.xzSuccess("新增成功");
                        }else {
                            view.xzerror(gongYong.message);
                        }
                    }
                });
        addSubscription(subscription);
    }

}
