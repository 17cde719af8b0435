/*
 * Contract for several lookups with typed results: TouBao, BaoZhuang, BDHuoWuLeiXing and
 * OrderBean. Within this interface, chexingSuccess and hwlxSuccess have no failure callback of
 * their own, so only errortb and ordererror report errors.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.OrderBean;
import com.belsatra.huoladuo.model.BDHuoWuLeiXing;
import com.belsatra.huoladuo.model.BaoZhuang;
import com.belsatra.huoladuo.model.TouBao;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface TouBaoView extends BaseView {
    void successtb(TouBao touBao);

    void errortb(String msgError);

    void chexingSuccess(BaoZhuang baoZhuang);

    void hwlxSuccess(BDHuoWuLeiXing bdHuoWuLeiXing);

    void ordersuccess(OrderBean orderBean);

    void ordererror(String error);


}
