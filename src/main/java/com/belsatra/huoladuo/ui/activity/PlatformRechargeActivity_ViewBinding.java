/*
 * Connects the activity's annotated view fields to views found under a source view, and routes
 * taps on the upload, delete, confirm and close views to onViewClicked. The one-argument
 * constructor uses the window's decor view as that source, so the layout must already be set. Each
 * lookup is required: a missing id or wrong view type throws, and the error message names the
 * field. unbind reverses all of it and may be called only once.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jungly.gridpasswordview.GridPasswordView;
import com.belsatra.huoladuo.R;

public class PlatformRechargeActivity_ViewBinding implements Unbinder {
  private PlatformRechargeActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners; the other views only
   * need their field set.
   */
  private View ivUploadView;

  private View ivDeleteView;

  private View tvConfirmView;

  private View imCloseView;

  public PlatformRechargeActivity_ViewBinding(PlatformRechargeActivity target) {
    // Searches the whole window, so every bound id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PlatformRechargeActivity_ViewBinding(final PlatformRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBanknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tvBanknum'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The description names both the field and the method, so a missing iv_upload is reported
    // against both of them.
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    ivUploadView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on confirm does not start
    // two uploads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_close, "field 'imClose' and method 'onViewClicked'");
    target.imClose = Utils.castView(view, R.id.im_close, "field 'imClose'", ImageView.class);
    imCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvJaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tvJaige'", TextView.class);
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.rlZhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PlatformRechargeActivity target = this.target;
    // target doubles as the bound flag: once unbind has cleared it, a second call fails here
    // rather than acting on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.tvName = null;
    target.tvBank = null;
    target.tvBanknum = null;
    target.tvNumber = null;
    target.ivUpload = null;
    target.ivDelete = null;
    target.tvConfirm = null;
    target.imClose = null;
    target.tvPayTitle = null;
    target.tvJaige = null;
    target.pswView = null;
    target.rlZhifu = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous click handlers.
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    imCloseView.setOnClickListener(null);
    imCloseView = null;
  }
}
