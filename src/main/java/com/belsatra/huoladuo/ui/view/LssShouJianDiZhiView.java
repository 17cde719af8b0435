/*
 * Paging contract that delivers a ShouJianDiZhi result or error text. A separate message callback
 * fires after a delete succeeds.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.ShouJianDiZhi;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface LssShouJianDiZhiView extends LoadMoreView {
    void getShouJianDiZhiSuccess(ShouJianDiZhi mShouJianDiZhi);


    void getShouJianDiZhierror(String msgError);

    void getdeletsuccess(String message);
}
