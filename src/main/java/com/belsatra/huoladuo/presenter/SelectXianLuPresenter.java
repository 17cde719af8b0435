/*
 * Loads one page of the user's common routes for a paged list, using the RecyclerViewPresenter
 * getData hook and its requestInterface helper. Of the seven filters only filter1 is sent,
 * together with index and count and the stored token.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.bean.SelectXianluBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.ui.view.SelectXianLuView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class SelectXianLuPresenter extends RecyclerViewPresenter<SelectXianLuView> {


    //获取常用路线
    @Override
    public void getData(int index, int count, String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.CommonLineSelectList(user.getResult().getToken(), index, count, filter1
        ), new Subscriber<SelectXianluBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getChangyongxianluerror("服务器繁忙");
            }

            @Override
            public void onNext(SelectXianluBean selectXianluBean) {
                view.getChangyongxianluSuccess(selectXianluBean);
                // Paging ends once the current page number reaches the total page count, e.g.
                // current 3 with pages 3 gives noMore, current 2 with pages 3 gives hasMore.
                if(selectXianluBean.result.current>=selectXianluBean.result.pages){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }
}
