/*
 * Success passes the result data as a string, and Error passes the failure message.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssPiLiangHuoGuanLiView extends BaseView {
    void Success(String data);

    void Error(String msg);
}
