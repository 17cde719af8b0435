/*
 * Binds the view fields of LssMyDangAnActivity (back icon, title, action text, toolbar, search
 * row, refresh layout, search box and search icon) to views found under a root view, using
 * ButterKnife, after the parent binding has bound the base RecyclerView activity's own views. Only
 * the search icon gets a click handler, which calls sousuoclick on the activity. unbind undoes
 * this: it clears each field and the listener, then hands off to the parent so the base bindings
 * are released last.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivitylss_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LssMyDangAnActivity_ViewBinding extends RecyclerViewActivitylss_ViewBinding {
    /**
     * Lets unbind reach the activity; set to null on unbind, so null means the bindings are
     * already released.
     */
    private LssMyDangAnActivity target;

    /**
     * Kept only so unbind can detach the click listener from the search icon.
     */
    private View sousuoView;

    public LssMyDangAnActivity_ViewBinding(LssMyDangAnActivity target){
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public LssMyDangAnActivity_ViewBinding(final LssMyDangAnActivity target, View source) {
        // The parent binding runs first, so the base class fields are set before the ones below.
        super(target, source);

        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlSousuo = Utils.findRequiredViewAsType(source, R.id.rl_sousuo, "field 'rlSousuo'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.et_sousuo = Utils.findRequiredViewAsType(source, R.id.et_sousuo, "field 'et_sousuo'", EditText.class);
        // Looked up as a plain View so one reference serves both the typed field and the listener;
        // a missing id throws, with this description in the message.
        sousuoView = Utils.findRequiredView(source, R.id.im_sousuo, "field 'im_sousuo' and method 'sousuoclick'");
        target.im_sousuo = Utils.castView(sousuoView, R.id.im_sousuo, "field 'im_sousuo'", ImageView.class);
        sousuoView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.sousuoclick();
            }
        });
    }

    @Override
    public void unbind(){
        // A second unbind throws instead of silently doing nothing.
        LssMyDangAnActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.rlSousuo = null;
        target.refreshLayout = null;
        target.et_sousuo = null;
        target.im_sousuo = null;

        sousuoView.setOnClickListener(null);
        sousuoView = null;

        // The parent is released last, the reverse of the constructor's order.
        super.unbind();
    }
}
