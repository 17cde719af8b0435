/*
 * Sends the two login requests, one by verification code and one by password, through the shared
 * Net service and reports each outcome to the bound RenZhengView. Both methods run the call on the
 * RxJava IO scheduler, deliver the result on the Android main thread and hand the subscription to
 * the inherited addSubscription. The view receives successLogin only when the response code equals
 * Const.OK.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.RenZhengView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenZhengPresenter extends BasePresenterImp<RenZhengView> {

    //验证码登录接口
    public void Login(Map map){
        // The map is passed as-is to CaptchaLogin, and no keys are checked here.
        addSubscription(Net.getService().CaptchaLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSLogin>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call never shows the view anything from the server; it always
                        // shows the fixed server-busy text.
                        view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSLogin lssLogin) {
                        // A reply that arrives with a code other than Const.OK counts as a failed
                        // login, and the server's own message is shown.
                        if(lssLogin.getCode() == Const.OK){
                            view.successLogin(lssLogin);
                        }else {
                            view.errorLogin(lssLogin.getMessage());
                        }
                    }
                }));
    }

    //密码登录
    public void MiMaLogin(Map map){
        // Mirrors Login step for step except for the MiMaLogin call, so any change to result
        // handling has to be made in both methods.
        addSubscription(Net.getService().MiMaLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSLogin>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.errorLogin("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSLogin lssLogin) {
                        if(lssLogin.getCode() == Const.OK){
                            view.successLogin(lssLogin);
                        }else {
                            view.errorLogin(lssLogin.getMessage());
                        }
                    }
                }));
    }


}
