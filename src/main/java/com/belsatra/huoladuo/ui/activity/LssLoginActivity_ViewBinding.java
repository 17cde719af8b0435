/*
 * Binds the login screen's views to fields of LssLoginActivity and routes clicks on six of them to
 * the activity's handler methods, using ButterKnife's lookup helpers. The constructor looks up
 * each id under a root view and stores the typed view on the target. For each clickable view it
 * also keeps the view in a field and sets a debouncing listener that calls the matching target
 * method. unbind() may run once after construction: it nulls every bound field on the target, then
 * detaches the six listeners. A second call throws IllegalStateException because target is already
 * null by then.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class LssLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets it to null, and that null is also how a
   * repeated unbind() is detected.
   */
  private LssLoginActivity target;

  /**
   * Kept only so unbind() can remove the listener; the other five ...ClickView fields below serve
   * the same purpose.
   */
  private View wangjimimaClickView;

  private View zhuceClickView;

  private View yanzhengmaClickView;

  private View loginClickView;

  private View yzmdlClickView;

  private View mmdlClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window; it must run after the content view is set, or the required lookups throw.
   */
  public LssLoginActivity_ViewBinding(LssLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssLoginActivity_ViewBinding(final LssLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is absent; castView throws if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_wangjimima, "field 'tv_wangjimima' and method 'wangjimima'");
    target.tv_wangjimima = Utils.castView(view, R.id.tv_wangjimima, "field 'tv_wangjimima'", TextView.class);
    wangjimimaClickView = view;
    // DebouncingOnClickListener drops further clicks on any debouncing listener until the main
    // thread runs its posted reset, so a quick double tap calls wangjimima() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wangjimima();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tv_zhuce' and method 'zhuce'");
    target.tv_zhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tv_zhuce'", TextView.class);
    zhuceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuce();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "field 'tv_yanzhengma' and method 'yanzhengnma'");
    target.tv_yanzhengma = Utils.castView(view, R.id.tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
    yanzhengmaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yanzhengnma();
      }
    });
    // Edit fields get no listener, so they are looked up and cast in one step.
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'dianjishijian'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dianjishijian();
      }
    });
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    target.et_yanzhengma1 = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma1, "field 'et_yanzhengma1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yzmdl, "field 'tv_yzmdl' and method 'yzmdlclick'");
    target.tv_yzmdl = Utils.castView(view, R.id.tv_yzmdl, "field 'tv_yzmdl'", TextView.class);
    yzmdlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yzmdlclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mmdl, "field 'tv_mmdl' and method 'mmdlclick'");
    target.tv_mmdl = Utils.castView(view, R.id.tv_mmdl, "field 'tv_mmdl'", TextView.class);
    mmdlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mmdlclick();
      }
    });
    // view_1 and view_2 are bound as plain View, with no cast.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.ll_xieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'll_xieyi'", LinearLayout.class);
    target.cb_xieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cb_xieyi'", CheckBox.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // null the activity's views.
    LssLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wangjimima = null;
    target.tv_zhuce = null;
    target.tv_yanzhengma = null;
    target.et_shoujihao = null;
    target.tv_login = null;
    target.et_yanzhengma = null;
    target.et_yanzhengma1 = null;
    target.tv_yzmdl = null;
    target.tv_mmdl = null;
    target.view_1 = null;
    target.view_2 = null;
    target.ll_xieyi = null;
    target.cb_xieyi = null;
    target.tv_xieyi = null;

    // Listeners are cleared after the fields; each ...ClickView is non-null here because the
    // constructor assigned all six.
    wangjimimaClickView.setOnClickListener(null);
    wangjimimaClickView = null;
    zhuceClickView.setOnClickListener(null);
    zhuceClickView = null;
    yanzhengmaClickView.setOnClickListener(null);
    yanzhengmaClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    yzmdlClickView.setOnClickListener(null);
    yzmdlClickView = null;
    mmdlClickView.setOnClickListener(null);
    mmdlClickView = null;
  }
}
