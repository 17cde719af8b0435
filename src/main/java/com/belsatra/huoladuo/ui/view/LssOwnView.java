/*
 * Callback pair that delivers an LSSOwn object on success, or a failure message otherwise.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssOwnView extends BaseView {
    void successown(LSSOwn lssOwn);

    void errorown(String msgError);
}
