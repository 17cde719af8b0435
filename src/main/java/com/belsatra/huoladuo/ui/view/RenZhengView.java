/*
 * Delivers an LSSLogin through successLogin, or a failure message through errorLogin.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface RenZhengView extends BaseView {
    void successLogin(LSSLogin mLSSLogin);

    void errorLogin(String msgError);
}
