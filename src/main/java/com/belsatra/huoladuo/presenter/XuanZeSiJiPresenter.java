/*
 * Handles the driver-selection screen: creating and editing an order, assigning a driver, and
 * listing, searching and removing saved drivers, all reported to XuanZeSiJiView. Requests travel
 * three ways: requestInterface with the inherited api, the Net service with explicit RxJava
 * schedulers and addSubscription, and a direct OkGo PUT that serializes the map to JSON.
 * TmsorderAdd, TmsOrderEdit and appointDriver take the token from the caller, while the other
 * methods read it from LssUserUtil. Every path except getData checks the response code against
 * Const.OK before reporting success.
 */
package com.belsatra.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuo.bean.BaseData;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.model.GongYong;
import com.belsatra.huoladuo.model.LSSDriverDelete;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.view.XuanZeSiJiView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XuanZeSiJiPresenter extends RecyclerViewPresenter<XuanZeSiJiView> {

    /**
     * The caller supplies both the token and the whole order map, which go to api.TmsorderAdd
     * unchanged; success reports the server's message rather than parsed data.
     */
    public void TmsorderAdd(String token,Map map) {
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
                    view.success(baseData.message);
                } else {
                    view.error(baseData.message);
                }
            }
        });
    }

        //获取常用司机属性
    @Override
    public void getData(int index, int count, String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // Only filter1 is forwarded, with a fixed "1" as the last argument; index and count give
        // the page position and page size.
        requestInterface(api.DriverQueryList(user.getResult().getToken(), index, count, filter1,"1"), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongsijierror("服务器繁忙");
            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {
                // Unlike SiJiSouSuo, this result is shown without checking the response code.
                view.getChangyongsijiSuccess(changYongSiJi);
                // A page shorter than count ends paging, e.g. count 10 with 7 records gives
                // noMore, while exactly 10 gives hasMore, so a final full page is followed by one
                // more request that returns fewer records.
                if(changYongSiJi.result.records.size() < count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }

        //常用司机搜索
    public void SiJiSouSuo(String driverSearchInfo){
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // Search results go to the same getChangyongsijiSuccess callback as paged loads, but no
        // hasMore or noMore follows, so the view's paging state is left as it was.
        requestInterface(api.SiJiSouSuo(user.getResult().getToken(), driverSearchInfo), new Subscriber<ChangYongSiJi>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                view.error("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(ChangYongSiJi changYongSiJi) {
                if (changYongSiJi.code ==Const.OK){
                    view.getChangyongsijiSuccess(changYongSiJi);
                }else {
                    view.error(changYongSiJi.message);
                }
            }
        });
    }
        //移除司机
    public void Driverdelete(String driverId) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // Removal calls Net.getService directly with IO and main-thread schedulers instead of
        // requestInterface, and reports both transport and server failures through
        // getChangyongsijierror.
        addSubscription(Net.getService().Driverdelete(user.getResult().getToken(),driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LSSDriverDelete>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getChangyongsijierror("服务器繁忙");
                    }

                    @Override
                    public void onNext(LSSDriverDelete lssDriverDelete) {
                        if(lssDriverDelete.getCode() == Const.OK){
                            // On success the view receives a fixed removal message, not the
                            // server's text, and this method does not reload the list.
                            view.getChangyongsijiDeleteSuccess("司机移除成功");
                        }else {
                            view.getChangyongsijierror(lssDriverDelete.getMessage());
                        }
                    }
                }));
    }

    //修改订单接口
    public void TmsOrderEdit(String token, Map map) {
        // The map is serialized with GsonUtils and sent as a JSON body in a PUT, with the caller's
        // token in the X-Access-Token header.
        OkGo.<String>put("https://www.freight-portal.example/jeecg-boot/ntocc/tmsOrder/edit")
                .headers("X-Access-Token",token)
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //加载成功
                        BaseData baseData=GsonUtils.fromJson(response.body(),BaseData.class);
                        // The parsed BaseData still decides the outcome: a Const.OK code shows the
                        // server's message as success, any other code shows it as an error.
                        if (baseData.code == Const.OK) {
                            view.success(baseData.message);
                        }else {
                            view.error(baseData.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failures here show response.message() from the OkGo response
                        // rather than the fixed server-busy text used elsewhere in this class.
                        view.error(response.message());
                    }
                });
    }

    //指定司机接口
    public void appointDriver(String token, Map map) {
        requestInterface(api.appointDriver(token, map), new Subscriber<GongYong>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception's toString text reaches the view as is, rather than a fixed
                // message.
                view.error(e.toString());
            }

            @Override
            public void onNext(GongYong gongYong) {
                if (gongYong.code == Const.OK) {
                    view.success(gongYong.message);
                }else {
                    view.error(gongYong.message);
                }
            }
        });
    }

}
