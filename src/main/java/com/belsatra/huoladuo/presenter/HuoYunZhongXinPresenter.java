/*
 * Loads the shipper's filtered order list one page at a time. getData reads the token through
 * LssUserUtil and builds the OrderQueryMyList observable on the inherited api, passing the page,
 * the size and seven filter strings in order. It hands that observable, with a subscriber, to
 * requestInterface. On code 200 the view gets the result, followed by a hasMore or noMore signal
 * based on the server's page count. An HTTP 401 opens the login screen, and other errors show a
 * busy message.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.HuoYunZhongXin;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.view.HuoYunZhongXinView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Observable;
import rx.Subscriber;

public class HuoYunZhongXinPresenter extends RecyclerViewPresenter<HuoYunZhongXinView> {
    @Override
    public void getData(final int page, final int pagesize,final String loadingName,String unloadName, String waybillType, String loadingDateLabels,String carTypeNameList,String weightMin,String weightMax) {
        LssUserUtil userUtil=new LssUserUtil(view.getContext());
        final LSSLogin user=userUtil.getUser();
        Observable<HuoYunZhongXin> data=api.OrderQueryMyList(user.getResult().getToken(),page,pagesize,loadingName,unloadName,waybillType,loadingDateLabels,carTypeNameList,weightMin,weightMax);
        requestInterface(data, new Subscriber<HuoYunZhongXin>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The match is on the exception's full toString text, trailing space included, so
                // any other wording of a 401 falls through to the busy message.
                if (e.toString().equals("retrofit2.adapter.rxjava.HttpException: HTTP 401 ")){
                    LssLoginActivity.startLogin(view.getContext());
                }else   {
                    view.gethyzxerror("服务器繁忙,请稍后再试");
                }
            }

            @Override
            public void onNext(HuoYunZhongXin huoYunZhongXin) {
                if (huoYunZhongXin.getCode()==Const.OK){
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
