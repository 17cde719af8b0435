/*
 * Wraps one shared Gson instance behind static JSON parse and serialize helpers. The nested holder
 * class is only loaded on the first create() call, so the Gson object is built once, lazily, and
 * then reused by every overload.
 */
package com.belsatra.huoladuo.http;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * @类名：Convert
 */

public class Convert {

    /**
     * Holding the Gson in a nested class defers its construction until create() first touches
     * GsonHolder, using the JVM's class-initialization guarantee instead of explicit locking.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * Every helper goes through here, so all parsing and serializing shares one default-configured
     * Gson; Gson instances are thread-safe, so network threads may call these concurrently.
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * 从json字符串中解析对象
     */
    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    /**
     * 从流中解析对象
     */
    public static <T> T fromJson(JsonReader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, type);
    }

    /**
     * 从reader中解析对象
     */
    public static <T> T fromJson(Reader reader, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(reader, classOfT);
    }

    /**
     * 从流中解析对象
     */
    public static <T> T fromJson(Reader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, type);
    }

    public static String toJson(Object obj) {
        return create().toJson(obj);
    }

    public static String toJson(Object obj, Type type) {
        return create().toJson(obj, type);
    }

}
