/*
 * Connects OwnFragment to the views of its inflated layout and undoes that connection later. The
 * constructor looks up each id in the source view; it fails at once if an id is missing or has the
 * wrong view type. It stores the view in the matching fragment field. For the twelve clickable
 * views it also keeps the view in a private field and installs a DebouncingOnClickListener that
 * calls the fragment's handler. unbind must be called at most once after construction; it nulls
 * every fragment field, removes each stored listener and marks the binding as cleared.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class OwnFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private OwnFragment target;

  /**
   * Each field of this form keeps one clickable view only so that unbind can remove its listener;
   * it is not read anywhere else.
   */
  private View view7f090199;

  private View view7f090424;

  private View view7f090303;

  private View view7f090209;

  private View view7f0901f1;

  private View view7f0901fa;

  private View view7f0901ea;

  private View view7f0901e9;

  private View view7f09021b;

  private View view7f090196;

  private View view7f090201;

  private View view7f0903ea;

  /**
   * The source is the root view whose subtree is searched; every id bound below must exist in that
   * layout.
   */
  public OwnFragment_ViewBinding(OwnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout change that
    // drops a view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.im_xiaoxi, "field 'im_xiaoxi' and method 'xiaoxiclick'");
    // castView checks the found view against the field's declared type and throws on a mismatch,
    // naming the field in the message.
    target.im_xiaoxi = Utils.castView(view, R.id.im_xiaoxi, "field 'im_xiaoxi'", ImageView.class);
    view7f090199 = view;
    // Clicks go through butterknife's debouncing wrapper rather than straight to the fragment
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xiaoxiclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "field 'tv_shezhi' and method 'SheZhiClick'");
    target.tv_shezhi = Utils.castView(view, R.id.tv_shezhi, "field 'tv_shezhi'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SheZhiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_renzheng, "field 'rl_renzheng' and method 'RenZhengClick'");
    target.rl_renzheng = Utils.castView(view, R.id.rl_renzheng, "field 'rl_renzheng'", RelativeLayout.class);
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RenZhengClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qianbao, "field 'll_qianbao' and method 'll_qianbaoclick'");
    target.ll_qianbao = Utils.castView(view, R.id.ll_qianbao, "field 'll_qianbao'", LinearLayout.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_qianbaoclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dangan, "field 'll_dangan' and method 'danganclick'");
    target.ll_dangan = Utils.castView(view, R.id.ll_dangan, "field 'll_dangan'", LinearLayout.class);
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.danganclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabupilianghuo, "field 'll_fabupilianghuo' and method 'fbplhclick'");
    target.ll_fabupilianghuo = Utils.castView(view, R.id.ll_fabupilianghuo, "field 'll_fabupilianghuo'", LinearLayout.class);
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbplhclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changyongxianlu, "field 'll_changyongxianlu' and method 'cyxlclick'");
    target.ll_changyongxianlu = Utils.castView(view, R.id.ll_changyongxianlu, "field 'll_changyongxianlu'", LinearLayout.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cyxlclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changyongsiji, "field 'll_changyongsiji' and method 'cysjclick'");
    target.ll_changyongsiji = Utils.castView(view, R.id.ll_changyongsiji, "field 'll_changyongsiji'", LinearLayout.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cysjclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "field 'll_yaoqing' and method 'yaoqingclick'");
    target.ll_yaoqing = Utils.castView(view, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    view7f09021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yaoqingclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_touxiang, "field 'im_touxiang' and method 'txclick'");
    target.im_touxiang = Utils.castView(view, R.id.im_touxiang, "field 'im_touxiang'", ImageView.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only txclick declares a View parameter, so it receives the clicked view; the other
        // handlers take no arguments.
        target.txclick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference,
    // because unbind has no listener of theirs to remove.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.im_grrz = Utils.findRequiredViewAsType(source, R.id.im_grrz, "field 'im_grrz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'll_kefu' and method 'll_kefu'");
    target.ll_kefu = Utils.castView(view, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_kefu();
      }
    });
    // The same id drives both the hotline text that successown writes and the dial-on-click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_gsdh, "field 'tv_gsdh' and method 'tv_gsdh'");
    target.tv_gsdh = Utils.castView(view, R.id.tv_gsdh, "field 'tv_gsdh'", TextView.class);
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_gsdh();
      }
    });
    // These last three are display-only; successown sets their visibility and text.
    target.im_grsm = Utils.findRequiredViewAsType(source, R.id.im_grsm, "field 'im_grsm'", ImageView.class);
    target.tv_xiaoxi = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxi, "field 'tv_xiaoxi'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnFragment target = this.target;
    // A second unbind fails here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind counts as done.
    this.target = null;

    // After this, any fragment code that touches these fields, such as a late network callback,
    // gets null.
    target.im_xiaoxi = null;
    target.tv_shezhi = null;
    target.rl_renzheng = null;
    target.ll_qianbao = null;
    target.ll_dangan = null;
    target.ll_fabupilianghuo = null;
    target.ll_changyongxianlu = null;
    target.ll_changyongsiji = null;
    target.ll_yaoqing = null;
    target.im_touxiang = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.im_grrz = null;
    target.ll_kefu = null;
    target.tv_gsdh = null;
    target.im_grsm = null;
    target.tv_xiaoxi = null;
    target.tvDescription = null;

    // Removing each listener drops the anonymous objects that still refer to the fragment through
    // target.
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f09021b.setOnClickListener(null);
    view7f09021b = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
