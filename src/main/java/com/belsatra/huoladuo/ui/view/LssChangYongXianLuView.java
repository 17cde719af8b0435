package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.ChangYongXianLu;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

/**
 * There is no separate delete-failure callback, so getChangyongxianluerror is the only failure path.
 */
public interface LssChangYongXianLuView extends LoadMoreView {
    void getChangyongxianluSuccess(ChangYongXianLu mChangYongXianLu);

    void getdeletsuccess(String s);

    void getChangyongxianluerror(String msgError);
}
