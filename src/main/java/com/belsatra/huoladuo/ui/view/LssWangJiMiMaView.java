/*
 * Delivers an LSSLogin through zcsuccess on success, or a failure string through errorDuanXin.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssWangJiMiMaView extends BaseView {
    void zcsuccess(LSSLogin lssLogin);

    void errorDuanXin(String error);
}
