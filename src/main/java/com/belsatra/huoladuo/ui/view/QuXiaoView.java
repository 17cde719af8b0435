/*
 * Two success and error pairs: getSuccess delivers a CancleOrderMessge, while success carries no
 * payload and error reports its failure.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.bean.CancleOrderMessge;
import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface QuXiaoView extends BaseView {
    void getSuccess(CancleOrderMessge orderMessge);

    void getError(String msg);

    void success();

    void error(String msg);

}
