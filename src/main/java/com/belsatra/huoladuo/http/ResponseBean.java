/*
 * Generic envelope in which T decides how result is read; success and timestamp have no fields and
 * are dropped.
 */
package com.belsatra.huoladuo.http;

/**
 * 接口统一返回：{"success","message","code","result","timestamp"}
 */
public class ResponseBean<T> {
    private String message;
    private int code;
    private T result;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }
}
