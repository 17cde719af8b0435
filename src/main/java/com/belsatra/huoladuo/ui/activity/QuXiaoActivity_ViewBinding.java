/*
 * Binds QuXiaoActivity's reason list, remark field and confirm button under a root view: the two
 * views go into the activity's fields, and a click on the button calls qd. unbind clears the
 * fields and the button's listener, and throws if called a second time.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class QuXiaoActivity_ViewBinding implements Unbinder {
  private QuXiaoActivity target;

  private View btnClick;

  public QuXiaoActivity_ViewBinding(QuXiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuXiaoActivity_ViewBinding(final QuXiaoActivity target, View source) {
    this.target = target;

    View view;
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", EditText.class);
    // The button has no field in the activity, only a handler, so the view is kept in btnClick
    // just so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn, "method 'qd'");
    btnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qd();
      }
    });
  }

  @Override
  public void unbind() {
    QuXiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.beizhu = null;

    btnClick.setOnClickListener(null);
    btnClick = null;
  }
}
