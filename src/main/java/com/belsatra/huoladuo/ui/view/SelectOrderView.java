package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface SelectOrderView extends BaseView {
    /**
     * Success delivers both the YunDanBean and the request path together.
     */
    void success(YunDanBean yunDanBean, String path);

    void error(String msg);
}
