/*
 * Success reports an int state rather than an object, and failures arrive as text.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssSetZhiFuMiMaView extends BaseView {
    void successsetzf(int state);

    void errorsetzf(String s);
}
