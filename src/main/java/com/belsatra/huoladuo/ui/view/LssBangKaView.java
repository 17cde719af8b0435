/*
 * Both callbacks take strings: xzSuccess passes a message and xzerror passes the failure text.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssBangKaView extends BaseView {
    void xzSuccess(String message);

    void xzerror(String msgError);
}
