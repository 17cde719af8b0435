/*
 * Wires LssMyAddAddressActivity to its layout. Each bound id is looked up under a root view and
 * stored on the activity, and four of the views get debouncing click listeners that call
 * zxsjclick, morenclick, dzxzclick and tv_tijiaorenzhengclick. The four clickable views are also
 * kept in fields so that unbind() can detach their listeners after nulling every bound field on
 * the activity. unbind() works once; a second call throws IllegalStateException.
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

public class LssMyAddAddressActivity_ViewBinding implements Unbinder {
  private LssMyAddAddressActivity target;

  private View xzsjbackClickView;

  private View morenClickView;

  private View dizhixuanzeClickView;

  private View tijiaorenzhengClickView;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view.
   */
  public LssMyAddAddressActivity_ViewBinding(LssMyAddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LssMyAddAddressActivity_ViewBinding(final LssMyAddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id; the cast on
    // the next line throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_xzsjbackxz, "field 'img_xzsjbackxz' and method 'zxsjclick'");
    target.img_xzsjbackxz = Utils.castView(view, R.id.img_xzsjbackxz, "field 'img_xzsjbackxz'", ImageView.class);
    xzsjbackClickView = view;
    // Debounced, so a rapid second tap on the back image does not call zxsjclick again before the
    // posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zxsjclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_moren, "field 'im_moren' and method 'morenclick'");
    target.im_moren = Utils.castView(view, R.id.im_moren, "field 'im_moren'", ImageView.class);
    morenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.morenclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dizhixuanze, "field 'll_dizhixuanze' and method 'dzxzclick'");
    target.ll_dizhixuanze = Utils.castView(view, R.id.ll_dizhixuanze, "field 'll_dizhixuanze'", LinearLayout.class);
    dizhixuanzeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dzxzclick();
      }
    });
    // tv_suozaidiqu has no listener; the address picker opens from the ll_dizhixuanze row instead.
    target.tv_suozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu, "field 'tv_suozaidiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng' and method 'tv_tijiaorenzhengclick'");
    target.tv_tijiaorenzheng = Utils.castView(view, R.id.tv_tijiaorenzheng, "field 'tv_tijiaorenzheng'", TextView.class);
    tijiaorenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tijiaorenzhengclick();
      }
    });
    target.et_shoujianren = Utils.findRequiredViewAsType(source, R.id.et_shoujianren, "field 'et_shoujianren'", EditText.class);
    target.et_xiangxidizhi = Utils.findRequiredViewAsType(source, R.id.et_xiangxidizhi, "field 'et_xiangxidizhi'", EditText.class);
    target.et_youbian = Utils.findRequiredViewAsType(source, R.id.et_youbian, "field 'et_youbian'", EditText.class);
    target.et_shoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'et_shoujihao'", EditText.class);
  }

  @Override
  public void unbind() {
    // Captures target before clearing it, so the null check also rejects a repeated unbind.
    LssMyAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_xzsjbackxz = null;
    target.im_moren = null;
    target.ll_dizhixuanze = null;
    target.tv_suozaidiqu = null;
    target.tv_tijiaorenzheng = null;
    target.et_shoujianren = null;
    target.et_xiangxidizhi = null;
    target.et_youbian = null;
    target.et_shoujihao = null;

    // Runs after the fields are cleared; the four click views are non-null because the constructor
    // set each one.
    xzsjbackClickView.setOnClickListener(null);
    xzsjbackClickView = null;
    morenClickView.setOnClickListener(null);
    morenClickView = null;
    dizhixuanzeClickView.setOnClickListener(null);
    dizhixuanzeClickView = null;
    tijiaorenzhengClickView.setOnClickListener(null);
    tijiaorenzhengClickView = null;
  }
}
