package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssWangJiMiMaView;

import rx.Subscriber;

public class LssWangJiMiMaPresenter extends BasePresenterImp<LssWangJiMiMaView> {

    //忘记密码：验证码 + 新密码 + 手机号；操作来源固定为 "1"（货主 App，同发送验证码的 messageSource）
    public void ForgetLogPassword(String captcha, String password, String phone) {
        requestInterface(api.ForgetLogPassword(captcha, password, phone, "1"), new Subscriber<LSSLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(LSSLogin lssLogin) {
                if (lssLogin.getCode() == 200) {
                    view.zcsuccess(lssLogin);
                } else {
                    view.errorDuanXin(lssLogin.getMessage());
                }
            }
        });
    }
}
