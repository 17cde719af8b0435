/*
 * Connects PersonalRechargeActivity to its layout. For each annotated field it looks up the view
 * by id and checks its type. For the four clickable views it also attaches a listener that
 * forwards the click to the activity's handler. unbind then clears every field and listener,
 * releasing the activity's views. Lookups go through a source view, which is the window's decor
 * view when only the activity is given.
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

public class PersonalRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null therefore marks a binding that has already
   * been released.
   */
  private PersonalRechargeActivity target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners after
   * the target fields are nulled.
   */
  private View viewIvUpload;

  private View viewIvDelete;

  private View viewTvConfirm;

  private View viewImClose;

  public PersonalRechargeActivity_ViewBinding(PersonalRechargeActivity target) {
    // Binds against the whole window, so every id must be present somewhere in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalRechargeActivity_ViewBinding(PersonalRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class.
    // The quoted string names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Clickable views are found first and cast separately, because the same view object is needed
    // both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    viewIvUpload = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // handled, which keeps a double tap on confirm from sending two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_close, "field 'imClose', method 'onViewClicked', and method 'onViewClicked'");
    target.imClose = Utils.castView(view, R.id.im_close, "field 'imClose'", ImageView.class);
    viewImClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvJaige = Utils.findRequiredViewAsType(source, R.id.tv_jaige, "field 'tvJaige'", TextView.class);
    target.pswView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'pswView'", GridPasswordView.class);
    target.rlZhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonalRechargeActivity target = this.target;
    // unbind may run only once. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.tvName = null;
    target.tvBank = null;
    target.tvId = null;
    target.tvNumber = null;
    target.ivUpload = null;
    target.ivDelete = null;
    target.tvConfirm = null;
    target.imClose = null;
    target.tvPayTitle = null;
    target.tvJaige = null;
    target.pswView = null;
    target.rlZhifu = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach an
    // activity whose fields are null.
    viewIvUpload.setOnClickListener(null);
    viewIvUpload = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewImClose.setOnClickListener(null);
    viewImClose = null;
  }
}
