/*
 * Finds the submit button and the recycler view of HuiDanShangChuanActivity, stores them on the
 * activity, and sends debounced button clicks to setBtnClick with the tapped view. unbind clears
 * both fields and the listener, and throws if it is called a second time.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class HuiDanShangChuanActivity_ViewBinding implements Unbinder {
    private HuiDanShangChuanActivity target;

    /**
     * Kept only so unbind can remove the button's click listener.
     */
    private View view7f09007d;

    public HuiDanShangChuanActivity_ViewBinding(HuiDanShangChuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuiDanShangChuanActivity_ViewBinding(final HuiDanShangChuanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'setBtnClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
        view7f09007d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnClick(p0);
            }
        });
        // The grid gets no listener here; the activity sets up its item clicks through the
        // adapter.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HuiDanShangChuanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn = null;
        target.recyclerView = null;

        view7f09007d.setOnClickListener(null);
        view7f09007d = null;
    }
}
