/*
 * Binds RenZhengActivity to its layout under a root view: nine views go into the activity's
 * fields, and ten clickable views all forward to the one onClick(View) handler, passing the
 * clicked view so the activity can tell them apart. unbind clears the nine fields and the ten
 * listeners, and throws when called twice. Every lookup is required, so each id must exist in the
 * layout with the stated view class.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;

public class RenZhengActivity_ViewBinding implements Unbinder {
  private RenZhengActivity target;

  /**
   * One saved view per click listener, ten in all, so unbind can detach each.
   */
  private View ivPersonCardoffClick;
  private View ivPersonCardonClick;
  private View tvPersonAreaClick;
  private View ivYingyezhizhaoClick;
  private View tvWoshifarenClick;
  private View ivFarenCardoffClick;
  private View ivFarenCardonClick;
  private View tvNextClick;
  private View imgBacasdfkClick;
  private View tvKefuactionClick;

  /**
   * Searches the whole window from its decor view, so it must run after the activity's content
   * view is set.
   */
  public RenZhengActivity_ViewBinding(RenZhengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
    this.target = target;

    View view;
    // Each of these views is both a field and a click source; the same found view is cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_person_cardoff, "field 'iv_person_cardoff' and method 'onClick'");
    target.iv_person_cardoff = Utils.castView(view, R.id.iv_person_cardoff, "field 'iv_person_cardoff'", ImageView.class);
    ivPersonCardoffClick = view;
    // The listener passes v on, so one onClick serves every view; DebouncingOnClickListener drops
    // a second click that arrives before the first one's frame has passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_cardon, "field 'iv_person_cardon' and method 'onClick'");
    target.iv_person_cardon = Utils.castView(view, R.id.iv_person_cardon, "field 'iv_person_cardon'", ImageView.class);
    ivPersonCardonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_area, "field 'tv_person_area' and method 'onClick'");
    target.tv_person_area = Utils.castView(view, R.id.tv_person_area, "field 'tv_person_area'", TextView.class);
    tvPersonAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao' and method 'onClick'");
    target.iv_yingyezhizhao = Utils.castView(view, R.id.iv_yingyezhizhao, "field 'iv_yingyezhizhao'", ImageView.class);
    ivYingyezhizhaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_qiye_phone is bound as an EditText field only and gets no click listener.
    target.et_qiye_phone = Utils.findRequiredViewAsType(source, R.id.et_qiye_phone, "field 'et_qiye_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_woshifaren, "field 'tv_woshifaren' and method 'onClick'");
    target.tv_woshifaren = Utils.castView(view, R.id.tv_woshifaren, "field 'tv_woshifaren'", TextView.class);
    tvWoshifarenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_faren_cardoff, "field 'iv_faren_cardoff' and method 'onClick'");
    target.iv_faren_cardoff = Utils.castView(view, R.id.iv_faren_cardoff, "field 'iv_faren_cardoff'", ImageView.class);
    ivFarenCardoffClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_faren_cardon, "field 'iv_faren_cardon' and method 'onClick'");
    target.iv_faren_cardon = Utils.castView(view, R.id.iv_faren_cardon, "field 'iv_faren_cardon'", ImageView.class);
    ivFarenCardonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_bacasdfk and tv_kefuaction have no activity field, only the handler, so they are reached
    // solely through the saved views.
    view = Utils.findRequiredView(source, R.id.img_bacasdfk, "method 'onClick'");
    imgBacasdfkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefuaction, "method 'onClick'");
    tvKefuactionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above instead of
    // clearing twice.
    this.target = null;

    // Only nine fields are cleared, since the two click-only views never had one.
    target.iv_person_cardoff = null;
    target.iv_person_cardon = null;
    target.tv_person_area = null;
    target.iv_yingyezhizhao = null;
    target.et_qiye_phone = null;
    target.tv_woshifaren = null;
    target.iv_faren_cardoff = null;
    target.iv_faren_cardon = null;
    target.tv_next = null;

    // All ten listeners are removed through the saved views, which releases each listener's hold
    // on the activity.
    ivPersonCardoffClick.setOnClickListener(null);
    ivPersonCardoffClick = null;
    ivPersonCardonClick.setOnClickListener(null);
    ivPersonCardonClick = null;
    tvPersonAreaClick.setOnClickListener(null);
    tvPersonAreaClick = null;
    ivYingyezhizhaoClick.setOnClickListener(null);
    ivYingyezhizhaoClick = null;
    tvWoshifarenClick.setOnClickListener(null);
    tvWoshifarenClick = null;
    ivFarenCardoffClick.setOnClickListener(null);
    ivFarenCardoffClick = null;
    ivFarenCardonClick.setOnClickListener(null);
    ivFarenCardonClick = null;
    tvNextClick.setOnClickListener(null);
    tvNextClick = null;
    imgBacasdfkClick.setOnClickListener(null);
    imgBacasdfkClick = null;
    tvKefuactionClick.setOnClickListener(null);
    tvKefuactionClick = null;
  }
}
