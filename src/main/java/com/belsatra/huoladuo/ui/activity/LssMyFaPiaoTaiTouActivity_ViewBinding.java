/*
 * Binds the six EditText fields and the tv_baocun button of LssMyFaPiaoTaiTouActivity, sends taps
 * on tv_baocun to baocunclick, and clears everything in unbind. Each lookup checks the id and the
 * view's class when binding. The button view is also kept here so its listener can be removed
 * after the activity fields are nulled.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class LssMyFaPiaoTaiTouActivity_ViewBinding implements Unbinder {
  private LssMyFaPiaoTaiTouActivity target;

  /**
   * Kept so unbind can remove the click listener after target.tv_baocun is nulled.
   */
  private View baocunView;

  @UiThread
  public LssMyFaPiaoTaiTouActivity_ViewBinding(final LssMyFaPiaoTaiTouActivity target, View source) {
    this.target = target;

    View view;
    // Throws during binding if the id is missing from source or the view is not an EditText.
    target.et_fapiaotaitou = Utils.findRequiredViewAsType(source, R.id.et_fapiaotaitou, "field 'et_fapiaotaitou'", EditText.class);
    target.et_shuiwuhao = Utils.findRequiredViewAsType(source, R.id.et_shuiwuhao, "field 'et_shuiwuhao'", EditText.class);
    target.et_kaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'et_kaihuhang'", EditText.class);
    target.et_jibenkaihuzhanghao = Utils.findRequiredViewAsType(source, R.id.et_jibenkaihuzhanghao, "field 'et_jibenkaihuzhanghao'", EditText.class);
    target.et_zhucedizhi = Utils.findRequiredViewAsType(source, R.id.et_zhucedizhi, "field 'et_zhucedizhi'", EditText.class);
    target.et_zhucedianhua = Utils.findRequiredViewAsType(source, R.id.et_zhucedianhua, "field 'et_zhucedianhua'", EditText.class);
    // Fetched as a View because it is both a field and a click source; castView then checks that
    // it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tv_baocun' and method 'baocunclick'");
    target.tv_baocun = Utils.castView(view, R.id.tv_baocun, "field 'tv_baocun'", TextView.class);
    baocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter, so the tap reaches the activity until unbind
        // removes this listener.
        target.baocunclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LssMyFaPiaoTaiTouActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_fapiaotaitou = null;
    target.et_shuiwuhao = null;
    target.et_kaihuhang = null;
    target.et_jibenkaihuzhanghao = null;
    target.et_zhucedizhi = null;
    target.et_zhucedianhua = null;
    target.tv_baocun = null;

    // Done last, through the saved view, because the activity field was cleared above.
    baocunView.setOnClickListener(null);
    baocunView = null;
  }
}
