/*
 * Frequent-driver rows that add a remove button on top of SiJiAdapter's row.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.LssChangYongSiJiPresenter;

/**
 * 常用司机列表：姓名、电话、车牌；“移除”把该司机移出常用司机。
 */
public class ChangYongSiJiAdapter extends SiJiAdapter<LssChangYongSiJiPresenter> {

    public ChangYongSiJiAdapter(Context context, LssChangYongSiJiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected void bindAction(View item, ChangYongSiJi.ResultBean.RecordsBean driver) {
        // Remove sends that record's id to Driverdelete; the list itself is not changed here.
        item.findViewById(R.id.tv_siji_remove).setOnClickListener(v -> presenter.Driverdelete(driver.id));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_changyongsiji;
    }
}
