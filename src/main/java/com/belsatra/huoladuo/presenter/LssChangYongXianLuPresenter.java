package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.ChangYongXianLu;
import com.belsatra.huoladuo.model.LSSDriverDelete;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.view.LssChangYongXianLuView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages through the shipper's common routes.
 */
public class LssChangYongXianLuPresenter extends RecyclerViewPresenter<LssChangYongXianLuView> {
    @Override
    public void getData(int page, final int pagesize, String status, String id, String filterParams, String time, String type,String authById,String forgetLogPassword) {
        LssUserUtil uu=new LssUserUtil(view.getContext());
        LSSLogin ss=uu.getUser();
        Observable<ChangYongXianLu> orderObservable=api.CommonLineQueryList(ss.getResult().getToken(), page, pagesize);
        requestInterface(orderObservable, new Subscriber<ChangYongXianLu>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongXianLu changYongSiJi) {

                view.getChangyongsijiSuccess(changYongSiJi);
                // Uses the same rule as the driver list: fewer than pagesize records means no more
                // pages. For example, 7 records with pagesize 10 calls noMore.
                int count = changYongSiJi.getResult().getRecords().size();
                if (count < pagesize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }

            }
        });

    }

    /**
     * Despite its name, this deletes a common route by id through TmscommonLineDelete.
     */
    public void Driverdelete(String id) {
        LssUserUtil uu = new LssUserUtil(view.getContext());
        LSSLogin ss = uu.getUser();
        Subscription subscription = Net.getService().TmscommonLineDelete(ss.getResult().getToken(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getChangyongsijierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        if (lssDriverDelete.getCode() == 200) {
                            // Success is reported through getdeletsuccess. Errors share
                            // getChangyongsijierror with the list callbacks.
                            view.getdeletsuccess("线路移除成功");
                        } else {
                            view.getChangyongsijierror(lssDriverDelete.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

}
