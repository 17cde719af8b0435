/*
 * Loads every bank card of the logged-in shipper in one request with no paging, and passes the
 * result to LssTiXianView. The token comes from the cached login at call time. A transport error
 * and a non-OK code both end in getYinhangkaerror, the first with fixed text and the second with
 * the server message.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssTiXianView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class LssTiXianPresenter extends BasePresenterImp<LssTiXianView> {

    //提现页：全部银行卡
    public void getData() {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // This request returns all cards at once, so the view receives the whole list in one
        // callback.
        requestInterface(api.TmsbankCardQueryListAll(user.getResult().getToken()), new Subscriber<YinHangKaLieBiao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getYinhangkaerror("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(YinHangKaLieBiao yinHangKaLieBiao) {
                // Only Const.OK reaches getYinhangkaSuccess. Any other code shows the server
                // message instead.
                if (yinHangKaLieBiao.code == Const.OK) {
                    view.getYinhangkaSuccess(yinHangKaLieBiao);
                } else {
                    view.getYinhangkaerror(yinHangKaLieBiao.message);
                }
            }
        });
    }
}
