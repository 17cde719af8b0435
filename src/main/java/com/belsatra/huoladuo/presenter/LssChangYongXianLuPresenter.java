/*
 * Lists and deletes the shipper's common routes. getData sends only the token, page and page size
 * to CommonLineQueryList through the inherited requestInterface, and chooses hasMore or noMore
 * from how many records came back. TmscommonLineDelete sends the token and a route id through the
 * Net service on the io scheduler, observes on the main thread and registers the subscription. A
 * transport error on either call shows the same busy text.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.ChangYongXianLu;
import com.belsatra.huoladuo.model.LSSDriverDelete;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.view.LssChangYongXianLuView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssChangYongXianLuPresenter extends RecyclerViewPresenter<LssChangYongXianLuView> {
    @Override
    public void getData(int page, final int pagesize, String filter1, String filter2, String filter3, String filter4, String filter5, String filter6,String filter7) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin user=userUtil.getUser();
        Observable<ChangYongXianLu> orderObservable=api.CommonLineQueryList(user.getResult().getToken(), page, pagesize);
        requestInterface(orderObservable, new Subscriber<ChangYongXianLu>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongxianluerror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongXianLu changYongXianLu) {

                view.getChangyongxianluSuccess(changYongXianLu);
                // Same end-of-list test as the driver list: with pagesize 20, 20 records call
                // hasMore and 19 call noMore.
                int count = changYongXianLu.getResult().getRecords().size();
                if (count < pagesize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }

            }
        });

    }

    /**
     * Deletes a common route by id through TmscommonLineDelete.
     */
    public void TmscommonLineDelete(String id) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        // The token is read again through LssUserUtil, so only the route id comes from the caller.
        Subscription subscription = Net.getService().TmscommonLineDelete(user.getResult().getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getChangyongxianluerror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        if (lssDriverDelete.getCode() == Const.OK) {
                            // Success is reported through getdeletsuccess. Errors share
                            // getChangyongxianluerror with the list callbacks.
                            view.getdeletsuccess("线路移除成功");
                        } else {
                            view.getChangyongxianluerror(lssDriverDelete.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

}
