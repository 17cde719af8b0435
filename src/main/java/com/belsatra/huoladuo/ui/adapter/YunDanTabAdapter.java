/*
 * Supplies the fragments of a given list to a ViewPager, one page per entry in list order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page currently shown is moved to the resumed
 * state.
 */
package com.belsatra.huoladuo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YunDanTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;


    public YunDanTabAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;

    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages.
        return fragmentList != null && !fragmentList.isEmpty() ? fragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

}
