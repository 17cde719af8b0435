/*
 * Connects the views of a BatchDetailActivity to its fields and sends clicks on the back image to
 * onViewClicked; unbind undoes both. The one-argument constructor searches the window's decor
 * view. The two-argument constructor searches a given root for each id in turn, and the
 * ButterKnife lookup throws IllegalStateException if a view is missing or has the wrong class.
 * unbind may run only once per binding, because it clears target before anything else and a second
 * call throws.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belsatra.huoladuo.R;

public class BatchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; unbind sets it to null, and that null marks the bindings as
     * cleared.
     */
    private BatchDetailActivity target;

    /**
     * Keeps the back-image view so unbind can still remove its listener after target.imgBack has
     * been set to null.
     */
    private View view7f080223;

    public BatchDetailActivity_ViewBinding(BatchDetailActivity target) {
        // Searches the whole window from its decor view, so the activity's layout must already be
        // set; otherwise the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public BatchDetailActivity_ViewBinding(final BatchDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message if R.id.img_back is not
        // found under source.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f080223 = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views have no listeners, so each one is found and cast in a single step;
        // rlTitle, for example, must be an AppBarLayout or the call throws.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", AppBarLayout.class);
        target.startaddress = Utils.findRequiredViewAsType(source, R.id.startaddress, "field 'startaddress'", TextView.class);
        target.endaddress = Utils.findRequiredViewAsType(source, R.id.endaddress, "field 'endaddress'", TextView.class);
        target.startstreet = Utils.findRequiredViewAsType(source, R.id.startstreet, "field 'startstreet'", TextView.class);
        target.zhuanghuoren = Utils.findRequiredViewAsType(source, R.id.zhuanghuoren, "field 'zhuanghuoren'", TextView.class);
        target.zhuanghuoll = Utils.findRequiredViewAsType(source, R.id.zhuanghuoll, "field 'zhuanghuoll'", LinearLayout.class);
        target.endstreet = Utils.findRequiredViewAsType(source, R.id.endstreet, "field 'endstreet'", TextView.class);
        target.xiehuoren = Utils.findRequiredViewAsType(source, R.id.xiehuoren, "field 'xiehuoren'", TextView.class);
        target.xiehuoll = Utils.findRequiredViewAsType(source, R.id.xiehuoll, "field 'xiehuoll'", LinearLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.cunweichangfa = Utils.findRequiredViewAsType(source, R.id.cunweichangfa, "field 'cunweichangfa'", LinearLayout.class);
        target.tvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tvOrdernum'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvLoadingWay = Utils.findRequiredViewAsType(source, R.id.tv_loading_way, "field 'tvLoadingWay'", TextView.class);
        target.tv_loading_way_price = Utils.findRequiredViewAsType(source, R.id.tv_loading_way_price, "field 'tv_loading_way_price'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
        target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the null check and the clearing
        // happen before any view field is touched.
        BatchDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null stops the activity from holding views after unbind, and
        // later access to these fields gets null.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.rlTitle = null;
        target.startaddress = null;
        target.endaddress = null;
        target.startstreet = null;
        target.zhuanghuoren = null;
        target.zhuanghuoll = null;
        target.endstreet = null;
        target.xiehuoren = null;
        target.xiehuoll = null;
        target.time = null;
        target.cunweichangfa = null;
        target.tvOrdernum = null;
        target.tvGoodsName = null;
        target.tvGoodsNum = null;
        target.tvLoadingWay = null;
        target.tv_loading_way_price = null;
        target.tvCarInfo = null;
        target.beizhu = null;
        target.tvRemark = null;
        target.recyclerView = null;

        // Removes the listener, which holds a reference to target, so the back view no longer
        // keeps the activity reachable.
        view7f080223.setOnClickListener(null);
        view7f080223 = null;
    }
}
