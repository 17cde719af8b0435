/*
 * Loads the batch list page by page, plus the shipper's profile, for a DeliveryView. getData reads
 * the token through LssUserUtil itself and uses OkGo, handing the raw JSON string to one of three
 * view callbacks chosen by type. QueryShipperInfo takes the token from its caller and goes through
 * the Retrofit service from Net with RxJava. It works on the io scheduler, delivers on the main
 * thread and registers its subscription with the base presenter. A 401 from the profile call opens
 * the login screen instead of reporting a failure.
 */
package com.belsatra.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuo.bean.BatchBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.view.DeliveryView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryPresenter extends BasePresenterImp<DeliveryView> {

    LssUserUtil userUtil;
    LSSLogin user;

    /**
     * type picks the callback: 1 for first load, 2 for refresh, 3 for load more. A successful
     * response with any other type is dropped.
     */
    public void getData(int pageNo, int size, int type) {
        userUtil = new LssUserUtil(view.getContext());
        // The user is read again on each call, so a token saved after a new login is picked up by
        // the next page request.
        user = userUtil.getUser();
        OkGo.<String>get(Const.BASE + Const.BATCH_LIST)
                .headers("X-Access-Token", user.getResult().getToken())
                .params("pageNo", pageNo)
                .params("pageSize", size)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        // The body is parsed only to read code and message; the view gets the
                        // original string data and does its own parsing.
                        BatchBean batchBean = GsonUtils.fromJson(data, BatchBean.class);
                        if (batchBean.code == Const.OK) {
                            // For example, getData(2, 10, 3) asks for the second page of ten and,
                            // on code 200, ends in loadMore(data).
                            if (type == 1) {
                                if (view != null) {
                                    view.success(data);
                                }
                            } else if (type == 2) {
                                if (view != null) {
                                    view.refresh(data);
                                }
                            } else if (type == 3) {
                                //加载更多
                                if (view != null) {
                                    view.loadMore(data);
                                }
                            }
                        } else {
                            view.failed(batchBean.message);
                        }
                    }
                });

    }

    public void QueryShipperInfo(String apiKey) {
        Subscription subscription = Net.getService().QueryShipperInfo(apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSOwn>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        //判断返回的错误码 401 跳转登录界面
                        // Matches the exception's full toString text, including the trailing
                        // space. Only an HTTP 401 opens the login screen; every other error shows
                        // the busy message.
                        if (e.toString().equals("retrofit2.adapter.rxjava.HttpException: HTTP 401 ")) {
                            LssLoginActivity.startLogin(view.getContext());
                        } else {
                            view.getOwnFailed("服务器繁忙,请稍后再试");
                        }
                    }

                    @Override
                    public void onNext(LSSOwn lssOwn) {
                        // Code 200 hands the whole LSSOwn to the view; any other code, 1010
                        // included, passes the server message to getOwnFailed.
                        if (lssOwn.getCode() == Const.OK) {
                            view.getOwnSuccess(lssOwn);
                        } else {
                            view.getOwnFailed(lssOwn.getMessage());
                        }
                    }
                });
        // Only this Rx subscription is registered here; the OkGo request in getData is not tracked
        // this way.
        addSubscription(subscription);
    }

}
