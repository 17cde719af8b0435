/*
 * Adds, edits and loads the user's invoice info, reporting outcomes through a LssFaPiaoTaiTouView.
 * Adding goes through the Rx service with a caller-supplied token, scheduled on IO and observed on
 * the main thread. Editing and loading use OkGo requests that take the token from the stored login
 * and put it in an X-Access-Token header. Add and edit both report through successfapiao and
 * errorfapiao, so the view cannot tell from the callback which of the two finished.
 */
package com.belsatra.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PutRequest;
import com.belsatra.huoladuo.bean.InVoiceInfoBean;
import com.belsatra.huoladuo.bean.Res;
import com.belsatra.huoladuo.model.AddFaPiao;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssFaPiaoTaiTouView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LssFaPiaoTaiTouPresenter extends BasePresenterImp<LssFaPiaoTaiTouView> {

    /**
     * Rebuilt from the view's context at the start of InvoiceInfoEdit and getInvoicInfo, and null
     * until one of them runs.
     */
    LssUserUtil userUtil;

    /**
     * Stored login read by those methods. Its result token goes into the request header.
     */
    LSSLogin user;

    public void InvoiceInfoAdd(String token, Map map) {
        addSubscription(Net.getService().InvoiceInfoAdd(token, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AddFaPiao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorfapiao("服务器繁忙");
            }

            @Override
            public void onNext(AddFaPiao addFaPiao) {
                // The server's message is passed on in both branches, so the view shows server
                // text on success as well as on failure.
                if (addFaPiao.getCode() == Const.OK) {
                    view.successfapiao(addFaPiao.getMessage());
                } else {
                    view.errorfapiao(addFaPiao.getMessage());
                }
            }
        }));
    }

    public void InvoiceInfoEdit(String json){
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();
        // The caller's JSON string becomes the PUT body as is, with no field checks here.
        PutRequest<String> request = OkGo.<String>put("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsInvoiceInfo/edit").headers("X-Access-Token",user.getResult().getToken()).upJson(json);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only code and message are read from the parsed Res.
                Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                if (res.code==Const.OK){
                    view.successfapiao(res.message);
                }else{
                    view.errorfapiao(res.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport failure replaces any server message with the fixed busy text.
                view.errorfapiao("服务器繁忙");
            }
        });
    }

    public void getInvoicInfo(){
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();
        GetRequest<String> request = OkGo.<String>get("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsInvoiceInfo/queryInvoiceInfo").headers("X-Access-Token",user.getResult().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body().toString();
                // The bean is parsed only to check the code. On success the view receives the raw
                // JSON string and must parse it itself.
                InVoiceInfoBean bean = GsonUtils.fromJson(json, InVoiceInfoBean.class);
                if (bean.code==Const.OK){
                    view.getDataSuccess(json);
                }else{
                    view.getDataError(bean.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures reach getDataError with the busy text, the same callback a
                // non-OK code uses.
                view.getDataError("服务器繁忙");
            }
        });
    }

}
