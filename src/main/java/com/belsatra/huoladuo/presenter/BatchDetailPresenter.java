/*
 * Fetches a single order by id and reports it to the view. QueryById reads the stored login
 * through LssUserUtil and sends an OkGo GET to BASE + QUERY_ORDER_BY_ID with the token in the
 * X-Access-Token header. It parses the body into QueryOrderById, then calls getOrderSuccess on
 * code 200 or getOrderFailed with the server message.
 */
package com.belsatra.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuo.bean.QueryOrderById;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.BatchDetailView;
import com.belsatra.huoladuo.utils.LssUserUtil;

public class BatchDetailPresenter extends BasePresenterImp<BatchDetailView> {
    LssUserUtil userUtil;
    LSSLogin user;

    public void QueryById(String id){
        userUtil =new LssUserUtil(view.getContext());
        user =userUtil.getUser();

        OkGo.<String>get(Const.BASE+ Const.QUERY_ORDER_BY_ID)
                .headers("X-Access-Token",user.getResult().getToken())
                .params("id",id)
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so a request that fails in transport reaches
                    // neither view method.
                    @Override
                    public void onSuccess(Response<String> response) {
                        QueryOrderById queryOrderById=GsonUtils.fromJson(response.body(),QueryOrderById.class);
                        if (queryOrderById.code==Const.OK){
                            view.getOrderSuccess(queryOrderById);
                        }else {
                            view.getOrderFailed(queryOrderById.message);
                        }
                    }
                });


    }
}
