/*
 * Fills MainActivity's @BindView fields from its view tree and later clears them. The constructor
 * looks up each id in the given root and casts it to the field's type; ButterKnife's required
 * lookup throws IllegalStateException when a view is absent or of another type. The fields are
 * package-visible so this class, in the same package, can assign them directly. unbind may run
 * once; it nulls every field.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.widget.DragPointView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as root, so any id in activity_main is found; the content view
   * must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception message when the lookup fails.
    target.framContent = Utils.findRequiredViewAsType(source, R.id.fram_content, "field 'framContent'", FrameLayout.class);
    target.mUnreadNumView = Utils.findRequiredViewAsType(source, R.id.seal_num, "field 'mUnreadNumView'", DragPointView.class);
    target.menuOne = Utils.findRequiredViewAsType(source, R.id.menu_one, "field 'menuOne'", LinearLayout.class);
    target.menuTwo = Utils.findRequiredViewAsType(source, R.id.menu_two, "field 'menuTwo'", RelativeLayout.class);
    target.menuThree = Utils.findRequiredViewAsType(source, R.id.menu_three, "field 'menuThree'", LinearLayout.class);
    target.menuFour = Utils.findRequiredViewAsType(source, R.id.menu_four, "field 'menuFour'", LinearLayout.class);
    target.menuOneImg = Utils.findRequiredViewAsType(source, R.id.menu_one_img, "field 'menuOneImg'", ImageView.class);
    target.menuTwoImg = Utils.findRequiredViewAsType(source, R.id.menu_two_img, "field 'menuTwoImg'", ImageView.class);
    target.menuThreeImg = Utils.findRequiredViewAsType(source, R.id.menu_three_img, "field 'menuThreeImg'", ImageView.class);
    target.menuFourImg = Utils.findRequiredViewAsType(source, R.id.menu_four_img, "field 'menuFourImg'", ImageView.class);
    target.menuOneText = Utils.findRequiredViewAsType(source, R.id.menu_one_text, "field 'menuOneText'", TextView.class);
    target.menuTwoText = Utils.findRequiredViewAsType(source, R.id.menu_two_text, "field 'menuTwoText'", TextView.class);
    target.menuThreeText = Utils.findRequiredViewAsType(source, R.id.menu_three_text, "field 'menuThreeText'", TextView.class);
    target.menuFourText = Utils.findRequiredViewAsType(source, R.id.menu_four_text, "field 'menuFourText'", TextView.class);
    target.im_yuandian = Utils.findRequiredViewAsType(source, R.id.im_yuandian, "field 'im_yuandian'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once they are released.
    target.framContent = null;
    target.mUnreadNumView = null;
    target.menuOne = null;
    target.menuTwo = null;
    target.menuThree = null;
    target.menuFour = null;
    target.menuOneImg = null;
    target.menuTwoImg = null;
    target.menuThreeImg = null;
    target.menuFourImg = null;
    target.menuOneText = null;
    target.menuTwoText = null;
    target.menuThreeText = null;
    target.menuFourText = null;
    target.im_yuandian = null;
  }
}
