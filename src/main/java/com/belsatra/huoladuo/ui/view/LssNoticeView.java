package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.model.XiaoXi;
import com.belsatra.huoladuo.ui.view.base.BaseView;
import com.belsatra.huoladuo.ui.view.base.LoadMoreView;

/**
 * It combines BaseView and LoadMoreView with its own notice callbacks.
 */
public interface LssNoticeView extends BaseView,LoadMoreView {
    void successNotice(XiaoXi mXiaoXi);

    void errorNotice(String msgError);

    /**
     * Argument order matters: the result comes first, then the request path; both are Strings.
     */
    void success(String result, String path);
}
