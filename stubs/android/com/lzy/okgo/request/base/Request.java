// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request): self-typed request builder; execute() runs it on okhttp3
// and delivers the callbacks on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A header with a null key or value is left out; the same key again replaces the value. */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    /** A null key or value is left out; the same key again replaces the value. */
    public R params(String key, String value) {
        if (key != null && value != null) urlParams.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** A null map adds nothing. */
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                params(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    /** Builds the okhttp request from the current url, headers, params and tag. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder(String finalUrl) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(finalUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        return b;
    }

    /**
     * onStart on the main thread, then the request is built and enqueued; convertResponse runs on
     * the worker thread; onSuccess or onError and then onFinish are posted to the main thread.
     * HTTP 404 and 5xx go to onError without conversion.
     */
    public void execute(final Callback<T> callback) {
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    request = generateRequest();
                } catch (Throwable t) {
                    deliverError(callback, t, null);
                    return;
                }
                OkHttpClient client = OkGo.getInstance().getOkHttpClient();
                client.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliverError(callback, e, null);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            deliverError(callback, new IOException("network error! http response code is " + code + " " + response.message()), response);
                            return;
                        }
                        try {
                            final T body = callback.convertResponse(response);
                            final Response<T> success = Response.success(body, response);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        callback.onSuccess(success);
                                    } finally {
                                        callback.onFinish();
                                    }
                                }
                            });
                        } catch (Throwable t) {
                            deliverError(callback, t, response);
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            post(start);
        }
    }

    private void deliverError(final Callback<T> callback, Throwable t, okhttp3.Response raw) {
        // Callers cast getException() to Exception.
        Throwable e = t instanceof Exception ? t : new Exception(t);
        final Response<T> error = Response.error(e, raw);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(error);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    private static void post(Runnable r) {
        Handler h = OkGo.getInstance().getDelivery();
        h.post(r);
    }
}
