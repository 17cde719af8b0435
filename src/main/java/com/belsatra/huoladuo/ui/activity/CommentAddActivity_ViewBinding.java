/*
 * Connects the views of a CommentAddActivity to its fields. It routes taps on the confirm and
 * cancel texts to onClick, and that method tells them apart by view id. The constructor searches a
 * root view for each id and throws IllegalStateException if an id is missing or the class does not
 * match. unbind clears every field, then removes both listeners, and may run only once.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.widget.LabelsColViewThree;

public class CommentAddActivity_ViewBinding implements Unbinder {
    private CommentAddActivity target;

    /**
     * Keeps the confirm view so unbind can remove its listener after target.tv_queren is set to
     * null.
     */
    private View view7f080491;
    /**
     * Keeps the cancel view for the same reason, for tv_quxiao.
     */
    private View view7f080487;

    public CommentAddActivity_ViewBinding(CommentAddActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CommentAddActivity_ViewBinding(final CommentAddActivity target, View source) {
        this.target = target;

        View view;
        // The four tag groups must be LabelsColViewThree instances in the layout, or the cast
        // throws.
        target.miaoshutaggroup = Utils.findRequiredViewAsType(source, R.id.miaoshutaggroup, "field 'miaoshutaggroup'", LabelsColViewThree.class);
        target.fuwutaggroup = Utils.findRequiredViewAsType(source, R.id.fuwutaggroup, "field 'fuwutaggroup'", LabelsColViewThree.class);
        target.lvyuetaggroup = Utils.findRequiredViewAsType(source, R.id.lvyuetaggroup, "field 'lvyuetaggroup'", LabelsColViewThree.class);
        target.qitataggroup = Utils.findRequiredViewAsType(source, R.id.qitataggroup, "field 'qitataggroup'", LabelsColViewThree.class);
        target.beizhuet = Utils.findRequiredViewAsType(source, R.id.beizhuet, "field 'beizhuet'", EditText.class);
        target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", RatingBar.class);
        // Uses a two-step lookup and cast because the raw view is also needed for the listener and
        // for view7f080491.
        view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tv_queren' and method 'onClick'");
        target.tv_queren = Utils.castView(view, R.id.tv_queren, "field 'tv_queren'", TextView.class);
        view7f080491 = view;
        // The debouncing listener ignores repeat taps until the main thread re-enables it, so a
        // fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tv_quxiao' and method 'onClick'");
        target.tv_quxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tv_quxiao'", TextView.class);
        view7f080487 = view;
        // Also goes to onClick, which uses v.getId() to choose between confirm and cancel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target first means a second unbind throws before any field is
        // touched.
        CommentAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.miaoshutaggroup = null;
        target.fuwutaggroup = null;
        target.lvyuetaggroup = null;
        target.qitataggroup = null;
        target.beizhuet = null;
        target.pingjia = null;
        target.tv_queren = null;
        target.tv_quxiao = null;

        // Removing both listeners drops their references to target, so the views no longer keep
        // the activity reachable.
        view7f080491.setOnClickListener(null);
        view7f080491 = null;
        view7f080487.setOnClickListener(null);
        view7f080487 = null;
    }
}
