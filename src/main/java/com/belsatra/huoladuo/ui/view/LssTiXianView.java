/*
 * Two separate success and error pairs: a lookup that returns a YinHangKaLieBiao, and a tixian
 * request whose two callbacks take only strings.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssTiXianView extends BaseView {
    void getYinhangkaSuccess(YinHangKaLieBiao mYinHangKaLieBiao);

    void getYinhangkaerror(String msgError);

    void tixianSuccess(String s);

    void tixianerror(String s);
}
