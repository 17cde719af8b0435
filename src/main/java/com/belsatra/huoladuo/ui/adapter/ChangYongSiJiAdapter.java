package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.LssChangYongSiJiPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 常用司机列表：姓名、电话、车牌；“移除”把该司机移出常用司机。
 */
public class ChangYongSiJiAdapter extends BaseAdapter<ChangYongSiJiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, LssChangYongSiJiPresenter> {

    public ChangYongSiJiAdapter(Context context, LssChangYongSiJiPresenter presenter) {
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
        holder.tv_siji_remove.setOnClickListener(v -> presenter.Driverdelete(driver.id));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_changyongsiji;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_siji_name, tv_siji_phone, tv_siji_plate, tv_siji_remove;

        public VHolder(View itemView) {
            super(itemView);
            tv_siji_name = itemView.findViewById(R.id.tv_siji_name);
            tv_siji_phone = itemView.findViewById(R.id.tv_siji_phone);
            tv_siji_plate = itemView.findViewById(R.id.tv_siji_plate);
            tv_siji_remove = itemView.findViewById(R.id.tv_siji_remove);
        }
    }
}
