/*
 * Wires the activity's annotated fields to views found under a root view, using ButterKnife's
 * Utils. Six of those views get a debouncing listener that forwards clicks to target.onClick. Each
 * clickable view is also kept in a field of its own so unbind can detach its listener. unbind
 * nulls every field it set and may run only once.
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

public class LssMyXinZengChangYongDiZhiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private LssMyXinZengChangYongDiZhiActivity target;

  /**
   * These fields hold the clickable views only so that unbind can remove their listeners; they are
   * not used anywhere else.
   */
  private View view2131297308;

  private View view2131296693;

  private View view2131296800;

  private View view2131296789;

  private View view2131297442;

  private View view2131297425;

  public LssMyXinZengChangYongDiZhiActivity_ViewBinding(LssMyXinZengChangYongDiZhiActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content layout.
    // The layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LssMyXinZengChangYongDiZhiActivity_ViewBinding(
      final LssMyXinZengChangYongDiZhiActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the root view. The quoted text names the
    // field, and the method where there is one, for that error message.
    target.et_xianlu_name = Utils.findRequiredViewAsType(source, R.id.et_xianlu_name, "field 'et_xianlu_name'", EditText.class);
    target.et_juli = Utils.findRequiredViewAsType(source, R.id.et_juli, "field 'et_juli'", EditText.class);
    target.et_zhuanghuoren = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuoren, "field 'et_zhuanghuoren'", EditText.class);
    target.et_zhuanghuoshoujihao = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuoshoujihao, "field 'et_zhuanghuoshoujihao'", EditText.class);
    target.et_xiehuoren = Utils.findRequiredViewAsType(source, R.id.et_xiehuoren, "field 'et_xiehuoren'", EditText.class);
    target.et_xiehuoshoujihao = Utils.findRequiredViewAsType(source, R.id.et_xiehuoshoujihao, "field 'et_xiehuoshoujihao'", EditText.class);
    // The view is looked up once and then cast. The same instance becomes the field and also gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tv_queren' and method 'onClick'");
    target.tv_queren = Utils.castView(view, R.id.tv_queren, "field 'tv_queren'", TextView.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzbackxz, "field 'img_xzbackxz' and method 'onClick'");
    target.img_xzbackxz = Utils.castView(view, R.id.img_xzbackxz, "field 'img_xzbackxz'", ImageView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zh, "field 'll_zh' and method 'onClick'");
    target.ll_zh = Utils.castView(view, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xh, "field 'll_xh' and method 'onClick'");
    target.ll_xh = Utils.castView(view, R.id.ll_xh, "field 'll_xh'", LinearLayout.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views are bound as fields only; no click handler is attached to them.
    target.address_start = Utils.findRequiredViewAsType(source, R.id.address_start, "field 'address_start'", TextView.class);
    target.address_end = Utils.findRequiredViewAsType(source, R.id.address_end, "field 'address_end'", TextView.class);
    target.street_start = Utils.findRequiredViewAsType(source, R.id.street_start, "field 'street_start'", EditText.class);
    target.street_end = Utils.findRequiredViewAsType(source, R.id.street_end, "field 'street_end'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi' and method 'onClick'");
    target.zhuanghuodizhi = Utils.castView(view, R.id.zhuanghuodizhi, "field 'zhuanghuodizhi'", ImageView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehuodizhi, "field 'xiehuodizhi' and method 'onClick'");
    target.xiehuodizhi = Utils.castView(view, R.id.xiehuodizhi, "field 'xiehuodizhi'", ImageView.class);
    view2131297425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LssMyXinZengChangYongDiZhiActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_xianlu_name = null;
    target.et_juli = null;
    target.et_zhuanghuoren = null;
    target.et_zhuanghuoshoujihao = null;
    target.et_xiehuoren = null;
    target.et_xiehuoshoujihao = null;
    target.tv_queren = null;
    target.img_xzbackxz = null;
    target.ll_zh = null;
    target.ll_xh = null;
    target.address_start = null;
    target.address_end = null;
    target.street_start = null;
    target.street_end = null;
    target.zhuanghuodizhi = null;
    target.xiehuodizhi = null;

    // Removing each listener drops the reference from the view back to the activity through its
    // anonymous listener.
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
