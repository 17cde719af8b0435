/*
 * Binds LssMyTiXianActivity's annotated fields to views found in a source view, and routes clicks
 * on five of them to the activity's handlers through debounced listeners. The one-argument
 * constructor uses the activity window's decor view as the source. Each clickable view is kept in
 * a field so unbind can detach its listener. unbind also nulls every bound field and may run only
 * once.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belsatra.huoladuo.R;

/**
 * This class implements Unbinder directly, so unbind has no superclass binding to hand off to.
 */
public class LssMyTiXianActivity_ViewBinding implements Unbinder {
    private LssMyTiXianActivity target;

    private View view2131297340;
    private View view2131297306;
    private View view2131296796;
    private View view2131297304;
    private View view2131297293;

    public LssMyTiXianActivity_ViewBinding(LssMyTiXianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw when the id is missing from source or the
     * view has the wrong type, and the message names the field.
     */
    public LssMyTiXianActivity_ViewBinding(final LssMyTiXianActivity target, View source) {

        this.target = target;

        View view;
        target.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
        target.tv_kahao = Utils.findRequiredViewAsType(source, R.id.tv_kahao, "field 'tv_kahao'", TextView.class);
        target.tv_tixianjine = Utils.findRequiredViewAsType(source, R.id.tv_tixianjine, "field 'tv_tixianjine'", EditText.class);
        target.tv_ketijine = Utils.findRequiredViewAsType(source, R.id.tv_ketijine, "field 'tv_ketijine'", TextView.class);
        // For a view with a click handler, the view is found once, cast into the field and then
        // given the listener, so the field and the listener share one view object.
        view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tv_tixian' and method 'tixianclick'");
        target.tv_tixian = Utils.castView(view, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
        this.view2131297340 = view;
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
        // double tap does not call tixianclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tixianclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quanbutixian, "field 'tv_quanbutixian' and method 'quanbutixianclick'");
        target.tv_quanbutixian = Utils.castView(view, R.id.tv_quanbutixian, "field 'tv_quanbutixian'", TextView.class);
        this.view2131297306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.quanbutixianclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yinhangka, "field 'll_yinhangka' and method 'yhkclick'");
        target.ll_yinhangka = Utils.castView(view, R.id.ll_yinhangka, "field 'll_yinhangka'", LinearLayout.class);
        this.view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yhkclick();
            }
        });
        target.im_yinhangkaim = Utils.findRequiredViewAsType(source, R.id.im_yinhangkaim, "field 'im_yinhangkaim'", ImageView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_ptyue, "field 'tv_ptyue' and method 'onViewClicked'");
        target.tv_ptyue = Utils.castView(view, R.id.tv_ptyue, "field 'tv_ptyue'", CheckedTextView.class);
        this.view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both toggles pass in the clicked view, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nhyue, "field 'tv_nhyue' and method 'onViewClicked'");
        target.tv_nhyue = Utils.castView(view, R.id.tv_nhyue, "field 'tv_nhyue'", CheckedTextView.class);
        this.view2131297293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tvsfads, like the other views bound without a listener, needs only a field assignment,
        // so no view is kept for it.
        target.tvsfads = Utils.findRequiredViewAsType(source, R.id.tvsfads, "field 'tvsfads'", TextView.class);
    }

    @Override
    public void unbind() {
        LssMyTiXianActivity target = this.target;
        // The first unbind nulls target, so a second call throws here instead of clearing views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bankname = null;
        target.tv_kahao = null;
        target.tv_tixianjine = null;
        target.tv_ketijine = null;
        target.tv_tixian = null;
        target.tv_quanbutixian = null;
        target.ll_yinhangka = null;
        target.im_yinhangkaim = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appWhitebarLayout = null;
        target.imageView = null;
        target.tv_ptyue = null;
        target.tv_nhyue = null;
        target.tvsfads = null;

        // Removing the listeners drops the views' hold on the activity, which each anonymous
        // listener captured as target.
        this.view2131297340.setOnClickListener(null);
        this.view2131297340 = null;
        this.view2131297306.setOnClickListener(null);
        this.view2131297306 = null;
        this.view2131296796.setOnClickListener(null);
        this.view2131296796 = null;
        this.view2131297304.setOnClickListener(null);
        this.view2131297304 = null;
        this.view2131297293.setOnClickListener(null);
        this.view2131297293 = null;
    }
}
