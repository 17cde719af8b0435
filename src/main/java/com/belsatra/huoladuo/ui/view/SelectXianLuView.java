/*
 * Paging contract that delivers a SelectXianluBean result or failure text, on top of the callbacks
 * from LoadMoreView.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.SelectXianluBean;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface SelectXianLuView extends LoadMoreView{
    void getChangyongxianluSuccess(SelectXianluBean mChangYongXianLu);


    void getChangyongxianluerror(String msgError);
}
