/*
 * Driver list row for adding a driver: SiJiAdapter fills in name, phone and plate, and this
 * subclass supplies the layout and wires the add button to the presenter.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.LssMyXinZengSiJiPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增常用司机：平台司机列表，"添加" 把该司机加入常用司机。
 */
public class LssMyXinZengSiJiAdapter extends SiJiAdapter<LssMyXinZengSiJiPresenter> {

    public LssMyXinZengSiJiAdapter(Context context, LssMyXinZengSiJiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected void bindAction(View item, ChangYongSiJi.ResultBean.RecordsBean driver) {
        item.findViewById(R.id.tv_siji_add).setOnClickListener(v -> {
            // The request carries the single parameter driverId, taken from the row's driver. The
            // listener is set again on each bind, so it refers to the driver the row currently
            // shows.
            Map<String, String> map = new HashMap<>();
            map.put("driverId", driver.id);
            presenter.getAddDriver(map);
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_lss_xinzengsiji;
    }
}
