package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.HuoYunZhongXin;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.view.HuoYunZhongXinView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Observable;
import rx.Subscriber;

/**
 * Pages through the shipper's order list with filters.
 */
public class HuoYunZhongXinPresenter extends RecyclerViewPresenter<HuoYunZhongXinView> {
    @Override
    public void getData(final int page, final int pagesize,final String id,String status, String distribution, String shipType,String loadTime,String distance,String cargoName) {
        LssUserUtil uu=new LssUserUtil(view.getContext());
        final LSSLogin ss=uu.getUser();
        Observable<HuoYunZhongXin> data=api.OrderQueryMyList(ss.getResult().getToken(),page,pagesize,id,status,distribution,shipType,loadTime,distance,cargoName);
        requestInterface(data, new Subscriber<HuoYunZhongXin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String code=e.toString();
                // Only an exact text match for HTTP 401 leads to login. Any other error shows the
                // busy message.
                if (code.equals("retrofit2.adapter.rxjava.HttpException: HTTP 401 ")){
                    LssLoginActivity.startLogin(view.getContext());
                }else   {
                    view.gethyzxerror("服务器繁忙,请稍后再试");
                }
            }

            @Override
            public void onNext(HuoYunZhongXin huoYunZhongXin) {
                if (huoYunZhongXin.getCode()==200){
                    view.gethyzxSuccess(huoYunZhongXin);
                    // With 3 pages, page 2 calls hasMore and page 3 or past it calls noMore, as does
                    // page 1 of an empty list (0 pages).
                    if (huoYunZhongXin.getResult().getPages()<=page) {
                        view.noMore();
                    }else {
                        view.hasMore();
                    }
                }  else {
                    view.gethyzxerror(huoYunZhongXin.getMessage());
                }

            }
        });

    }
}
