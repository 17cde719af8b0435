/*
 * Turns an OkHttp response into T according to the target type. String, JSONObject and JSONArray
 * targets take the raw body text, while other types are parsed by Gson through Convert. For a
 * ResponseBean target the parsed code is checked against Const.OK, and any other code is thrown as
 * MyException. The response is closed after every Gson parse, even when parsing throws.
 */
package com.belsatra.huoladuo.http;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;
import com.belsatra.huoladuo.network.Const;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @类名：JsonConvert
 */

public class JsonConvert<T> implements Converter<T> {

    /**
     * Set by the Class constructor; convertResponse sends it straight to parseClass without
     * consulting type.
     */
    private Class<T> clazz;
    private Type type;

    /**
     * 传递Type参数的构造函数，让请求数据和解析传递json解析类型一致
     */
    public JsonConvert(Type type) {
        this.type = type;
    }

    /**
     * 传递Class参数的构造函数，让请求数据和解析传递json解析类型一致
     */
    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonConvert() {
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        // Same precedence as JsonCallback: type, then clazz, then the subclass's generic argument,
        // which requires a subclass that fixes T.
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进来，就自动解析父类Class
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }

        // Dispatch on the resolved type's form: ResponseBean<Foo> goes to parseParameterizedType,
        // Foo.class goes to parseClass, and a wildcard or array type goes to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * 针对返回类型是Class
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        // A missing target type or missing body yields null instead of an exception.
        if (rawType == null) {
            return null;
        }
        T data = null;
        ResponseBody body = response.body();
        if (body == null) {
            return data;
        }
        // The reader wraps the body's character stream, but the String and JSON branches read
        // body.string() instead and leave the reader unused.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            //noinspection unchecked
            data = (T) body.string();
        } else if (rawType == JSONObject.class) {
            //noinspection unchecked
            data = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            //noinspection unchecked
            data = (T) new JSONArray(body.string());
        }else if(rawType == ResponseBean.class){
            // The response is closed before the code check, and also when parsing throws. Only
            // code 200 is returned; any other code becomes MyException.
            try {
                data = Convert.fromJson(jsonReader, ResponseBean.class);
            } finally {
                response.close();
            }
            // A success code returns the bean; any other code throws, so a non-OK reply reaches
            // the callback's onError rather than onSuccess.
            int code = ((ResponseBean<?>) data).getCode();
            if (code == Const.OK) {
                return data;
            } else {
                throw new MyException((ResponseBean<?>) data);
            }
        } else {
            try {
                data = Convert.fromJson(jsonReader, rawType);
            } finally {
                response.close();
            }
        }

        return data;
    }

    /**
     * 针对返回类型既不是Class也不是ParameterizedType的情况
     */
    private T parseType(Response response, Type typeArgument) throws Exception {
        // Used for types that are neither a Class nor a ParameterizedType; Gson parses them
        // directly.
        if (typeArgument == null) {
            return null;
        }
        T data = null;
        ResponseBody body = response.body();
        if (body == null) {
            return data;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());

        try {
            data = Convert.fromJson(jsonReader, typeArgument);
        } finally {
            response.close();
        }
        return data;
    }

    /**
     * 针对返回类型是ParameterizedType, 目前仅适用一个泛型参数的情况
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) {
            return null;
        }

        T data = null;
        ResponseBody body = response.body();
        if (body == null) {
            return data;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());

        // Only the first type argument is examined, so for ResponseBean<List<Foo>> typeArgument is
        // List<Foo>.
        Type rawType = type.getRawType();             // 得到泛型的原始class类型
        Type typeArgument = type.getActualTypeArguments()[0];

        if (rawType == ResponseBean.class) {
            try {
                // For ResponseBean<Void> the body is parsed against the raw ResponseBean class
                // instead of the full parameterized type.
                if(typeArgument==Void.class){
                    data = Convert.fromJson(jsonReader, ResponseBean.class);
                }else{
                    data = Convert.fromJson(jsonReader, type);
                }
            } finally {
                response.close();
            }
            // Same code check as parseClass: an OK code returns the bean, any other code throws
            // MyException carrying it.
            int code = ((ResponseBean<?>) data).getCode();
            if (code == Const.OK) {
                return data;
            } else {
                throw new MyException((ResponseBean<?>) data);
            }
        } else {
            // Other parameterized types, such as List<Foo>, are parsed whole with no code check.
            try {
                data = Convert.fromJson(jsonReader, type);
            } finally {
                response.close();
            }
        }

        return data;
    }
}
