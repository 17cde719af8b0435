/*
 * Loads paged push messages and performs the mark-one-read, mark-all-read and delete-all actions
 * for a LssNoticeView. The list goes through requestInterface. The three actions build OkGo
 * requests by hand, with the stored user's token in an X-Access-Token header and a small
 * Gson-built JSON body. Each action parses the reply with org.json and passes the result text plus
 * the endpoint path to view.success, so one callback can tell the actions apart. Server and
 * transport errors go to errorNotice.
 */
package com.belsatra.huoladuo.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.XiaoXi;
import com.belsatra.huoladuo.ui.view.LssNoticeView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class LssNoticePresenter extends RecyclerViewPresenterlss<LssNoticeView> {

    @Override
    public void getData(int state, int page, int count, String searchText) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin userData = userUtil.getUser();
        // Unlike the other methods here, this passes both state and page to the query.
        requestInterface(api.MessagePushQueryList(userData.getResult().getToken(),state,page,count), new Subscriber<XiaoXi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorNotice("服务器繁忙");
            }

            @Override
            public void onNext(XiaoXi xiaoXi) {
                view.successNotice(xiaoXi);
                // Same paging rule as the other list presenters. Fewer than count records, for
                // example 8 of 10, calls noMore, and a full page calls hasMore.
                if (xiaoXi.result.records.size()<count) {
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }


    @Override
    public void allRead(String messageType) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin userData = userUtil.getUser();
        Map map = new HashMap();
        // Authorisation uses the stored user's token.
        map.put("messageType", messageType);
        // Gson turns the one-entry map into a JSON object with a single messageType field.
        String body = new Gson().toJson(map);
        // This action is sent as PUT, as is alreadRead, while allDelete uses POST.
        PutRequest<String> request = OkGo.<String>put("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsMessagePush/allRead").headers("X-Access-Token", userData.getResult().getToken()).upJson(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The raw reply is logged before it is parsed.
                Log.d("全部已读", response.body());
                try {
                    JSONObject json = new JSONObject(response.body());
                    // The code is read with getString and compared with the text "200". A numeric
                    // 200 in the reply also matches, because JSONObject.getString turns numbers
                    // into text.
                    if (json.getString("code").equals("200")) {
                        // The second argument is the endpoint path, which lets the view's shared
                        // success callback know which action finished.
                        view.success(json.getString("result"),"ntocc/tmsMessagePush/allRead");
                    } else {
                        view.errorNotice(json.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.errorNotice("服务器繁忙");
            }
        });
    }

    @Override
    public void allDelete(String messageType) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin userData = userUtil.getUser();
        Map map = new HashMap();
        map.put("messageType", messageType);
        String body = new Gson().toJson(map);
        // Delete-all is sent as POST with the same one-field messageType body as allRead.
        PostRequest<String> request = OkGo.<String>post("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsMessagePush/allDelete").headers("X-Access-Token", userData.getResult().getToken()).upJson(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("清空", response.body());
                try {
                    JSONObject json = new JSONObject(response.body());
                    if (json.getString("code").equals("200")) {
                        view.success(json.getString("result"),"ntocc/tmsMessagePush/allDelete");
                    } else {
                        view.errorNotice(json.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.errorNotice("服务器繁忙");
            }
        });
    }

    @Override
    public void alreadRead(String id) {
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin userData = userUtil.getUser();
        Map map = new HashMap();
        // The id is that of the single message to mark as read.
        map.put("id", id);
        String body = new Gson().toJson(map);
        // Goes to the alreadyRead path, which is also the tag passed to view.success below.
        PutRequest<String> request = OkGo.<String>put("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsMessagePush/alreadyRead").headers("X-Access-Token", userData.getResult().getToken()).upJson(body);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("用户已读", response.body());
                try {
                    JSONObject json = new JSONObject(response.body());
                    if (json.getString("code").equals("200")) {
                        view.success(json.getString("result"),"ntocc/tmsMessagePush/alreadyRead");
                    } else {
                        view.errorNotice(json.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // All three actions share the busy text in errorNotice for transport failures.
                super.onError(response);
                view.errorNotice("服务器繁忙");
            }
        });
    }

}
