/*
 * Sets the payment password through the Net service, running the request on the RxJava IO
 * scheduler and delivering the result to ZhiFuMiMaView on the Android main thread. A Const.OK
 * reply shows a fixed success message, any other code shows the server's message, and a failed
 * call shows a fixed retry notice.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.GongYong;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.ZhiFuMiMaView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhiFuMiMaPresenter extends BasePresenterImp<ZhiFuMiMaView> {

    //设置支付密码

    public void SetPayPassword(String payPassword,String confirmPassword,String verifyCode){
        // The three strings are sent as given, with no check here that the password and
        // confirmation match, and no login token is passed with this call.
        addSubscription(Net.getService().SetPayPassword(payPassword,confirmPassword,verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongYong>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorZF("服务器繁忙，请稍后重试");
                    }

                    @Override
                    public void onNext(GongYong gongYong) {
                        if(gongYong.code == Const.OK){
                            view.successZF("支付密码设置成功");
                        }else {
                            view.errorZF(gongYong.message);
                        }
                    }
                }));
    }

}
