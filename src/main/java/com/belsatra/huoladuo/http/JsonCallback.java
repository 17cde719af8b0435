/*
 * Base OkGo callback that shows an optional loading popup, attaches the access token header, and
 * converts the body with JsonConvert. It unwraps successful responses into the abstract
 * onSuccess(T) and turns failures into short toast messages. The conversion target comes from a
 * Type, a Class, or the subclass's own generic argument, in that order of precedence. OkGo drives
 * the order onStart, then convertResponse on a worker thread, then onSuccess or onError, then
 * onFinish.
 */
package com.belsatra.huoladuo.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.belsatra.huoladuo.app.App;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Response;

/**
 * @类名：JsonCallback
 */

public abstract class JsonCallback<T> implements Callback<T> {
    private LoadingPopupView loadingPopupView;
    private ConfirmPopupView loginPopupView;

    /**
     * At most one of type and clazz is set by a constructor; if neither is, convertResponse fills
     * type from the subclass's generic argument and keeps it for later calls.
     */
    private Type type;

    /**
     * 传递Type参数的构造函数，让请求数据和解析传递json解析类型一致
     */
    public JsonCallback(Type type) {
        this.type = type;
    }

    /**
     * 传递Class参数的构造函数，让请求数据和解析传递json解析类型一致
     */
    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    private Class<T> clazz;

    /**
     * Only this constructor builds the loading popup, so callbacks created with a Type or Class
     * never show one, even if showLoadingDialog is overridden.
     */
    public JsonCallback() {
        initDialog();
    }

    /**
     * 请求网络开始前，UI线程
     */
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The popup is shown only when a Context is supplied and the popup was built; the isShow
        // check avoids showing it twice.
        if(showLoadingDialog()!=null){
            if (loadingPopupView != null && !loadingPopupView.isShow()) {
                loadingPopupView.show();
            }
        }
        // The token is read from App.token when each request starts, so a token replaced after
        // login applies to every later request.
        request.headers("X-Access-Token", App.token);
    }

    /**
     * 请求网络中，子线程
     */
    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        // Precedence is type, then clazz, then reflection. The reflective path needs a subclass
        // that fixes T, for example an anonymous new JsonCallback<ResponseBean<Foo>>(){...}, whose
        // generic superclass yields ResponseBean<Foo> as argument 0.
        if (type == null) {
            if (clazz != null) {
                JsonConvert<T> convert = new JsonConvert<>(clazz);
                return convert.convertResponse(response);
            } else {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            }
        }
        JsonConvert<T> convert = new JsonConvert<>(type);
        return convert.convertResponse(response);
    }

    /**
     * 网络请求完成，成功失败都回调，UI线程
     */
    @Override
    public void onFinish() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.smartDismiss();
        }
    }

    /**
     * 对返回数据进行操作的回调， UI线程
     */
    public abstract void onSuccess(T data);

    /**
     * Final so subclasses handle only the unwrapped body; response.body() is the value
     * convertResponse returned.
     */
    @Override
    public final void onSuccess(com.lzy.okgo.model.Response<T> response) {
        onSuccess(response.body());
    }


    /**
     * 缓存成功的回调,UI线程
     */
    @Override
    public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {

    }

    /**
     * 请求失败，UI线程
     */
    @Override
    public final void onError(com.lzy.okgo.model.Response response) {
        // The exception is logged, then routed to the overridable onError(Exception), which
        // subclasses can replace to change the user-facing message.
        Exception ex = (Exception) response.getException();
        LogUtils.e(ex.getMessage());
        onError(ex);
    }

    /**
     * A MyException shows the server's own message from its ResponseBean; every other unmatched
     * exception falls through to the generic unknown-error toast.
     */
    protected void onError(Exception ex) {

        if (ex instanceof SocketTimeoutException) {
            ToastUtils.showShort("请求超时");

        } else if (ex instanceof SocketException) {
            ToastUtils.showShort("服务器异常："+ex.getMessage());

        } else if (ex instanceof JsonSyntaxException) {
            ToastUtils.showShort("Json解析异常："+ex.getMessage());

        } else if (ex instanceof MyException) {
            MyException e = (MyException) ex;
            ToastUtils.showShort(e.getErrorBean().getMessage());

        } else {
            ToastUtils.showShort("服务器未知异常："+ex.getMessage());
        }

    }

    /**
     * 上传过程中的进度回调，UI线程
     */
    @Override
    public void uploadProgress(Progress progress) {

    }

    /**
     * 下载过程中的进度回调，UI线程
     */
    @Override
    public void downloadProgress(Progress progress) {

    }

    /**
     * The popup can't be dismissed by the back key or an outside touch, so only onFinish's
     * smartDismiss closes it.
     */
    private void initDialog() {
        if(showLoadingDialog()!=null){
            if (loadingPopupView == null) {
                loadingPopupView = new XPopup.Builder(showLoadingDialog())
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asLoading();
            }
        }

    }


    /**
     * 返回用于显示加载Dialog的Context，为null时不显示
     */
    public Context showLoadingDialog() {
        return null;
    }



}
