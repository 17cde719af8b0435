package com.belsatra.huoladuo.ui.view.base;

import android.content.Context;

/**
 * 所有 View 接口的根
 */
public interface BaseView {
    Context getContext();
}
