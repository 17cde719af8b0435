/*
 * Sets up the optional title bar: back button, title text and an action view that is hidden unless
 * a subclass allows it.
 */
package com.belsatra.huoladuo.ui.activity.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;

/**
 * 带标题栏的 Activity：布局里有 img_back / tv_title / tv_action 时才处理（都可缺省）。
 */
public abstract class ToolBarActivity<P extends BasePresenterImp> extends BaseActivity<P> {

    protected abstract CharSequence provideTitle();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        View back = findViewById(R.id.img_back);
        // A listener already on the back view, such as one set by a binding, is kept.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> finish());
        }
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(provideTitle());
        }
        TextView actionView = findViewById(R.id.tv_action);
        if (actionView != null) {
            // With the default false the action view is hidden; a subclass that returns true gets
            // clicks in action(), and any listener set earlier is replaced.
            if (canAction()) {
                actionView.setVisibility(View.VISIBLE);
                actionView.setOnClickListener(v -> action());
            } else {
                actionView.setVisibility(View.GONE);
            }
        }
    }

    protected void action() {
    }

    public boolean canAction() {
        return false;
    }
}
