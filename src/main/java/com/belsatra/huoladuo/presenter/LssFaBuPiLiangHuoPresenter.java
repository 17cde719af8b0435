/*
 * Backs the bulk goods publishing screen. It loads the HuoWuShuLiang and FaHuoTime lists, a goods
 * type dictionary, an allowance factor for a category and a saved XianLu line, and it creates or
 * edits an order, reporting each result to a LssFaBuPiLiangHuoView. Two call styles are mixed. The
 * list and add calls go through requestInterface with the api, while edit and lookup calls build
 * OkGo requests by hand and send the stored user's token in an X-Access-Token header. Each
 * hand-built call first reloads the userUtil and user fields from the view's context, so those
 * fields hold whatever the latest call read.
 */
package com.belsatra.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.belsatra.huoladuo.bean.AllowanceFactorBean;
import com.belsatra.huoladuo.bean.BaseData;
import com.belsatra.huoladuo.bean.FaHuoTime;
import com.belsatra.huoladuo.bean.GoodsTypeBean;
import com.belsatra.huoladuo.bean.HuoWuShuLiang;
import com.belsatra.huoladuo.bean.Res;
import com.belsatra.huoladuo.bean.XianLuBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.QueryById;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssFaBuPiLiangHuoView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.SubscriberUtil;

import java.util.Map;

import rx.Subscriber;

public class LssFaBuPiLiangHuoPresenter extends BasePresenterImp<LssFaBuPiLiangHuoView> {

    /**
     * Set from the view's context by each OkGo-based method before it reads the token, and null
     * until one of them runs.
     */
    LssUserUtil userUtil;

    /**
     * Login record of the stored user, refreshed together with userUtil. Its result token
     * authorises the hand-built requests.
     */
    LSSLogin user;

    public void LSSQueryListShuLiang(String token, String refid) {
        // Both list loaders call the same QueryLists endpoint with a fixed 50 as the third
        // argument. Only the caller's refid and the target class differ: the reply is parsed as
        // HuoWuShuLiang here and as FaHuoTime in LSSQueryListFaHuoTime.
        requestInterface(api.QueryLists(token, refid, 50), new SubscriberUtil<HuoWuShuLiang>(HuoWuShuLiang.class) {
            @Override
            public void onSuccess(HuoWuShuLiang huoWuShuLiang) {
                view.huowuTypeSuccess(huoWuShuLiang);
            }

            // Failures are dropped here, so the view gets no callback for them.
            @Override
            public void onError(Throwable t) {

            }

        });
    }

    public void LSSQueryListFaHuoTime(String token, String refid) {
        requestInterface(api.QueryLists(token, refid, 50), new SubscriberUtil<FaHuoTime>(FaHuoTime.class) {
            @Override
            public void onSuccess(FaHuoTime faHuoTime) {
                view.fahuoTimeSuccess(faHuoTime);
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }




    /**
     * Creates an order from the raw map. A non-OK code passes the server's message to view.error,
     * while a transport failure shows the generic busy text instead.
     */
    public void TmsorderAdd(String token, Map map) {
        requestInterface(api.TmsorderAdd(token, map), new Subscriber<BaseData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(BaseData baseData) {
                if (baseData.code == Const.OK) {
                    view.success();
                } else {
                    view.error(baseData.message);
                }
            }
        });
    }

    /**
     * Unlike TmsorderAdd, this takes no token argument and reads it from the stored login.
     */
    public void TmsOrderEdit(String json) {
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();
        // The JSON string is sent unchanged as the PUT body.
        PutRequest<String> request = OkGo.<String>put("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsOrder/edit").headers("X-Access-Token",user.getResult().getToken()).upJson(json);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is parsed into Res only for its code and message. Success carries no
                // payload to the view.
                Res res = GsonUtils.fromJson(response.body(), Res.class);
                if (res.code==Const.OK){
                    view.success();
                }else{
                    view.error(res.message);
                }
            }

            // QueryById, getGoodsTypeDict, getAllowanceFactor and getSelectXianlu override only
            // onSuccess, so a failed request gives their views no failure callback. Here the busy
            // text is shown.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                view.error("服务器繁忙,请稍后再试");
            }
        });
    }

    /**
     * Looks up one order by its id, sent as a query parameter. The parsed QueryById goes to
     * getOrderSuccess, and a non-OK code's message goes to getOrderFailed.
     */
    public void QueryById(String id){
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();
        GetRequest<String> request = OkGo.<String>get("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsOrder/queryById").headers("X-Access-Token",user.getResult().getToken())
                .params("id",id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                QueryById queryById = GsonUtils.fromJson(response.body(), QueryById.class);
                if (queryById.code==Const.OK){
                    view.getOrderSuccess(queryById);
                }else{
                    view.getOrderFailed(queryById.message);
                }
            }
        });
    }

    /**
     * Posts with no body, only the token header. The reply is parsed as GoodsTypeBean and passed
     * whole to the view on an OK code.
     */
    public void getGoodsTypeDict(){
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();
        PostRequest<String> request = OkGo.<String>post("https://www.freight-shipper.example/jeecg-boot/sys/category/queryCargoTypeList").headers("X-Access-Token",user.getResult().getToken());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GoodsTypeBean bean = GsonUtils.fromJson(response.body(), GoodsTypeBean.class);
                if (bean.code==Const.OK){
                    view.getDictSuccess(bean);
                }else{
                    view.getDictFailed(bean.message);
                }
            }
        });
    }

    /**
     * The categoryId is sent as a query parameter, and the whole AllowanceFactorBean goes to the
     * view on success.
     */
    public void getAllowanceFactor(String categoryId){
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();
        GetRequest<String> request = OkGo.<String>get("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsCategoryShipper/queryBycategoryId").headers("X-Access-Token",user.getResult().getToken())
                .params("categoryId",categoryId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AllowanceFactorBean bean = GsonUtils.fromJson(response.body(), AllowanceFactorBean.class);
                if (bean.code==Const.OK){
                    view.getAllowanceFactorSuccess(bean);
                }else{
                    view.getAllowanceFactorFailed(bean.message);
                }
            }
        });
    }

    /**
     * Loads one saved line by id as XianLuBean, with the same success and failure split as the
     * lookups above.
     */
    public void getSelectXianlu(String id){
        userUtil = new LssUserUtil(view.getContext());
        user = userUtil.getUser();
        GetRequest<String> request = OkGo.<String>get("https://www.freight-shipper.example/jeecg-boot/ntocc/tmsCommonLine/queryById").headers("X-Access-Token",user.getResult().getToken())
                .params("id",id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                XianLuBean bean = GsonUtils.fromJson(response.body(), XianLuBean.class);
                if (bean.code==Const.OK){
                    view.getXianluSuccess(bean);
                }else{
                    view.getXianluFailed(bean.message);
                }
            }
        });
    }

}
