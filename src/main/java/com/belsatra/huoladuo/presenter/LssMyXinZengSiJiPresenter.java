/*
 * Lists, searches and adds ChangYongSiJi driver records for the stored user, sending each result
 * to a LssChangYongSiJiView. Every request takes the token from LssUserUtil with the view's
 * context and goes through requestInterface. Any transport failure shows the busy text through
 * getChangyongsijierror. Only the paged list reports has-more state; search and add pass their
 * response to getChangyongsijiSuccess without it.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.ui.view.LssChangYongSiJiView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;

public class LssMyXinZengSiJiPresenter extends RecyclerViewPresenter<LssChangYongSiJiView> {

    @Override
    public void getData(int page, int count, String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7) {
        // Only page and count are sent, with the stored user's token. The filter parameters are
        // not used.
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(api.XinZengChangYongSiJi(user.getResult().getToken(),page,count), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongSiJi xinZengChangYongSiJi) {
                view.getChangyongsijiSuccess(xinZengChangYongSiJi);
                // A short page ends paging. With count 20, 20 records calls hasMore and 19 calls
                // noMore.
                if (xinZengChangYongSiJi.result.records.size()<count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }

    /**
     * Sends only the token and the search value, with no page or count, and never calls noMore or
     * hasMore.
     */
    public void SiJiSouSuo(String value){
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(api.SiJiSouSuo(user.getResult().getToken(),value), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongSiJi xinZengChangYongSiJi) {
                view.getChangyongsijiSuccess(xinZengChangYongSiJi);
            }
        });
    }

    /**
     * Adds a driver from the caller's map, authorised with the stored user's token.
     */
    public void getAddDriver(Map map){
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        requestInterface(api.TmsoftenDriverAdd(user.getResult().getToken(),map), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongSiJi xinZengChangYongSiJi) {
                // The response reaches getChangyongsijiSuccess whatever its code. Only an OK code
                // also triggers getChangyongsijiDeleteSuccess with the added text, and a non-OK
                // code produces no error callback.
                view.getChangyongsijiSuccess(xinZengChangYongSiJi);
                if (xinZengChangYongSiJi.code==Const.OK){
                    view.getChangyongsijiDeleteSuccess("添加成功");
                }
            }
        });
    }
}
