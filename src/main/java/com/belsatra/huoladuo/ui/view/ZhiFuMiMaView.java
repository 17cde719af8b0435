/*
 * Both callbacks take strings: successZF on success and errorZF on failure.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface ZhiFuMiMaView extends BaseView {
    void successZF(String s);

    void errorZF(String s);
}
