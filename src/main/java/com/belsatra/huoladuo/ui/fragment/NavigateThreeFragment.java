/*
 * Placeholder page that only inflates fragment_navigate_three, with no presenter and empty setup
 * hooks.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.fragment.base.BaseFragment;

public class NavigateThreeFragment extends BaseFragment {

    private static NavigateThreeFragment instance;

    /**
     * The first call creates and stores the fragment in the static field; later calls return that
     * same object.
     */
    public static NavigateThreeFragment newInstance(){
        if (instance == null){
            instance = new NavigateThreeFragment();
        }
        return instance;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_navigate_three;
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
