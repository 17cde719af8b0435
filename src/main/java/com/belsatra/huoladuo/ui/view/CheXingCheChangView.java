/*
 * Callback pair that delivers an LSSCheXingCheChang result through cxccsuccess, or a failure
 * message through errorCxCc.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSCheXingCheChang;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface CheXingCheChangView extends BaseView {
    void cxccsuccess(LSSCheXingCheChang cheXingCheChang);

    void errorCxCc(String error);
}
