/*
 * Connects ten views of a CommentActivity, five for the driver section and five for the shipper
 * section, to its fields. unbind clears them again. This screen sets no click listeners, so
 * binding and unbinding only assign fields. Each lookup throws IllegalStateException if its id is
 * missing under source or the view has a different class.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.widget.LabelsColViewThree;

public class CommentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; a null value means unbind has already run.
     */
    private CommentActivity target;

    public CommentActivity_ViewBinding(CommentActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public CommentActivity_ViewBinding(CommentActivity target, View source) {
        this.target = target;

        // Each field's declared type must match the layout's view; tag_driver, for example, must
        // be a LabelsColViewThree.
        target.tv_driver_none = Utils.findRequiredViewAsType(source, R.id.tv_driver_none, "field 'tv_driver_none'", TextView.class);
        target.ll_driver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'll_driver'", LinearLayout.class);
        target.rb_pingjia_driver = Utils.findRequiredViewAsType(source, R.id.rb_pingjia_driver, "field 'rb_pingjia_driver'", RatingBar.class);
        target.tag_driver = Utils.findRequiredViewAsType(source, R.id.tag_driver, "field 'tag_driver'", LabelsColViewThree.class);
        target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
        target.tv_shipper_none = Utils.findRequiredViewAsType(source, R.id.tv_shipper_none, "field 'tv_shipper_none'", TextView.class);
        target.ll_shipper = Utils.findRequiredViewAsType(source, R.id.ll_shipper, "field 'll_shipper'", LinearLayout.class);
        target.rb_pingjia_shipper = Utils.findRequiredViewAsType(source, R.id.rb_pingjia_shipper, "field 'rb_pingjia_shipper'", RatingBar.class);
        target.tag_shipper = Utils.findRequiredViewAsType(source, R.id.tag_shipper, "field 'tag_shipper'", LabelsColViewThree.class);
        target.tv_shipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tv_shipper'", TextView.class);
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // A second unbind on the same binding throws here, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view references so the activity no longer holds them; code run after unbind
        // sees null.
        target.tv_driver_none = null;
        target.ll_driver = null;
        target.rb_pingjia_driver = null;
        target.tag_driver = null;
        target.tv_driver = null;
        target.tv_shipper_none = null;
        target.ll_shipper = null;
        target.rb_pingjia_shipper = null;
        target.tag_shipper = null;
        target.tv_shipper = null;
    }
}
