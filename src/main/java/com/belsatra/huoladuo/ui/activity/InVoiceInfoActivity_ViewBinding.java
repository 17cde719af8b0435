/*
 * Binds every labelled view of the invoice screen into the activity's fields and routes clicks on
 * the address row and the confirm label through debouncing listeners to the activity's single
 * onViewClicked handler. The constructor must run after the layout is set, because each lookup
 * throws if its view is missing or of another type. unbind reverses the work: it nulls every
 * field, detaches both listeners and refuses a second call.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.belsatra.huoladuo.R;

public class InVoiceInfoActivity_ViewBinding implements Unbinder {
    private InVoiceInfoActivity target;

    /**
     * The two clickable views are held here only so unbind can remove their listeners.
     */
    private View llAddressView;
    private View tvConfirmView;

    /**
     * Convenience form that searches from the window's decor view, covering the whole content and
     * toolbar.
     */
    public InVoiceInfoActivity_ViewBinding(InVoiceInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous click listeners below can call back into it.
     */
    public InVoiceInfoActivity_ViewBinding(final InVoiceInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup both finds the view and checks its class, failing with the field name
        // in the message when either is wrong.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.tv_fapiaotaitou, "field 'tvFapiaotaitou'", TextView.class);
        target.tvInvoiceHeaderType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_header_type, "field 'tvInvoiceHeaderType'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvShuiwuhao = Utils.findRequiredViewAsType(source, R.id.tv_shuiwuhao, "field 'tvShuiwuhao'", TextView.class);
        target.tvKaihuhang = Utils.findRequiredViewAsType(source, R.id.tv_kaihuhang, "field 'tvKaihuhang'", TextView.class);
        target.tvJibenkaihuzhanghao = Utils.findRequiredViewAsType(source, R.id.tv_jibenkaihuzhanghao, "field 'tvJibenkaihuzhanghao'", TextView.class);
        target.tvZhucedizhi = Utils.findRequiredViewAsType(source, R.id.tv_zhucedizhi, "field 'tvZhucedizhi'", TextView.class);
        target.tvZhucedianhua = Utils.findRequiredViewAsType(source, R.id.tv_zhucedianhua, "field 'tvZhucedianhua'", TextView.class);
        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Found as a plain view first so the same reference serves the typed field, the listener
        // and the saved handle for unbind.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        // The debouncing listener ignores further clicks that arrive before the current one has
        // been handled, so one tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same wiring as the address row; onViewClicked tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the target first, so after this call any later unbind throws.
     */
    @Override
    public void unbind() {
        InVoiceInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references once unbound.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appWhitebarLayout = null;
        target.tvPrice = null;
        target.tvFapiaotaitou = null;
        target.tvInvoiceHeaderType = null;
        target.tvInvoiceType = null;
        target.tvShuiwuhao = null;
        target.tvKaihuhang = null;
        target.tvJibenkaihuzhanghao = null;
        target.tvZhucedizhi = null;
        target.tvZhucedianhua = null;
        target.tvAddressTitle = null;
        target.tvAddressName = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.tvConfirm = null;

        // Detaching listeners stops the views from keeping the activity reachable through the
        // anonymous listeners.
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
