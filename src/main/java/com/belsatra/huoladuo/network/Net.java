/*
 * Builds the single ApiService that every presenter uses. BasePresenterImp calls getService when
 * each presenter is constructed. Retrofit is set up with a Gson converter so the model classes
 * bind to JSON, and with an RxJava call adapter so the service methods return Observables for
 * requestInterface.
 */
package com.belsatra.huoladuo.network;

import com.belsatra.huoladuo.app.App;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例（baseUrl = Const.BASE，使用 App 的 OkHttpClient）
 */
public final class Net {
    private static ApiService service;

    private Net() {
    }

    /**
     * Synchronized, so two threads calling at the same time still build only one instance. The
     * base URL and client are captured on the first call and never re-read afterwards.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(Const.BASE)
                    .client(App.client())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
