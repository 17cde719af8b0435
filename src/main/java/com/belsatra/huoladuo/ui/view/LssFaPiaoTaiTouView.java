/*
 * Two separate success and error pairs: getDataSuccess hands over raw JSON text, and successfapiao
 * hands over a message.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssFaPiaoTaiTouView extends BaseView {
    void getDataSuccess(String json);

    void getDataError(String msg);

    void successfapiao(String message);

    void errorfapiao(String msgError);
}
