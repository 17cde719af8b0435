/*
 * Connects the settings activity's annotated fields and click methods to the views under a root
 * view. Ten views get both a field and a debounced listener that calls the matching method. Four,
 * cache_size, tv_zhifumima, tv_denglumima and tvVersion, get only a field. unbind sets all
 * fourteen fields to null and detaches all ten listeners. This class implements Unbinder directly,
 * so there is no base binding to chain to.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class LssMySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LssMySettingActivity target;

  /**
   * This and the nine view fields below exist only so unbind can remove their listeners.
   */
  private View imgBacksView;

  private View ll_yinnsiView;

  private View ll_shoujiandizhiView;

  private View ll_setzhifumimaView;

  private View ll_setloginpasswordView;

  private View ll_guanyuwomenView;

  private View ll_lianxiwomenView;

  private View clear_llView;

  private View tv_tuichuView;

  private View ll_banbengengxinView;

  public LssMySettingActivity_ViewBinding(LssMySettingActivity target) {
    // Takes the decor view as the root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LssMySettingActivity_ViewBinding(final LssMySettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_backs, "field 'img_backs' and method 'SettingClick'");
    // castView throws if the found view is not an ImageView, so the layout type must match the
    // field type.
    target.img_backs = Utils.castView(view, R.id.img_backs, "field 'img_backs'", ImageView.class);
    imgBacksView = view;
    // The anonymous listener captures the final target parameter, not the field, so it keeps
    // calling the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinnsi, "field 'll_yinnsi' and method 'ysgClick'");
    target.ll_yinnsi = Utils.castView(view, R.id.ll_yinnsi, "field 'll_yinnsi'", LinearLayout.class);
    ll_yinnsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ysgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoujiandizhi, "field 'll_shoujiandizhi' and method 'sjdzClick'");
    target.ll_shoujiandizhi = Utils.castView(view, R.id.ll_shoujiandizhi, "field 'll_shoujiandizhi'", LinearLayout.class);
    ll_shoujiandizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sjdzClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setzhifumima, "field 'll_setzhifumima' and method 'szzfClick'");
    target.ll_setzhifumima = Utils.castView(view, R.id.ll_setzhifumima, "field 'll_setzhifumima'", LinearLayout.class);
    ll_setzhifumimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.szzfClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setloginpassword, "field 'll_setloginpassword' and method 'dzdlClick'");
    target.ll_setloginpassword = Utils.castView(view, R.id.ll_setloginpassword, "field 'll_setloginpassword'", LinearLayout.class);
    ll_setloginpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dzdlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyuwomen, "field 'll_guanyuwomen' and method 'gywmclick'");
    target.ll_guanyuwomen = Utils.castView(view, R.id.ll_guanyuwomen, "field 'll_guanyuwomen'", LinearLayout.class);
    ll_guanyuwomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gywmclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianxiwomen, "field 'll_lianxiwomen' and method 'lxwmclick'");
    target.ll_lianxiwomen = Utils.castView(view, R.id.ll_lianxiwomen, "field 'll_lianxiwomen'", LinearLayout.class);
    ll_lianxiwomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lxwmclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_ll, "field 'clear_ll' and method 'clearClick'");
    target.clear_ll = Utils.castView(view, R.id.clear_ll, "field 'clear_ll'", LinearLayout.class);
    clear_llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    // Found and cast in one step because it needs no listener. The activity reads and writes its
    // text in onResume and clearClick.
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tv_tuichu' and method 'tuichuclick'");
    target.tv_tuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tv_tuichu'", TextView.class);
    tv_tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuichuclick();
      }
    });
    // These two labels are only written by the activity's onResume, so they need no click
    // handling.
    target.tv_zhifumima = Utils.findRequiredViewAsType(source, R.id.tv_zhifumima, "field 'tv_zhifumima'", TextView.class);
    target.tv_denglumima = Utils.findRequiredViewAsType(source, R.id.tv_denglumima, "field 'tv_denglumima'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_banbengengxin, "field 'll_banbengengxin' and method 'bbgxclikc'");
    target.ll_banbengengxin = Utils.castView(view, R.id.ll_banbengengxin, "field 'll_banbengengxin'", LinearLayout.class);
    ll_banbengengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bbgxclikc();
      }
    });
    // The field name tvVersion differs from the id tv_version; the binding maps them explicitly.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    LssMySettingActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null leaves the activity holding no views after unbind.
    target.img_backs = null;
    target.ll_yinnsi = null;
    target.ll_shoujiandizhi = null;
    target.ll_setzhifumima = null;
    target.ll_setloginpassword = null;
    target.ll_guanyuwomen = null;
    target.ll_lianxiwomen = null;
    target.clear_ll = null;
    target.cache_size = null;
    target.tv_tuichu = null;
    target.tv_zhifumima = null;
    target.tv_denglumima = null;
    target.ll_banbengengxin = null;
    target.tvVersion = null;

    // Each listener is removed before its stored view is dropped, ending the views' references to
    // the activity.
    imgBacksView.setOnClickListener(null);
    imgBacksView = null;
    ll_yinnsiView.setOnClickListener(null);
    ll_yinnsiView = null;
    ll_shoujiandizhiView.setOnClickListener(null);
    ll_shoujiandizhiView = null;
    ll_setzhifumimaView.setOnClickListener(null);
    ll_setzhifumimaView = null;
    ll_setloginpasswordView.setOnClickListener(null);
    ll_setloginpasswordView = null;
    ll_guanyuwomenView.setOnClickListener(null);
    ll_guanyuwomenView = null;
    ll_lianxiwomenView.setOnClickListener(null);
    ll_lianxiwomenView = null;
    clear_llView.setOnClickListener(null);
    clear_llView = null;
    tv_tuichuView.setOnClickListener(null);
    tv_tuichuView = null;
    ll_banbengengxinView.setOnClickListener(null);
    // Nothing follows because there is no superclass binding to release.
    ll_banbengengxinView = null;
  }
}
