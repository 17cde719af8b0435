/*
 * Wires the bulk-cargo publishing form of LssMyFaBuPiLiangHuoActivity to its layout with
 * ButterKnife. The constructor looks up each required view under a root view, stores it in the
 * matching activity field, and attaches debounced click listeners that call the activity's handler
 * methods. Fourteen views get listeners, and each is also kept in its own field here so unbind can
 * detach it. Six of them (the two selector rows, the agreement text, the route row and the two
 * address rows) get a listener but no activity field. unbind must run only once: it nulls every
 * activity field and detaches every listener, and a second call throws.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class LssMyFaBuPiLiangHuoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, so a second unbind can be
     * detected.
     */
    private LssMyFaBuPiLiangHuoActivity target;

    /**
     * Each of these view fields is set in the constructor and read only by unbind to clear its
     * listener, so a new clickable view needs a field here and a matching clear in unbind.
     */
    private View zdsjView;

    private View zhView;

    private View xhView;

    private View hwmcView;

    private View cxccView;

    private View xiadanView;

    private View startTimerView;

    private View endTimerView;

    private View shuliangSelectView;

    private View checiSelectView;

    private View hwysxyView;

    private View xianluView;

    private View zhuanghuodizhiView;

    private View xiehuodizhiView;

    public LssMyFaBuPiLiangHuoActivity_ViewBinding(LssMyFaBuPiLiangHuoActivity target){
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public LssMyFaBuPiLiangHuoActivity_ViewBinding(final LssMyFaBuPiLiangHuoActivity target, View source) {

        this.target = target;

        // A single scratch variable, reused for each clickable view; it is copied into the
        // matching field right after each lookup because the next lookup overwrites it.
        View view;
        // If the id is missing from the layout, the lookup throws and puts this description in the
        // message.
        view = Utils.findRequiredView(source, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji' and method 'zdsjclick'");
        target.tv_zhidingsiji = Utils.castView(view, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji'", TextView.class);
        zdsjView = view;
        // The debouncing listener drops taps that arrive before the previous tap has been handled
        // on the main thread, so a fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.zdsjclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zh, "field 'll_zh' and method 'zhclick'");
        target.ll_zh = Utils.castView(view, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
        zhView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.zhclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xh, "field 'll_xh' and method 'xhclick'");
        target.ll_xh = Utils.castView(view, R.id.ll_xh, "field 'll_xh'", LinearLayout.class);
        xhView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.xhclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hwmc, "field 'll_hwmc' and method 'll_hwmc'");
        target.ll_hwmc = Utils.castView(view, R.id.ll_hwmc, "field 'll_hwmc'", LinearLayout.class);
        hwmcView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.ll_hwmc();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cxcc, "field 'll_cxcc' and method 'cxccclick'");
        target.ll_cxcc = Utils.castView(view, R.id.ll_cxcc, "field 'll_cxcc'", LinearLayout.class);
        cxccView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.cxccclick();
            }
        });
        // The submit button; its handler xdclick is debounced the same way as the others.
        view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tv_xiadan' and method 'xdclick'");
        target.tv_xiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tv_xiadan'", TextView.class);
        xiadanView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.xdclick();
            }
        });
        // Display-only views are found and cast in one step, with no listener; a missing view or
        // one of the wrong type throws.
        target.tv_xianlu = Utils.findRequiredViewAsType(source, R.id.tv_xianlu, "field 'tv_xianlu'", TextView.class);
        // The start and end time fields are both shown as text and open their pickers through
        // separate handlers.
        view = Utils.findRequiredView(source, R.id.start_timer, "field 'start_timer' and method 'startTimer'");
        target.start_timer = Utils.castView(view, R.id.start_timer, "field 'start_timer'", TextView.class);
        startTimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.startTimer();
            }
        });
        view = Utils.findRequiredView(source, R.id.end_timer, "field 'end_timer' and method 'endTimer'");
        target.end_timer = Utils.castView(view, R.id.end_timer, "field 'end_timer'", TextView.class);
        endTimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.endTimer();
            }
        });
        // Each of the fields from here on is a plain field with no listener. The activity reads
        // them or sets them itself.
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
        target.cb_hwysxy = Utils.findRequiredViewAsType(source, R.id.cb_hwysxy, "field 'cb_hwysxy'", CheckBox.class);
        // The clickable rows from here on have no field in the activity, so the view is held only
        // here for unbind to detach.
        view = Utils.findRequiredView(source, R.id.ll_shuliang_select, "method 'peisongfangshi'");
        shuliangSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                // The handler receives the clicked view. Both selector rows call the same method,
                // so the view is the only way it can tell which row was tapped.
                target.peisongfangshi(v);
            }
        });
        // Goes to the same handler as the row above.
        view = Utils.findRequiredView(source, R.id.ll_checi_select, "method 'peisongfangshi'");
        checiSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.peisongfangshi(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hwysxy, "method 'tv_hwysxy'");
        hwysxyView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.tv_hwysxy();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xianlu, "method 'xuanzexianlu'");
        xianluView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.xuanzexianlu();
            }
        });
        // This row is a different view from the zhuanghuodizhi text field bound above; the two
        // only share a name.
        view = Utils.findRequiredView(source, R.id.ll_zhuanghuodizhi, "method 'zhuanghuodizhi'");
        zhuanghuodizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.zhuanghuodizhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xiehuodizhi, "method 'xiehuodizhi'");
        xiehuodizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.xiehuodizhi();
            }
        });
    }

    @Override
    public void unbind(){
        // Reads the target into a local first, then clears the field, so any later call hits the
        // null check and throws.
        LssMyFaBuPiLiangHuoActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the activity release its references to the views after it is
        // destroyed.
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
        target.cb_hwysxy = null;

        // Each anonymous listener captures the final target parameter. Detaching them cuts the
        // link from the view tree back to the activity.
        zdsjView.setOnClickListener(null);
        zdsjView = null;
        zhView.setOnClickListener(null);
        zhView = null;
        xhView.setOnClickListener(null);
        xhView = null;
        hwmcView.setOnClickListener(null);
        hwmcView = null;
        cxccView.setOnClickListener(null);
        cxccView = null;
        xiadanView.setOnClickListener(null);
        xiadanView = null;
        startTimerView.setOnClickListener(null);
        startTimerView = null;
        endTimerView.setOnClickListener(null);
        endTimerView = null;
        shuliangSelectView.setOnClickListener(null);
        shuliangSelectView = null;
        checiSelectView.setOnClickListener(null);
        checiSelectView = null;
        hwysxyView.setOnClickListener(null);
        hwysxyView = null;
        xianluView.setOnClickListener(null);
        xianluView = null;
        zhuanghuodizhiView.setOnClickListener(null);
        zhuanghuodizhiView = null;
        xiehuodizhiView.setOnClickListener(null);
        xiehuodizhiView = null;
    }
}
