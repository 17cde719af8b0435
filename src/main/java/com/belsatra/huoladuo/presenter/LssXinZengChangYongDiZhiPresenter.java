package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssXinZengChangYongDiZhiView;

/**
 * 新增/编辑常用线路：页面自己通过 OkUtil 提交，presenter 无请求。
 */
public class LssXinZengChangYongDiZhiPresenter extends BasePresenterImp<LssXinZengChangYongDiZhiView> {
}
