/*
 * Drives four token-authenticated requests for the insurance view. TouBao and TouBaoOrder take a
 * caller-built map and check the response code against Const.OK, while HWLX and BaoZhuang both
 * call api.BaoZhuang with a type number and parse the reply through SubscriberUtil into different
 * model classes. Each method reads the login token from LssUserUtil first, so a stored login is
 * required before any of them is called.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.bean.OrderBean;
import com.belsatra.huoladuo.model.BDHuoWuLeiXing;
import com.belsatra.huoladuo.model.BaoZhuang;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.TouBao;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.TouBaoView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class TouBaoPresenter extends BasePresenterImp<TouBaoView> {

    public void getData(Map map){
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.TouBao(user.getResult().getToken(),map), new Subscriber<TouBao>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                view.errortb("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(TouBao touBao) {
                // A code other than Const.OK sends the server's message to errortb, the same
                // callback used for network failures, so both kinds of failure arrive through one
                // method.
                if (touBao.code == Const.OK) {
                    view.successtb(touBao);
                }else {
                    view.errortb(touBao.message);
                }
            }
        });
    }

    public void TouBaoOrder(Map map){
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.TouBaoOrder(user.getResult().getToken(),map), new Subscriber<OrderBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // Network failures of the order request go to errortb, while an order rejected
                // with a non-OK code goes to ordererror instead.
                view.errortb("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(OrderBean orderBean) {
                if (orderBean.code == Const.OK) {
                    view.ordersuccess(orderBean);
                }else {
                    view.ordererror(orderBean.message);
                }
            }
        });
    }

    public void HWLX(int type){
            LSSLogin user = new LssUserUtil(view.getContext()).getUser();
            // This sends the same api.BaoZhuang request as BaoZhuang below; only the class given
            // to SubscriberUtil differs, so the reply is read as BDHuoWuLeiXing here and routed to
            // hwlxSuccess.
            requestInterface(api.BaoZhuang(user.getResult().getToken(), type), new SubscriberUtil<BDHuoWuLeiXing>(BDHuoWuLeiXing.class) {

                @Override
                public void onSuccess(BDHuoWuLeiXing bdHuoWuLeiXing) {
                    view.hwlxSuccess(bdHuoWuLeiXing);
                }

                // The view receives no callback when this lookup fails.
                @Override
                public void onError(Throwable e) {

                }
            });
        }

    public void BaoZhuang(int type){
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.BaoZhuang(user.getResult().getToken(), type), new SubscriberUtil<BaoZhuang>(BaoZhuang.class) {

            @Override
            public void onSuccess(BaoZhuang baoZhuang) {
                // The packaging reply goes to chexingSuccess, and a failure gives no callback, as
                // in HWLX.
                view.chexingSuccess(baoZhuang);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


}
