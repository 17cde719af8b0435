package com.belsatra.huoladuo.presenter;

import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.view.LssBaoXianView;

//我的保险
public class LssBaoXianPresenter extends BasePresenterImp<LssBaoXianView> {

}
