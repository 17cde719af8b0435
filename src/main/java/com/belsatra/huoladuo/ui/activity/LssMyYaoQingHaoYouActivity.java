/*
 * Shows a titled screen with only a layout and no data, listeners or presenter.
 */
package com.belsatra.huoladuo.ui.activity;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssYaoQingHaoYouView;

/**
 * 邀请好友：只有标题栏（没有接口可用）。
 */
public class LssMyYaoQingHaoYouActivity extends ToolBarActivity implements LssYaoQingHaoYouView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_yao_qing_hao_you;
    }

    @Override
    protected CharSequence provideTitle() {
        return "邀请好友";
    }

    /**
     * Returning null makes BaseActivity skip attachView and detachView, so presenter stays null
     * here.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }
}
