/*
 * Binds the confirm button and the grid from the activity's view tree into the activity's fields,
 * routing button clicks through a debouncing listener to setBtnClick. unbind clears those fields
 * and removes the listener, and it may run only once.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class HuiDanShangChuanQueRenActivity_ViewBinding implements Unbinder {
    private HuiDanShangChuanQueRenActivity target;

    private View btnView;

    public HuiDanShangChuanQueRenActivity_ViewBinding(HuiDanShangChuanQueRenActivity target) {
        // Uses the window's decor view as the root to search for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    public HuiDanShangChuanQueRenActivity_ViewBinding(final HuiDanShangChuanQueRenActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this view, so the layout must define it.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'setBtnClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBtnClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HuiDanShangChuanQueRenActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.recyclerView = null;

        // btnView is kept only so its listener can be detached here.
        btnView.setOnClickListener(null);
        btnView = null;
    }
}
