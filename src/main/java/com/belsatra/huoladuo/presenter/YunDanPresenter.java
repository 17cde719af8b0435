/*
 * Loads pages of waybills and relays refresh and pay-dialog requests to YunDanView. getData sends
 * filter1 to filter4 with index, count and a fixed "0" to tmsTransportNoteQueryList, reports the
 * page through getYunDanListSuccess after a Const.OK check, and sets paging from the page count.
 * An HTTP 401 failure opens the login screen instead of showing an error.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.view.YunDanView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class YunDanPresenter extends RecyclerViewPresenter<YunDanView> {

    //运单
    @Override
    public void getData(int index, int count, String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.tmsTransportNoteQueryList(user.getResult().getToken(), index, count, filter1, filter2, filter3,"0", filter4), new Subscriber<YunDanBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only this exact exception text, trailing space included, counts as 401; any
                // other error text falls through to the generic busy message.
                if (e.toString().equals("retrofit2.adapter.rxjava.HttpException: HTTP 401 ")) {
                    LssLoginActivity.startLogin(view.getContext());
                }else {
                    view.getYunDanListError("服务器繁忙,请稍后再试");
                }
            }

            @Override
            public void onNext(YunDanBean yunDanBean) {
                if (yunDanBean.code == Const.OK) {
                    view.getYunDanListSuccess(yunDanBean);
                    // Paging stops once index reaches pages (an empty list has 0), so index must be
                    // the page number as the server counts it.
                    if (yunDanBean.result.pages <= index) {
                        view.noMore();
                    } else {
                        view.hasMore();
                    }
                }else {
                    view.getYunDanListError(yunDanBean.message);
                }
            }
        });
    }

    //刷新运单列表
    public void refreshList() {
        // refreshList and payDialog only pass the call through to the view, and no request is
        // made.
        view.refreshList();
    }

    public void payDialog(YunDanBean.ResultBean.RecordsBean recordsBean) {
        view.payDialog(recordsBean);
    }
}
