package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.LssMyXinZengSiJiPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增常用司机：平台司机列表，"添加" 把该司机加入常用司机。
 */
public class LssMyXinZengSiJiAdapter extends BaseAdapter<LssMyXinZengSiJiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, LssMyXinZengSiJiPresenter> {

    public LssMyXinZengSiJiAdapter(Context context, LssMyXinZengSiJiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        ChangYongSiJi.ResultBean.RecordsBean driver = data.get(position);
        holder.tv_siji_name.setText(driver.driverName);
        holder.tv_siji_phone.setText(driver.phone);
        holder.tv_siji_plate.setText(driver.vehicleLicenseNumber == null ? "" : driver.vehicleLicenseNumber);
        holder.tv_siji_add.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("driverId", driver.id);
            presenter.getAddDriver(map);
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_lss_xinzengsiji;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_siji_name, tv_siji_phone, tv_siji_plate, tv_siji_add;

        public VHolder(View itemView) {
            super(itemView);
            tv_siji_name = itemView.findViewById(R.id.tv_siji_name);
            tv_siji_phone = itemView.findViewById(R.id.tv_siji_phone);
            tv_siji_plate = itemView.findViewById(R.id.tv_siji_plate);
            tv_siji_add = itemView.findViewById(R.id.tv_siji_add);
        }
    }
}
