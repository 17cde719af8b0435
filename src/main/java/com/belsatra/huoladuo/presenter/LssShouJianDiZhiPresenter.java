/*
 * Pages through the receiving addresses and deletes single ones. Both requests read the token from
 * the cached login each time they run. Both report errors through getShouJianDiZhierror, so the
 * view cannot tell a failed load from a failed delete by the callback alone.
 */
package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.model.LSSDriverDelete;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.ShouJianDiZhi;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.ui.view.LssShouJianDiZhiView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import rx.Subscriber;

/**
 * 收件地址：分页列表（ntocc/tmsReceivingAddress/queryList）和删除（…/delete）。
 */
public class LssShouJianDiZhiPresenter extends RecyclerViewPresenter<LssShouJianDiZhiView> {

    @Override
    public void getData(int page, final int pagesize, String filter1, String filter2, String filter3, String filter4, String filter5, String filter6, String filter7) {
        // Re-reads the cached login on every call, so a token that changed since the previous page
        // is used at once.
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.ShouJianDiZhi(user.getResult().getToken(), page, pagesize), new Subscriber<ShouJianDiZhi>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getShouJianDiZhierror("服务器繁忙");
            }

            @Override
            public void onNext(ShouJianDiZhi shouJianDiZhi) {
                if (shouJianDiZhi.code != Const.OK) {
                    view.getShouJianDiZhierror(shouJianDiZhi.message);
                    return;
                }
                // The view gets the page first, and only then the more-or-not signal.
                view.getShouJianDiZhiSuccess(shouJianDiZhi);
                // The page size is the only test for the end of the list. For example, with
                // pagesize 10, 7 records call noMore, but exactly 10 call hasMore. The following
                // request can then come back with 0 records, and that call is the one that ends
                // the list.
                if (shouJianDiZhi.result.records.size() < pagesize) {
                    view.noMore();
                } else {
                    view.hasMore();
                }
            }
        });
    }

    /**
     * Deletes by address id. On success the view only gets a fixed message, and reloading the list
     * is left to the view.
     */
    public void ShouJianDiZhiDelete(String id) {
        LSSLogin user = new LssUserUtil(view.getContext()).getUser();
        requestInterface(api.ShouJianDiZhiDelete(user.getResult().getToken(), id), new Subscriber<LSSDriverDelete>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.getShouJianDiZhierror("服务器繁忙");
            }

            @Override
            public void onNext(LSSDriverDelete lssDriverDelete) {
                if (lssDriverDelete.getCode() == Const.OK) {
                    view.getdeletsuccess("地址删除成功");
                } else {
                    view.getShouJianDiZhierror(lssDriverDelete.getMessage());
                }
            }
        });
    }
}
