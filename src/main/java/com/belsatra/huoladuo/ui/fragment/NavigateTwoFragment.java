/*
 * Placeholder page that only inflates fragment_navigate_two, with no presenter and empty setup
 * hooks.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.fragment.base.BaseFragment;

public class NavigateTwoFragment extends BaseFragment {

    private static NavigateTwoFragment instance;

    /**
     * Returns a single shared fragment, created on the first call and reused by every call after
     * it.
     */
    public static NavigateTwoFragment newInstance(){
        if (instance == null){
            instance = new NavigateTwoFragment();
        }
        return instance;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_navigate_two;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(View view) {

    }

    @Override
    public void initListeners() {

    }
}
