package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssSettingView;

/**
 * 设置页：页面自己完成所有操作，presenter 无请求。
 */
public class LssSettingPresenter extends BasePresenterImp<LssSettingView> {
}
