/*
 * Empty contract, so implementers get only the callbacks inherited from BaseView.
 */
package com.belsatra.huoladuo.ui.view;

import com.belsatra.huoladuo.ui.view.base.BaseView;

public interface LssSettingView extends BaseView {
}
