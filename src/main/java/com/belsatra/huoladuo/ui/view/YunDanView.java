/*
 * Paging contract that delivers a YunDanBean list or error text. payDialog takes a single
 * RecordsBean nested inside YunDanBean, and refreshList takes no argument.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface YunDanView extends LoadMoreView {

    void getYunDanListSuccess(YunDanBean yunDanBean);

    void getYunDanListError(String msg);

    void payDialog(YunDanBean.ResultBean.RecordsBean bean);
    void refreshList();
}
