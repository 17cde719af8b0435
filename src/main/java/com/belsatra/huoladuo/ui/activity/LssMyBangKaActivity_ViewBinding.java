/*
 * Binds the views of LssMyBangKaActivity's layout into the activity's fields, sends taps on
 * tv_tijiaorenzheng to tjrzclick, and undoes all of this in unbind. The constructor looks up each
 * view by id from source, so a missing id or a view of the wrong class fails when binding rather
 * than later. Only the clickable view also keeps a reference here, because unbind must still reach
 * it after the activity's fields are nulled. A binding can be cleared once; a second unbind
 * throws.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.rey.material.widget.Spinner;

/**
 * Holds the bound activity until unbind. A null target means the bindings are already cleared.
 */
public class LssMyBangKaActivity_ViewBinding implements Unbinder {
  private LssMyBangKaActivity target;

  /**
   * Kept apart from target.tv_tijiaorenzheng so unbind can still remove the click listener after
   * that field is nulled.
   */
  private View tijiaorenzhengView;

  @UiThread
  public LssMyBangKaActivity_ViewBinding(final LssMyBangKaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or if the view is not of
    // the given class. The quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    // Fetched as a plain View because it serves both as a field and as a click source; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'tjrzclick'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    tijiaorenzhengView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap reaches
    // tjrzclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the call keeps working until
        // unbind removes this listener.
        target.tjrzclick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvShenfenNumber = Utils.findRequiredViewAsType(source, R.id.tv_shenfen_number, "field 'tvShenfenNumber'", TextView.class);
    target.et_kahao = Utils.findRequiredViewAsType(source, R.id.et_kahao, "field 'et_kahao'", EditText.class);
    target.et_kaihurenxingming = Utils.findRequiredViewAsType(source, R.id.et_kaihurenxingming, "field 'et_kaihurenxingming'", EditText.class);
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    target.etAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'etAdress'", EditText.class);
    // The layout's view must be the com.rey.material Spinner class, or the lookup throws.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields be cleared after this.target is nulled, so a repeated
    // unbind fails at the check below.
    LssMyBangKaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llMore = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.tv_tijiaorenzheng = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.tvShenfenNumber = null;
    target.et_kahao = null;
    target.et_kaihurenxingming = null;
    target.et_shoujihao = null;
    target.etAdress = null;
    target.spinner = null;

    // Uses the saved view because target.tv_tijiaorenzheng was already nulled above; removing the
    // listener drops its reference to the activity.
    tijiaorenzhengView.setOnClickListener(null);
    tijiaorenzhengView = null;
  }
}
