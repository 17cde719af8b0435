// Stand-in for OkGo 3.x (com.lzy.okgo.model.Response): the converted body or the failure, with the raw okhttp response.
package com.lzy.okgo.model;

public final class Response<T> {

    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = rawResponse;
        return r;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.throwable = throwable;
        r.rawResponse = rawResponse;
        return r;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }

    /** The HTTP reason phrase; without a response (network failure) the failure's message. */
    public String message() {
        if (rawResponse != null) return rawResponse.message();
        return throwable == null ? null : throwable.getMessage();
    }
}
