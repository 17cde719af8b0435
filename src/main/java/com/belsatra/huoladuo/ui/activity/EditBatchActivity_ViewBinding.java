/*
 * Looks up the views of EditBatchActivity's layout, stores them in that activity's fields, and
 * connects click listeners to its handler methods; unbind reverses both steps. The main
 * constructor searches one root view, assigns each view to the target, and keeps a private
 * reference to every view that received a listener so unbind can detach it later. The one-argument
 * constructor uses the activity window's decor view as that root, so the content view must already
 * be set. unbind works once, and after it every bound field on the activity is null.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

/**
 * The binding is used through the Unbinder interface, so whoever keeps it can release every field
 * and listener with one call.
 */
public class EditBatchActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind clears it, and unbind treats null
     * here as proof that it has already run.
     */
    private EditBatchActivity target;

    /**
     * Each of these fields holds a view that received a click listener, and is kept only so unbind
     * can detach that listener; views bound without a listener have no field here.
     */
    private View view7f09045c;
    private View view7f090220;
    private View view7f090215;
    private View view7f0901fe;
    private View view7f0901f0;
    private View view7f090449;
    private View view7f090365;
    private View view7f090117;
    private View view7f090213;
    private View view7f0901ec;
    private View view7f0903f1;
    private View view7f090216;
    private View view7f090221;
    private View view7f090219;

    /**
     * The search root is the decor view, so every required id must already be in the window's
     * hierarchy, or the first missing one makes the lookups below throw.
     */
    public EditBatchActivity_ViewBinding(EditBatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup fails fast: findRequiredView throws IllegalStateException with the field and
     * method description when the id is absent, and castView throws when the view is not the
     * requested class. A failure partway through leaves earlier fields assigned and earlier
     * listeners attached.
     */
    public EditBatchActivity_ViewBinding(final EditBatchActivity target, View source) {
        this.target = target;

        // One temporary is reused for each view that needs both a field and a listener, and is
        // copied into the matching private field before it is overwritten.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji' and method 'zdsjclick'");
        target.tv_zhidingsiji = Utils.castView(view, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji'", TextView.class);
        view7f09045c = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until its posted
        // re-enable runs on the main thread, so a fast double tap calls zdsjclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zdsjclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zh, "field 'll_zh' and method 'zhclick'");
        target.ll_zh = Utils.castView(view, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xh, "field 'll_xh' and method 'xhclick'");
        target.ll_xh = Utils.castView(view, R.id.ll_xh, "field 'll_xh'", LinearLayout.class);
        view7f090215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xhclick();
            }
        });
        // The field and the handler are both named ll_hwmc: the assignment goes to the
        // LinearLayout field, and the click calls the method of the same name.
        view = Utils.findRequiredView(source, R.id.ll_hwmc, "field 'll_hwmc' and method 'll_hwmc'");
        target.ll_hwmc = Utils.castView(view, R.id.ll_hwmc, "field 'll_hwmc'", LinearLayout.class);
        view7f0901fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_hwmc();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cxcc, "field 'll_cxcc' and method 'cxccclick'");
        target.ll_cxcc = Utils.castView(view, R.id.ll_cxcc, "field 'll_cxcc'", LinearLayout.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cxccclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tv_xiadan' and method 'xdclick'");
        target.tv_xiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tv_xiadan'", TextView.class);
        view7f090449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xdclick();
            }
        });
        // tv_xianlu is only looked up and cast, and gets no listener of its own here.
        target.tv_xianlu = Utils.findRequiredViewAsType(source, R.id.tv_xianlu, "field 'tv_xianlu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_timer, "field 'start_timer' and method 'startTimer'");
        target.start_timer = Utils.castView(view, R.id.start_timer, "field 'start_timer'", TextView.class);
        view7f090365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startTimer();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_timer, "field 'end_timer' and method 'endTimer'");
        target.end_timer = Utils.castView(view, R.id.end_timer, "field 'end_timer'", TextView.class);
        view7f090117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.endTimer();
            }
        });
        // From here through tvDanjiaPrice each view is found and cast in one
        // findRequiredViewAsType call. None of them gets a listener, so none needs a private field
        // in this class, and unbind only nulls them on the activity.
        target.zhuanghuodizhi = Utils.findRequiredViewAsType(source, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi'", TextView.class);
        target.xiehuodizhi = Utils.findRequiredViewAsType(source, R.id.xiehuodizhi, "field 'xiehuodizhi'", TextView.class);
        target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
        target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
        target.huowumingcheng = Utils.findRequiredViewAsType(source, R.id.huowumingcheng, "field 'huowumingcheng'", TextView.class);
        target.chengxingchechang = Utils.findRequiredViewAsType(source, R.id.chengxingchechang, "field 'chengxingchechang'", TextView.class);
        target.street_start = Utils.findRequiredViewAsType(source, R.id.street_start, "field 'street_start'", EditText.class);
        target.street_end = Utils.findRequiredViewAsType(source, R.id.street_end, "field 'street_end'", EditText.class);
        target.huowushuliang_end = Utils.findRequiredViewAsType(source, R.id.huowushuliang_end, "field 'huowushuliang_end'", EditText.class);
        target.beizhuet = Utils.findRequiredViewAsType(source, R.id.beizhuet, "field 'beizhuet'", EditText.class);
        target.checi_et = Utils.findRequiredViewAsType(source, R.id.checi_et, "field 'checi_et'", EditText.class);
        target.checi_img = Utils.findRequiredViewAsType(source, R.id.checi_img, "field 'checi_img'", ImageView.class);
        target.checi_tv = Utils.findRequiredViewAsType(source, R.id.checi_tv, "field 'checi_tv'", TextView.class);
        target.shuliang_img = Utils.findRequiredViewAsType(source, R.id.shuliang_img, "field 'shuliang_img'", ImageView.class);
        target.shuliang_tv = Utils.findRequiredViewAsType(source, R.id.shuliang_tv, "field 'shuliang_tv'", TextView.class);
        target.checiend_tv = Utils.findRequiredViewAsType(source, R.id.checiend_tv, "field 'checiend_tv'", TextView.class);
        target.etStartNickname = Utils.findRequiredViewAsType(source, R.id.et_start_nickname, "field 'etStartNickname'", EditText.class);
        target.etStartPhone = Utils.findRequiredViewAsType(source, R.id.et_start_phone, "field 'etStartPhone'", EditText.class);
        target.etEndNickname = Utils.findRequiredViewAsType(source, R.id.et_end_nickname, "field 'etEndNickname'", EditText.class);
        target.etEndPhone = Utils.findRequiredViewAsType(source, R.id.et_end_phone, "field 'etEndPhone'", EditText.class);
        target.huowuleixing = Utils.findRequiredViewAsType(source, R.id.huowuleixing, "field 'huowuleixing'", LinearLayout.class);
        target.etChengyun = Utils.findRequiredViewAsType(source, R.id.et_chengyun, "field 'etChengyun'", EditText.class);
        target.etDanjia = Utils.findRequiredViewAsType(source, R.id.et_danjia, "field 'etDanjia'", EditText.class);
        target.llShuliang = Utils.findRequiredViewAsType(source, R.id.ll_shuliang, "field 'llShuliang'", LinearLayout.class);
        target.etYunfei = Utils.findRequiredViewAsType(source, R.id.et_yunfei, "field 'etYunfei'", EditText.class);
        target.llCheci = Utils.findRequiredViewAsType(source, R.id.ll_checi, "field 'llCheci'", LinearLayout.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvAllowanceFactor = Utils.findRequiredViewAsType(source, R.id.tv_allowance_factor, "field 'tvAllowanceFactor'", TextView.class);
        target.llGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
        target.ll_hwysxy = Utils.findRequiredViewAsType(source, R.id.ll_hwysxy, "field 'll_hwysxy'", LinearLayout.class);
        target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
        target.tvMeicheWeight = Utils.findRequiredViewAsType(source, R.id.tv_meiche_weight, "field 'tvMeicheWeight'", TextView.class);
        target.tvDanjiaPrice = Utils.findRequiredViewAsType(source, R.id.tv_danjia_price, "field 'tvDanjiaPrice'", TextView.class);
        // The views from here on have click handlers but no field on the activity, so only the
        // private reference is stored. ll_shuliang_select and ll_checi_select both call
        // peisongfangshi and pass the clicked view, so that one method receives which row was
        // tapped.
        view = Utils.findRequiredView(source, R.id.ll_shuliang_select, "method 'peisongfangshi'");
        view7f090213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.peisongfangshi(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_checi_select, "method 'peisongfangshi'");
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.peisongfangshi(p0);
            }
        });
        // tv_hwysxy is bound only as a handler here, while ll_hwysxy was bound above as a field
        // with no listener.
        view = Utils.findRequiredView(source, R.id.tv_hwysxy, "method 'tv_hwysxy'");
        view7f0903f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_hwysxy();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xianlu, "method 'xuanzexianlu'");
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xuanzexianlu();
            }
        });
        // zhuanghuodizhi is both a TextView field assigned above and the method called for clicks
        // on the ll_zhuanghuodizhi row; xiehuodizhi below follows the same pattern.
        view = Utils.findRequiredView(source, R.id.ll_zhuanghuodizhi, "method 'zhuanghuodizhi'");
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zhuanghuodizhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xiehuodizhi, "method 'xiehuodizhi'");
        view7f090219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xiehuodizhi();
            }
        });
    }

    /**
     * Releases everything the constructor set up, and can succeed only once per binding object.
     */
    @Override
    public void unbind() {
        EditBatchActivity target = this.target;
        // A null target means unbind already ran; throwing here reports that plainly instead of
        // failing later on the view fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so this binding counts as released from this
        // point on.
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so code that reads them
        // after unbind gets a NullPointerException rather than a detached view.
        target.tv_zhidingsiji = null;
        target.ll_zh = null;
        target.ll_xh = null;
        target.ll_hwmc = null;
        target.ll_cxcc = null;
        target.tv_xiadan = null;
        target.tv_xianlu = null;
        target.start_timer = null;
        target.end_timer = null;
        target.zhuanghuodizhi = null;
        target.xiehuodizhi = null;
        target.address_start = null;
        target.address_end = null;
        target.huowumingcheng = null;
        target.chengxingchechang = null;
        target.street_start = null;
        target.street_end = null;
        target.huowushuliang_end = null;
        target.beizhuet = null;
        target.checi_et = null;
        target.checi_img = null;
        target.checi_tv = null;
        target.shuliang_img = null;
        target.shuliang_tv = null;
        target.checiend_tv = null;
        target.etStartNickname = null;
        target.etStartPhone = null;
        target.etEndNickname = null;
        target.etEndPhone = null;
        target.huowuleixing = null;
        target.etChengyun = null;
        target.etDanjia = null;
        target.llShuliang = null;
        target.etYunfei = null;
        target.llCheci = null;
        target.tvGoodsPrice = null;
        target.tvAllowanceFactor = null;
        target.llGoodsInfo = null;
        target.ll_hwysxy = null;
        target.tvGoodsUnit = null;
        target.tvMeicheWeight = null;
        target.tvDanjiaPrice = null;

        // Removing each listener breaks the link from the view back to the anonymous listener,
        // which holds the activity; each private field is then cleared so this binding keeps no
        // views.
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f090215.setOnClickListener(null);
        view7f090215 = null;
        view7f0901fe.setOnClickListener(null);
        view7f0901fe = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f090449.setOnClickListener(null);
        view7f090449 = null;
        view7f090365.setOnClickListener(null);
        view7f090365 = null;
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
        view7f090213.setOnClickListener(null);
        view7f090213 = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f0903f1.setOnClickListener(null);
        view7f0903f1 = null;
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        view7f090219.setOnClickListener(null);
        view7f090219 = null;
    }
}
