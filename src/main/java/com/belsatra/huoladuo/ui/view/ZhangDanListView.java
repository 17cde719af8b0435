/*
 * Paging contract that delivers an XiaoFeiJiLu through ZhangDanListSuccess, or failure text
 * through Errorsy.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.XiaoFeiJiLu;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface ZhangDanListView extends LoadMoreView {
    void ZhangDanListSuccess(XiaoFeiJiLu mXiaoFeiJiLu);


    void Errorsy(String msgError);
}
