/*
 * Loads pages of the user's bank cards for a paged list through the RecyclerViewPresenter getData
 * hook. The token comes from LssUserUtil, the response goes straight to getYinhangkaSuccess
 * without a code check, and the size of the returned page decides whether more pages follow.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.ui.view.YinHangKaLieBiaoView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class YinHangKaLieBiaoPresenter extends RecyclerViewPresenter<YinHangKaLieBiaoView> {

    //获取银行卡列表

    @Override
    public void getData(int index, int count,String filter1, String filter2, String filter3, String filter4, String filter5, String filter6,String filter7) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        // Only index and count are sent; every filter is ignored.
        requestInterface(api.TmsbankCardQueryList(user.getResult().getToken(),index,count), new Subscriber<YinHangKaLieBiao>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getYinhangkaerror("服务器繁忙,请稍后再试");
            }

            @Override
            public void onNext(YinHangKaLieBiao yinHangKaLieBiao) {
                view.getYinhangkaSuccess(yinHangKaLieBiao);
                // Example: count 20 with 12 records gives noMore, and count 20 with 20 records
                // gives hasMore.
                if(yinHangKaLieBiao.result.records.size() < count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }
}
