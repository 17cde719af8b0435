/*
 * Binds views from the screen onto LssMyShouJianDiZhiActivity fields and wires two debounced click
 * handlers, on top of the bindings that RecyclerViewActivity_ViewBinding sets up. The constructor
 * looks up each view in the given source, which is the window's decor view when only the activity
 * is passed. unbind reverses this: it clears this class's fields and listeners, then hands off to
 * the superclass.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LssMyShouJianDiZhiActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
    private LssMyShouJianDiZhiActivity target;

    private View view2131297162;
    private View view2131297183;

    public LssMyShouJianDiZhiActivity_ViewBinding(LssMyShouJianDiZhiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * super(target, source) runs first, so the base bindings exist before this class adds its own;
     * findRequiredView throws if the id is missing from source, and its message names the field
     * and the method.
     */
    public LssMyShouJianDiZhiActivity_ViewBinding(final LssMyShouJianDiZhiActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_sjback, "field 'img_sjback' and method 'img_sjbacks'");
        target.img_sjback = Utils.castView(view, R.id.img_sjback, "field 'img_sjback'", ImageView.class);
        // The view is kept in a field so unbind can detach its click listener later.
        this.view2131297162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.img_sjbacks();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addshoujiandizhi, "field 'tv_addshoujiandizhi' and method 'sjdzclick'");
        target.tv_addshoujiandizhi = Utils.castView(view, R.id.tv_addshoujiandizhi, "field 'tv_addshoujiandizhi'", TextView.class);
        this.view2131297183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sjdzclick();
            }
        });

        // These two fields only get a view; no click handler is attached to them.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LssMyShouJianDiZhiActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_sjback = null;
        target.tv_addshoujiandizhi = null;
        target.tv_title = null;
        target.refreshLayout = null;

        this.view2131297162.setOnClickListener(null);
        this.view2131297162 = null;
        this.view2131297183.setOnClickListener(null);
        this.view2131297183 = null;

        // The superclass unbinds last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
