/*
 * Hosts a waybill screen: a TabLayout over a ViewPager holding eight YunDanFragment pages, each
 * built with this parent and three status codes. Both the search icon and the Enter key call
 * getVisibleFragmentAndRefreshData, which finds the page now on screen by its pager tag and calls
 * its refreshOwnData. When an activity started with request code 99 returns, a YunDanBean read
 * from Hawk under "yundan" is pushed into the current page.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.presenter.HuoYunZhongXinPresenter;
import com.belsatra.huoladuo.ui.adapter.YunDanTabAdapter;
import com.belsatra.huoladuo.ui.fragment.base.ToolBarFragment;
import com.belsatra.huoladuo.ui.view.base.BaseView;

import java.util.Arrays;

public class MyYunDanFragment extends ToolBarFragment<HuoYunZhongXinPresenter> implements BaseView {
  @BindView(R.id.tablayout)
  TabLayout tabLayout;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  /**
   * Parallel to tabFragments: the title at index i labels the fragment at index i, and setScroll
   * uses this array's length for both.
   */
  private String[] tabTitles = new String[]{"全部", "待装车", "运输中", "已运达", "待审核", "待支付", "已完成", "已取消"};
  /**
   * All eight pages are built when the field is initialised, each holding a reference to this
   * fragment.
   */
  private Fragment[] tabFragments = new Fragment[]{new YunDanFragment(this, "", "", ""),
      new YunDanFragment(this, "2", "0", ""), new YunDanFragment(this, "2", "1", "0"),
      new YunDanFragment(this, "2", "1", "1"), new YunDanFragment(this, "9", "", ""),
      new YunDanFragment(this, "3", "", ""), new YunDanFragment(this, "4", "", ""),
      new YunDanFragment(this, "6", "", "")};
  @BindView(R.id.et_sousuo)
  EditText et_sousuo;

  @OnClick(R.id.im_sousuo)
  public void onClick(View view) {
    et_sousuo.clearFocus();
    // The keyboard is hidden before the refresh so the list is not covered by it.
    hideSoftMethod(view);
    getVisibleFragmentAndRefreshData();
  }

  @Override
  public int provideLayoutId() {
    return R.layout.activity_lss_wodeyundan;
  }

  @Override
  public void initListeners() {
    setScroll();
    et_sousuo.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only ACTION_DOWN is handled, so one Enter press refreshes once instead of again on key
        // up.
        if (KeyEvent.ACTION_DOWN == event.getAction()) {
          switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
              getVisibleFragmentAndRefreshData();
              break;
          }
        }
        // Returning false leaves the key event for the EditText to handle as usual.
        return false;
      }
    });
  }

  @Override
  protected String provideTitle() {
    return "我的运单";
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  private YunDanTabAdapter yunDanTabAdapter;

  @Override
  public HuoYunZhongXinPresenter createPresenter() {
    return new HuoYunZhongXinPresenter();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 99) {
      // The bean is read from Hawk storage rather than from the returned Intent.
      YunDanBean yunDanBean = Hawk.get("yundan");
      // The tag format is the one FragmentPagerAdapter gives its pages, built from the pager id
      // and the position now on screen.
      YunDanFragment yunDanFragment = (YunDanFragment) getChildFragmentManager()
          .findFragmentByTag("android:switcher:" + viewpager.getId() + ":" + viewpager
              .getCurrentItem());
      yunDanFragment.getYunDanListSuccess(yunDanBean);
    }
  }

  private void setScroll() {
    for (int i = 0; i < tabTitles.length; i++) {
      tabLayout.addTab(tabLayout.newTab());
    }
    // false skips re-reading the tabs when the adapter's data changes.
    tabLayout.setupWithViewPager(viewpager, false);

    yunDanTabAdapter = new YunDanTabAdapter(Arrays.asList(tabFragments), getChildFragmentManager());
    viewpager.setAdapter(yunDanTabAdapter);
    // Titles are set after the adapter is attached, so they overwrite any labels the tabs took
    // from it.
    for (int i = 0; i < tabTitles.length; i++) {
      tabLayout.getTabAt(i).setText(tabTitles[i]);
    }
  }

  public void getVisibleFragmentAndRefreshData() {
    // Any exception in finding or refreshing the page is caught and logged at verbose level
    // instead of crashing.
    try {
      YunDanFragment yunDanFragment = (YunDanFragment) getChildFragmentManager().findFragmentByTag(
          "android:switcher:" + viewpager.getId() + ":" + viewpager.getCurrentItem());
      yunDanFragment.refreshOwnData();
    } catch (Exception e) {
      Log.v("MyYundan", e.getMessage());
    }
  }
}
