package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssXinZengChangYongDiZhiView extends BaseView {
    /**
     * Success passes back the server's message rather than a full object.
     */
    void successCyxl(String message);

    void errorCyxl(String msgError);
}
