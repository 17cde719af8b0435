/*
 * Sets up the app once per process: onCreate prepares Hawk and utilcode, makes a cache folder for
 * images, hands OkGo the shared client and loads the saved login's token into a static field.
 * client() lazily builds one OkHttpClient with fixed timeouts and an interceptor that reads the
 * huoladuo.server property on every request.
 */
package com.belsatra.huoladuo.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Application：初始化 Hawk、utilcode、OkGo；OkGo 与 Net 共用一个 OkHttpClient。
 * 设置了系统属性 huoladuo.server（如 http://127.0.0.1:8123）时，所有请求改发到该服务器，路径和参数不变。
 */
public class App extends Application {
    /**
     * Holds the saved token after onCreate, or "" when no user or no result is stored.
     */
    public static String token = "";
    public static int mainStatus = 0;
    public static String ImageDir;

    /**
     * Built once by client() and then reused; access goes through client()'s class lock.
     */
    private static OkHttpClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        Utils.init(this);
        File dir = new File(getCacheDir(), "images");
        dir.mkdirs();
        ImageDir = dir.getAbsolutePath();
        // Passing client() here means OkGo and every direct caller of client() share one
        // connection pool and the same interceptor.
        OkGo.getInstance().init(this).setOkHttpClient(client());
        LSSLogin user = new LssUserUtil(this).getUser();
        token = user != null && user.getResult() != null ? user.getResult().getToken() : "";
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read on each request, so setting or clearing the property redirects
                        // later calls without rebuilding the client. A value HttpUrl cannot parse
                        // gives null, and the request then goes out unchanged.
                        String server = System.getProperty("huoladuo.server");
                        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
                        if (target != null) {
                            HttpUrl url = request.url().newBuilder()
                                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                            request = request.newBuilder().url(url).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }
}
