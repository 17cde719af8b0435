/*
 * Static helpers that send GET, POST, PUT and DELETE requests through OkGo. Each helper prefixes
 * any URL lacking an http or https scheme with a fixed base address. Each request is tagged with
 * that final URL so cancel can abort it, and the given callback receives the result. The plain
 * variants send the map as form parameters, and the Json variants serialize it into a JSON body.
 */
package com.belsatra.huoladuo.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.File;
import java.util.Map;

/**
 * @类名：OkUtil
 */

public class OkUtil {

    public static <T> void get(String url,  Map<String, String> params, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }
        // The tag is the prefixed URL, so cancel must be given that full string, not the relative
        // path that was passed in.
        GetRequest<T> request = OkGo.<T>get(url)
                .tag(url);
        request.params(params);
        request.execute(callback);

    }

    public static <T> void post(String url,  Map<String, String> params, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url);
        request.params(params);
        request.execute(callback);
    }

    public static <T> void postJson(String url, Map<String, String> map, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }

        // The map becomes the JSON body; a null map serializes to the text "null".
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(map);

        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url)
                .upJson(json);
        request.execute(callback);
    }

    public static <T> void put(String url,  Map<String, String> params, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }
        PutRequest<T> request = OkGo.<T>put(url)
                .tag(url);
        request.params(params);
        request.execute(callback);
    }

    public static <T> void putJson(String url, Map<String, String> map, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }

        // Same as postJson but with PUT: the map is sent as a JSON body rather than as form
        // parameters.
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(map);

        PutRequest<T> request = OkGo.<T>put(url)
                .tag(url)
                .upJson(json);
        request.execute(callback);
    }

    public static <T> void delete(String url,  Map<String, String> params, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }
        DeleteRequest<T> request = OkGo.<T>delete(url)
                .tag(url);
        request.params(params);
        request.execute(callback);
    }

    public static <T> void deleteJson(String url, Map<String, String> map, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }

        // Same as postJson but with DELETE, sending the map as a JSON body.
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(map);

        DeleteRequest<T> request = OkGo.<T>delete(url)
                .tag(url)
                .upJson(json);
        request.execute(callback);
    }

    public static <T> void upload(String url,  Map<String, String> map, String key, File file, Callback<T> callback){
        if(!url.startsWith("http://")&&!url.startsWith("https://")) {
            url = "https://www.app.example/jeecg-boot/"+url;
        }
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(url);
        // The form fields go in first, then the file is added as one more parameter under key in
        // the same POST.
        request.params(map);
        request.params(key, file);
        request.execute(callback);

    }

    /**
     * Cancels every request tagged with this string, including all concurrent requests to the same
     * final URL.
     */
    public static void cancel(String tag){
        OkGo.getInstance().cancelTag(tag);
    }
}
