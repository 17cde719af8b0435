/*
 * Binds the detail activity's view fields to views found by id and routes taps on four of them to
 * the activity's click methods, then undoes all of it in unbind. The constructor looks up each id
 * in the source view and fails at once if one is missing or has the wrong type. It keeps the four
 * clickable views in fields so unbind can strip their listeners later. unbind clears target first,
 * so it works only once and a second call throws.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class LssHuoYuanXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind uses its null state to detect a repeated call.
   */
  private LssHuoYuanXiangQingActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three view fields serve the
   * same purpose.
   */
  private View imgBackView;

  private View dianhuaView;

  private View bangzhuView;

  private View xieyiView;

  public LssHuoYuanXiangQingActivity_ViewBinding(LssHuoYuanXiangQingActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LssHuoYuanXiangQingActivity_ViewBinding(final LssHuoYuanXiangQingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into the activity field, stored for unbind, then
    // given its listener.
    View view;
    // Throws when the id is absent; the description string names the field and method so the error
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'imgclick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after the first, so a quick double tap calls imgclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgclick();
      }
    });
    // Lookup and cast in one call; it throws if the view is missing or is not a TextView.
    target.tv_shifadi = Utils.findRequiredViewAsType(source, R.id.tv_shifadi, "field 'tv_shifadi'", TextView.class);
    target.tv_mudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tv_mudidi'", TextView.class);
    target.tv_huowu = Utils.findRequiredViewAsType(source, R.id.tv_huowu, "field 'tv_huowu'", TextView.class);
    target.tv_chexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tv_chexing'", TextView.class);
    target.tv_jiaoyijipingjialiang = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyijipingjialiang, "field 'tv_jiaoyijipingjialiang'", TextView.class);
    target.tv_zhuanghuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuoshijian, "field 'tv_zhuanghuoshijian'", TextView.class);
    target.tv_xiehuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiehuoshijian, "field 'tv_xiehuoshijian'", TextView.class);
    target.tv_huowuxinxi = Utils.findRequiredViewAsType(source, R.id.tv_huowuxinxi, "field 'tv_huowuxinxi'", TextView.class);
    target.tv_xuqiucheliang = Utils.findRequiredViewAsType(source, R.id.tv_xuqiucheliang, "field 'tv_xuqiucheliang'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_dianhua, "field 'im_dianhua' and method 'dianhuaClick'");
    target.im_dianhua = Utils.castView(view, R.id.im_dianhua, "field 'im_dianhua'", ImageView.class);
    dianhuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianhuaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bangzhu, "field 'rl_bangzhu' and method 'bangzhuclick'");
    target.rl_bangzhu = Utils.castView(view, R.id.rl_bangzhu, "field 'rl_bangzhu'", RelativeLayout.class);
    bangzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bangzhuclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "field 'rl_xieyi' and method 'rl_xieyi'");
    target.rl_xieyi = Utils.castView(view, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_xieyi();
      }
    });
    target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the field be cleared first, which marks the bindings as gone before any
    // fields are nulled.
    LssHuoYuanXiangQingActivity target = this.target;
    // A second unbind reaches here with target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.img_back = null;
    target.tv_shifadi = null;
    target.tv_mudidi = null;
    target.tv_huowu = null;
    target.tv_chexing = null;
    target.tv_jiaoyijipingjialiang = null;
    target.tv_zhuanghuoshijian = null;
    target.tv_xiehuoshijian = null;
    target.tv_huowuxinxi = null;
    target.tv_xuqiucheliang = null;
    target.tv_beizhu = null;
    target.im_dianhua = null;
    target.rl_bangzhu = null;
    target.rl_xieyi = null;
    target.im_tou = null;

    // Each listener captures target, so removing them breaks the path from the views back to the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    dianhuaView.setOnClickListener(null);
    dianhuaView = null;
    bangzhuView.setOnClickListener(null);
    bangzhuView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
