/*
 * RxJava subscriber that converts each emitted object to the class given at construction by
 * round-tripping it through Gson JSON, then passes it to onSuccess for subclasses to override.
 */
package com.belsatra.huoladuo.utils;

import com.google.gson.Gson;

import rx.Subscriber;

public class SubscriberUtil<T> extends Subscriber {
    private T t;
    private Class cls;

    public SubscriberUtil(Class cls) {
        this.cls = cls;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object t) {
        Gson gson = new Gson();

        // 先序列化再按目标类型反序列化
        onSuccess((T) gson.fromJson(gson.toJson(t), cls));
    }

    public void onSuccess(T t) {

    }
}
