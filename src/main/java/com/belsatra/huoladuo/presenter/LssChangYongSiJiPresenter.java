/*
 * Lists and removes a shipper's frequently used drivers. getData sends the token, page, page size
 * and driverInfo to DriverQueryList through the inherited requestInterface. It chooses hasMore or
 * noMore from the number of records returned. Driverdelete removes one driver by id through the
 * Net service and reports a fixed success text on code 200. List failures and delete failures
 * share getChangyongsijierror.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.model.LSSDriverDelete;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.view.LssChangYongSiJiView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssChangYongSiJiPresenter extends RecyclerViewPresenter<LssChangYongSiJiView> {
    @Override
    public void getData(int page, final int pagesize, String driverInfo, String filter2, String filter3, String filter4, String filter5, String filter6,String filter7) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        LSSLogin user=userUtil.getUser();
        Observable<ChangYongSiJi> orderObservable=api.DriverQueryList(user.getResult().getToken(), page, pagesize, driverInfo,"");
        requestInterface(orderObservable, new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {

                view.getChangyongsijiSuccess(changYongSiJi);
                // A short page marks the end. With pagesize 10, 7 records call noMore, while
                // exactly 10 call hasMore even if nothing is left; the next load then returns 0
                // records and calls noMore.
                int count = changYongSiJi.result.records.size();
                if (count < pagesize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }

            }
        });

    }

    public void Driverdelete(String id) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin user = userUtil.getUser();
        // The token comes from LssUserUtil rather than a parameter, so the caller supplies only
        // the driver id.
        Subscription subscription = Net.getService().Driverdelete(user.getResult().getToken(), id)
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
                        if (lssDriverDelete.getCode() == Const.OK) {
                            view.getChangyongsijiDeleteSuccess("司机移除成功");
                        } else {
                            view.getChangyongsijierror(lssDriverDelete.getMessage());
                        }
                    }
                });

        addSubscription(subscription);
    }

}
