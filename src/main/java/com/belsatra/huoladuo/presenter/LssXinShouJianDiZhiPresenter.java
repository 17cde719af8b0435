/*
 * Adds or edits one receiving address from a field map, using the token the caller passes in. Both
 * calls share the same result handling through subscriber(). That handling passes the server
 * message to successCyxl on Const.OK and to errorCyxl otherwise. A transport error gets fixed busy
 * text instead.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.GongYong;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssXinZengChangYongDiZhiView;

import java.util.Map;

import rx.Subscriber;

public class LssXinShouJianDiZhiPresenter extends BasePresenterImp<LssXinZengChangYongDiZhiView> {

    //新增收件地址
    public void ShouJianDiZhiAdd(String token, Map<String, Object> map) {
        // The map is sent as it is. Field names and values must already match what the server
        // expects.
        requestInterface(api.ShouJianDiZhiAdd(token, map), subscriber());
    }

    //编辑收件地址
    public void ShouJianDiZhiEdit(String token, Map<String, Object> map) {
        requestInterface(api.ShouJianDiZhiEdit(token, map), subscriber());
    }

    /**
     * Builds a new Subscriber for each request. A Subscriber that has finished one stream stays
     * unsubscribed, so a shared instance could not serve a second call.
     */
    private Subscriber<GongYong> subscriber() {
        return new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorCyxl("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == Const.OK) {
                    // On success the view gets the server's own message, not fixed text.
                    view.successCyxl(gongYong.message);
                } else {
                    view.errorCyxl(gongYong.message);
                }
            }
        };
    }
}
