/*
 * Fetches the filtered waybill list with a direct OkGo GET instead of the Net service, then parses
 * the raw JSON itself and reports to SelectOrderView. The stored login token goes in the
 * X-Access-Token header, and each of the eighteen filter arguments becomes a query parameter of
 * the same name. On success the parsed YunDanBean is handed to the view together with the endpoint
 * path string.
 */
package com.belsatra.huoladuo.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.SelectOrderView;
import com.belsatra.huoladuo.utils.LssUserUtil;

public class SelectOrderPresenter extends BasePresenterImp<SelectOrderView> {
    /**
     * None of the filter values are checked here; each one is passed to params exactly as given,
     * so the caller decides what an empty or absent filter sends to the server.
     */
    public void queryList(String waybillType,
                                                                       String daysToToday,
                                                                       String createStartTime,
                                                                       String createEndTime,
                                                                       String loadingName,
                                                                       String unloadName,
                                                                       String transportationDriver,
                                                                       String transportationPhone,
                                                                       String companyName,
                                                                       String transportationNumber,
                                                                       String isUpReceipt,
                                                                       String isPaper,
                                                                       String totalFreightStatus,
                                                                       String isUrge,
                                                                       String depositStatus,
                                                                       String isInsurance,
                                                                       String transportationPlate,
                                                                       String motorcadeName) {
        // getUser().getResult().getToken() is dereferenced without checks, so this call needs a
        // stored login that has a result before any request is built.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        OkGo.<String>get("https://www.freight-portal.example/jeecg-boot/ntocc/tmsTransportNote/queryList_new")
                .headers("X-Access-Token",user.getResult().getToken())
                .params("waybillType",waybillType)
                .params("daysToToday",daysToToday)
                .params("createStartTime",createStartTime)
                .params("createEndTime",createEndTime)
                .params("loadingName",loadingName)
                .params("unloadName",unloadName)
                .params("transportationDriver",transportationDriver)
                .params("transportationPhone",transportationPhone)
                .params("companyName",companyName)
                .params("transportationNumber",transportationNumber)
                .params("isUpReceipt",isUpReceipt)
                .params("isPaper",isPaper)
                .params("totalFreightStatus",totalFreightStatus)
                .params("isUrge",isUrge)
                .params("depositStatus",depositStatus)
                .params("isInsurance",isInsurance)
                .params("transportationPlate",transportationPlate)
                .params("motorcadeName",motorcadeName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A fresh Gson parses the body into YunDanBean, because onSuccess only
                        // means the HTTP call returned; the business code inside the body still
                        // decides success.
                        Gson gson = new Gson();
                        YunDanBean yunDanBean = gson.fromJson(response.body(), YunDanBean.class);
                        // Example: a body whose code equals Const.OK goes to view.success with the
                        // path string, while any other code sends the body's message field to
                        // view.error.
                        if (yunDanBean.code == Const.OK) {
                            view.success(yunDanBean,"ntocc/tmsTransportNote/queryList_new");
                        }else {
                            view.error(yunDanBean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The StringCallback default runs first, then the view gets the fixed
                        // server-busy text rather than any detail from the response.
                        super.onError(response);
                        view.error("服务器繁忙");
                    }
                });
    }

}
