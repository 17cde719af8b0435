/*
 * Adds a HuoYunZhongXin success callback and a string error callback to the paging callbacks
 * inherited from LoadMoreView.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.HuoYunZhongXin;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface HuoYunZhongXinView extends LoadMoreView {
    void gethyzxSuccess(HuoYunZhongXin mHuoYunZhongXin);


    void gethyzxerror(String msgError);
}
