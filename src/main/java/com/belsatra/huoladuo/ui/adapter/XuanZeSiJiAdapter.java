/*
 * Single-choice driver list. The selection is stored in each record's isChecked: check marks one
 * record and clears the rest, and getChecked returns the first checked record.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.XuanZeSiJiPresenter;

/**
 * 选司机列表（单选）：姓名、电话、车牌，选中的一条打勾（record.isChecked）。
 */
public class XuanZeSiJiAdapter extends SiJiAdapter<XuanZeSiJiPresenter> {

    public XuanZeSiJiAdapter(Context context, XuanZeSiJiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected void bindAction(View item, ChangYongSiJi.ResultBean.RecordsBean driver) {
        ((CheckBox) item.findViewById(R.id.cb_siji)).setChecked(driver.isChecked);
    }

    /** 只选中 item 这一条 */
    public void check(ChangYongSiJi.ResultBean.RecordsBean item) {
        for (ChangYongSiJi.ResultBean.RecordsBean r : data) {
            // Compares by reference, so item must be the very object held in data. Passing an
            // equal copy, or null, clears every row.
            r.isChecked = r == item;
        }
        // Redraws all rows, because the previous selection could be anywhere in the list.
        notifyDataSetChanged();
    }

    /** 选中的司机，没有则为 null */
    public ChangYongSiJi.ResultBean.RecordsBean getChecked() {
        // Returns the first flagged record in list order.
        for (ChangYongSiJi.ResultBean.RecordsBean r : data) {
            if (r.isChecked) {
                return r;
            }
        }
        return null;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_xuanzesiji;
    }
}
