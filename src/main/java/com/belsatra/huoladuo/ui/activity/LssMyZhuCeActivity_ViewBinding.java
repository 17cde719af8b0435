/*
 * Wires the sign-up activity to its layout. Each view is looked up by ID and stored in the
 * activity's field. The back icon, code label and submit button get click listeners that call
 * zcbclick, yanzhengnma and ZhuCeClick. Those three views are kept so unbind can detach their
 * listeners. unbind clears every field it set and may be called only once.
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

public class LssMyZhuCeActivity_ViewBinding implements Unbinder {
  private LssMyZhuCeActivity target;

  private View imZcbackClickView;

  private View tvYanzhengmaClickView;

  private View tvLoginClickView;

  /**
   * Uses the window's decor view as the root, so every ID is searched across the whole activity
   * layout.
   */
  public LssMyZhuCeActivity_ViewBinding(LssMyZhuCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyZhuCeActivity_ViewBinding(final LssMyZhuCeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.im_zcback, "field 'im_zcback' and method 'zcbclick'");
    target.im_zcback = Utils.castView(view, R.id.im_zcback, "field 'im_zcback'", ImageView.class);
    imZcbackClickView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zcbclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengnma'");
    target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
    tvYanzhengmaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yanzhengnma();
      }
    });
    // Views without handlers are found and cast in one step, which throws if the view is missing
    // or of the wrong type.
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'ZhuCeClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ZhuCeClick();
      }
    });
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    target.et_mima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'et_mima'", EditText.class);
    target.et_zaicimima = Utils.findRequiredViewAsType(source, R.id.et_zaicimima, "field 'et_zaicimima'", EditText.class);
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.cb_xieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cb_xieyi'", CheckBox.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    LssMyZhuCeActivity target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_zcback = null;
    target.tv_yanzhengma = null;
    target.et_shoujihao = null;
    target.tv_login = null;
    target.et_yanzhengma = null;
    target.et_mima = null;
    target.et_zaicimima = null;
    target.ll_xieyi = null;
    target.cb_xieyi = null;
    target.tv_xieyi = null;

    // Removing the listeners keeps the views from holding callbacks into the released activity.
    imZcbackClickView.setOnClickListener(null);
    imZcbackClickView = null;
    tvYanzhengmaClickView.setOnClickListener(null);
    tvYanzhengmaClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
