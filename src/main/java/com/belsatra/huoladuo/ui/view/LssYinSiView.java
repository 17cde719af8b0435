/*
 * Callback pair that delivers a YinSi object on success, or failure text otherwise.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.YinSi;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssYinSiView extends BaseView {
    void successyinsi(YinSi yinSi);

    void erroryinsi(String msgError);
}
