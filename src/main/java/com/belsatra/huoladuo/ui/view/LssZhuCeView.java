/*
 * zcsuccess carries an LSSLogin and errorDuanXin carries a failure string, the same shape as
 * LssWangJiMiMaView.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssZhuCeView extends BaseView {
    void zcsuccess(LSSLogin mLSSLogin);

    void errorDuanXin(String msgError);
}
