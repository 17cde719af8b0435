/*
 * Resets the login password from the SMS code, the new password and the phone number in one
 * request, which needs no token. A successful answer hands the full LSSLogin to zcsuccess. Every
 * failure, whether from the transport or from a non-OK code, goes to errorDuanXin.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssWangJiMiMaView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class LssWangJiMiMaPresenter extends BasePresenterImp<LssWangJiMiMaView> {

    //忘记密码：验证码 + 新密码 + 手机号；操作来源固定为 "1"（货主 App，同发送验证码的 messageSource）
    public void ForgetLogPassword(String captcha, String password, String phone) {
        // The keys must be exactly the ones the server reads. The fixed operateSource has to agree
        // with the source used when the SMS code was requested.
        Map<String, String> map = new HashMap<>();
        map.put("inputCaptcha", captcha);
        map.put("password", password);
        map.put("phone", phone);
        map.put("operateSource", "1");
        requestInterface(api.ForgetLogPassword(map), new Subscriber<LSSLogin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.errorDuanXin("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(LSSLogin lssLogin) {
                // The view gets the whole LSSLogin on success, so it can use its result as it
                // would after a login.
                if (lssLogin.getCode() == Const.OK) {
                    view.zcsuccess(lssLogin);
                } else {
                    view.errorDuanXin(lssLogin.getMessage());
                }
            }
        });
    }
}
