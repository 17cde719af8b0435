/*
 * Fetches one page of electronic agreement records for the stored login user and hands it to a
 * LssDangAnView, followed by a has-more or no-more signal. The three message actions inherited
 * from RecyclerViewPresenterlss are left empty here.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.DangAn;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.ui.view.LssDangAnView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

public class LssDangAnPresenter extends RecyclerViewPresenterlss<LssDangAnView> {


    @Override
    public void getData(int state, int page, int count, String searchText) {
        // The request is authorised with the token of the stored login user. searchText
        // is passed on separately as the fourth request argument, and state is not sent.
        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin userData = userUtil.getUser();
        requestInterface(api.ElectronicAgreementqueryList(userData.getResult().getToken(), page, count, searchText, 0), new Subscriber<DangAn>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.errorDangAn("服务器繁忙");
            }

            @Override
            public void onNext(DangAn dangAn) {
                view.successDangAn(dangAn);
                // A page shorter than count is treated as the last one. With count 10, 7 records
                // calls noMore. Exactly 10 calls hasMore, even when the next page later comes back
                // empty.
                if (dangAn.result.records.size()<count){
                    view.noMore();
                }else {
                    view.hasMore();
                }
            }
        });
    }

    @Override
    public void alreadRead(String id) {

    }

    @Override
    public void allRead(String messageType) {

    }

    @Override
    public void allDelete(String messageType) {

    }

}
