/*
 * Loads pages of consumption records into ZhangDanListView through the RecyclerViewPresenter
 * getData hook, sending index, count and filter1 with the stored login token. The response is
 * shown without a code check, and paging follows the size of each page.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.XiaoFeiJiLu;
import com.belsatra.huoladuo.ui.view.ZhangDanListView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class ZhangDanListPresenter extends RecyclerViewPresenter<ZhangDanListView> {

    //获取消费记录

    @Override
    public void getData(int index, int count, String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.XiaoFeiJiLu(user.getResult().getToken(),index,count,filter1), new Subscriber<XiaoFeiJiLu>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The raw exception text goes to Errorsy instead of a fixed message.
                view.Errorsy(e.toString());
            }
            @Override
            public void onNext(XiaoFeiJiLu xiaoFeiJiLu) {
                view.ZhangDanListSuccess(xiaoFeiJiLu);
                // Paging ends when fewer records than count arrive, e.g. count 15 with 9 records
                // gives noMore.
                if(xiaoFeiJiLu.result.records.size() < count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }
}
