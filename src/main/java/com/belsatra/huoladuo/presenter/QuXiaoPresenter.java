/*
 * Loads the list of cancel reasons and sends the cancel request for an order. Each uses its own
 * pair of view callbacks: getSuccess and getError for the reason list, success and error for the
 * cancel. The caller supplies the token for both.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.bean.CancleOrderMessge;
import com.belsatra.huoladuo.bean.Res;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.QuXiaoView;
import com.belsatra.huoladuo.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class QuXiaoPresenter extends BasePresenterImp<QuXiaoView> {

    //取消原因（数据字典）
    public void getRvData(String token, String dictId) {
        // dictId chooses which dictionary is read, and a fixed 50 is passed as the third argument.
        // SubscriberUtil is given the model class and reports through onSuccess and onError
        // instead of onNext.
        requestInterface(api.QueryLists(token, dictId, 50), new SubscriberUtil<CancleOrderMessge>(CancleOrderMessge.class) {
            @Override
            public void onSuccess(CancleOrderMessge cancleOrderMessge) {
                // Only Const.OK shows the reasons. Any other code shows the server message through
                // getError.
                if (cancleOrderMessge.code == Const.OK) {
                    view.getSuccess(cancleOrderMessge);
                } else {
                    view.getError(cancleOrderMessge.message);
                }
            }

            @Override
            public void onError(Throwable t) {
                view.getError("服务器繁忙,请稍后再试");
            }
        });
    }

    //取消运单
    public void cancleOrder(String token, Map<String, String> map) {
        // The map is sent as it is. On success the view gets no data, only the success callback.
        requestInterface(api.cancelOrder(token, map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(Res res) {
                if (res.code == Const.OK) {
                    view.success();
                } else {
                    view.error(res.message);
                }
            }
        });
    }
}
