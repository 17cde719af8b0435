/*
 * Combines the BaseView and LoadMoreView callbacks and adds one DangAn success callback and one
 * string error callback.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.DangAn;
import com.belsatra.huoladuo.ui.view.base.BaseView;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

public interface LssDangAnView extends BaseView, LoadMoreView {
    void successDangAn(DangAn dangAn);

    void errorDangAn(String msg);
}
