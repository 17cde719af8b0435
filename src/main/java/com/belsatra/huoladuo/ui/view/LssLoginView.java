/*
 * An LSSLogin arrives through either successLogin or noRenZheng, so both must handle it. Failure
 * arrives as text.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssLoginView extends BaseView {
    void successLogin(LSSLogin lssLogin);

    void errorLogin(String msgError);

    void noRenZheng(LSSLogin lssLogin);
}
