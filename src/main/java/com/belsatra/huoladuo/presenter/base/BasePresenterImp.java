/*
 * Base for all presenters here. It holds the view, the shared ApiService and every running
 * subscription. Subclasses start requests through requestInterface, which runs the network call
 * off the main thread and delivers the result on the main thread. attachView must come before any
 * request, because the callbacks use view. Calling detachView cancels the pending requests.
 */
package com.belsatra.huoladuo.presenter.base;

import com.belsatra.huoladuo.network.ApiService;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.view.base.BaseView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类：持有 view 和 api，收集订阅并在 detachView 时取消。
 */
public class BasePresenterImp<V extends BaseView> {
    /**
     * Set only by attachView. It stays set after detachView.
     */
    protected V view;
    /**
     * Taken from Net when the presenter is constructed, so every presenter shares the same service
     * instance.
     */
    protected ApiService api = Net.getService();
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * clear() unsubscribes every stored request and empties the set. The set stays usable, so
     * later requests can still be added.
     */
    public void detachView() {
        subscriptions.clear();
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * subscribeOn(io) moves the call off the main thread. observeOn(mainThread) brings the
     * callbacks back to it, so subscribers can update the view. The subscription is stored so
     * detachView can cancel it.
     */
    protected <T> void requestInterface(Observable<T> observable, Subscriber<T> subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
