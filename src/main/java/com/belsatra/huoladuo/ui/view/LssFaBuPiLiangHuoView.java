/*
 * Contract for a screen that runs several separate requests, each with its own result callback.
 * Most lookups pair a typed success callback with their own failure callback. fahuosuccess,
 * huowuTypeSuccess and fahuoTimeSuccess have no failure callback of their own, and error is the
 * only general failure callback left.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.AllowanceFactorBean;
import com.belsatra.huoladuo.bean.FaHuoTime;
import com.belsatra.huoladuo.bean.GoodsTypeBean;
import com.belsatra.huoladuo.bean.HuoWuShuLiang;
import com.belsatra.huoladuo.bean.XianLuBean;
import com.belsatra.huoladuo.model.LSSBeiZhu;
import com.belsatra.huoladuo.model.QueryById;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssFaBuPiLiangHuoView extends BaseView {

    void fahuosuccess(LSSBeiZhu beiZhu);

    void error(String msg);

    void huowuTypeSuccess(HuoWuShuLiang huoWuShuLiang);

    void fahuoTimeSuccess(FaHuoTime mFaHuoTime);

    /**
     * Takes no payload, so an implementer learns only that the request finished.
     */
    void success();

    void getOrderSuccess(QueryById queryById);

    void getOrderFailed(String error);

    void getDictSuccess(GoodsTypeBean goodsTypeBean);

    void getDictFailed(String error);

    void getXianluSuccess(XianLuBean xianLuBean);

    void getXianluFailed(String error);

    void getAllowanceFactorSuccess(AllowanceFactorBean allowanceFactorBean);

    void getAllowanceFactorFailed(String error);
}
