/*
 * Binds the AgainBatchActivity layout's views into the activity's fields and sends taps on
 * fourteen views to the activity's handler methods through ButterKnife debouncing listeners. The
 * two-argument constructor does all lookups and listener setup against a given root view. The
 * one-argument form uses the activity window's decor view as that root. Each view that gets a
 * listener is also kept in a private field here, so that unbind can later detach it. unbind clears
 * the activity's view fields and every stored listener, and a second call throws.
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
 * Holds the bound activity plus one reference per view that received a click listener; a non-null
 * target means the bindings are still live.
 */
public class AgainBatchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind checks it to detect a repeated call.
   */
  private AgainBatchActivity target;

  /**
   * Each viewXXXX field keeps a view that was given a listener, only so unbind can detach that
   * listener; views bound without a click handler are not stored in this class.
   */
  private View view7f0800b3;

  private View view7f080113;

  private View view7f08011d;

  private View view7f080126;

  private View view7f080134;

  private View view7f0800b7;

  private View view7f0800d3;

  private View view7f0800cc;

  private View view7f080124;

  private View view7f080132;

  private View view7f080131;

  private View view7f080123;

  private View view7f0800b6;

  private View view7f0801ab;

  /**
   * Searches the whole window hierarchy from the decor view, so every required id must already be
   * in the activity's content; call this only after the content view is set, or the required
   * lookups fail.
   */
  public AgainBatchActivity_ViewBinding(AgainBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgainBatchActivity_ViewBinding(final AgainBatchActivity target, View source) {
    this.target = target;

    // view is reused for every lookup. The description string passed with each lookup names the
    // field and method, so a failed lookup reports which binding had no matching view.
    View view;
    // Pattern repeated below: find the view, cast it and assign it to the activity field, remember
    // it for unbind, then attach a listener that calls the activity's handler.
    view = Utils.findRequiredView(source, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji' and method 'zdsjclick'");
    target.tv_zhidingsiji = Utils.castView(view, R.id.tv_zhidingsiji, "field 'tv_zhidingsiji'", TextView.class);
    view7f0800b3 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current click has finished
    // being handled on the main thread, so a rapid double tap reaches zdsjclick once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zdsjclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zh, "field 'll_zh' and method 'zhclick'");
    target.ll_zh = Utils.castView(view, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
    view7f080113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xh, "field 'll_xh' and method 'xhclick'");
    target.ll_xh = Utils.castView(view, R.id.ll_xh, "field 'll_xh'", LinearLayout.class);
    view7f08011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xhclick();
      }
    });
    // The field and the handler method share the name ll_hwmc; target.ll_hwmc() inside the
    // listener is the method call, while the assignment just below sets the field.
    view = Utils.findRequiredView(source, R.id.ll_hwmc, "field 'll_hwmc' and method 'll_hwmc'");
    target.ll_hwmc = Utils.castView(view, R.id.ll_hwmc, "field 'll_hwmc'", LinearLayout.class);
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_hwmc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cxcc, "field 'll_cxcc' and method 'cxccclick'");
    target.ll_cxcc = Utils.castView(view, R.id.ll_cxcc, "field 'll_cxcc'", LinearLayout.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cxccclick();
      }
    });
    // tv_xiadan is both kept in a field and wired to xdclick, so the activity can change the view
    // and also react to its taps.
    view = Utils.findRequiredView(source, R.id.tv_xiadan, "field 'tv_xiadan' and method 'xdclick'");
    target.tv_xiadan = Utils.castView(view, R.id.tv_xiadan, "field 'tv_xiadan'", TextView.class);
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xdclick();
      }
    });
    // tv_xianlu only gets a field and no listener, so it is not kept for unbind; taps on the route
    // row go through ll_xianlu further down instead.
    target.tv_xianlu = Utils.findRequiredViewAsType(source, R.id.tv_xianlu, "field 'tv_xianlu'", TextView.class);
    // start_timer and end_timer each get a field and their own handler, startTimer and endTimer.
    view = Utils.findRequiredView(source, R.id.start_timer, "field 'start_timer' and method 'startTimer'");
    target.start_timer = Utils.castView(view, R.id.start_timer, "field 'start_timer'", TextView.class);
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_timer, "field 'end_timer' and method 'endTimer'");
    target.end_timer = Utils.castView(view, R.id.end_timer, "field 'end_timer'", TextView.class);
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimer();
      }
    });
    // From here to tvDanjiaPrice the views are bound by type with no listeners;
    // findRequiredViewAsType combines the lookup and the cast and fails if the view is missing or
    // of another class.
    target.zhuanghuodizhi = Utils.findRequiredViewAsType(source, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi'", TextView.class);
    target.xiehuodizhi = Utils.findRequiredViewAsType(source, R.id.xiehuodizhi, "field 'xiehuodizhi'", TextView.class);
    target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
    target.huowumingcheng = Utils.findRequiredViewAsType(source, R.id.huowumingcheng, "field 'huowumingcheng'", TextView.class);
    target.chengxingchechang = Utils.findRequiredViewAsType(source, R.id.chengxingchechang, "field 'chengxingchechang'", TextView.class);
    // The EditText fields bound here are inputs the activity can read back later; they are cleared
    // with the rest in unbind.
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
    // These remaining views are bound only for their clicks, so no activity field is set.
    // ll_shuliang_select and ll_checi_select both call peisongfangshi with the tapped view, so the
    // activity tells them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.ll_shuliang_select, "method 'peisongfangshi'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.peisongfangshi(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checi_select, "method 'peisongfangshi'");
    view7f080132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.peisongfangshi(p0);
      }
    });
    // Here the method tv_hwysxy handles taps on the tv_hwysxy view, while ll_hwysxy above is a
    // separate LinearLayout field with no listener.
    view = Utils.findRequiredView(source, R.id.tv_hwysxy, "method 'tv_hwysxy'");
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_hwysxy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xianlu, "method 'xuanzexianlu'");
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzexianlu();
      }
    });
    // ll_zhuanghuodizhi calls the method zhuanghuodizhi, which is distinct from the TextView field
    // of the same name assigned above; xiehuodizhi below follows the same split.
    view = Utils.findRequiredView(source, R.id.ll_zhuanghuodizhi, "method 'zhuanghuodizhi'");
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuanghuodizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiehuodizhi, "method 'xiehuodizhi'");
    view7f0801ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiehuodizhi();
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the activity can be destroyed without the views
   * or listeners still referring to it.
   */
  @Override
  public void unbind() {
    // Copies target into a local first, so the activity's fields can still be cleared after
    // this.target is nulled; the null check turns a second unbind into an IllegalStateException.
    AgainBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field this binding assigned, including click-only views' counterparts
    // that also had fields, so the activity no longer holds the views.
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

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so a view left with its listener would keep the activity reachable.
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f080113.setOnClickListener(null);
    view7f080113 = null;
    view7f08011d.setOnClickListener(null);
    view7f08011d = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080132.setOnClickListener(null);
    view7f080132 = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f0801ab.setOnClickListener(null);
    view7f0801ab = null;
  }
}
