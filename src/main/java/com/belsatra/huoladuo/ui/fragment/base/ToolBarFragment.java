/*
 * Adds a title to BaseFragment. initThings looks for tv_title in the inflated view and sets
 * provideTitle() when it is found, so layouts without it simply skip the title. Subclasses that
 * override initThings call super to keep this.
 */
package com.belsatra.huoladuo.ui.fragment.base;

import android.view.View;
import android.widget.TextView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;

/**
 * 带标题的 Fragment：布局里有 tv_title 时显示 provideTitle()。
 */
public abstract class ToolBarFragment<P extends BasePresenterImp> extends BaseFragment<P> {

    protected abstract CharSequence provideTitle();

    @Override
    protected void initThings(View view) {
        TextView title = view.findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(provideTitle());
        }
    }
}
