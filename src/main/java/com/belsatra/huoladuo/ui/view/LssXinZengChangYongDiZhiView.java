package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssXinZengChangYongDiZhiView extends BaseView {
    /**
     * Success passes back an id String rather than a full object.
     */
    void successCyxl(String id);

    void errorCyxl(String msgError);
}
