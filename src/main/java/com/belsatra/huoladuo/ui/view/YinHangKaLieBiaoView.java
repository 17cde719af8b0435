/*
 * Paging contract that delivers a YinHangKaLieBiao result or failure text, beyond the callbacks
 * from LoadMoreView.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface YinHangKaLieBiaoView extends LoadMoreView{
    void getYinhangkaSuccess(YinHangKaLieBiao mChangYongYinHangKa);


    void getYinhangkaerror(String msgError);
}
