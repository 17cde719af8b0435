/*
 * Base class for driver-list adapters. bindData fills in name, phone and plate from the shared
 * driver record, then hands the row view and record to bindAction so each subclass can add its own
 * control. Subclasses also provide the item layout, which must contain the three text ids used by
 * VHolder plus whatever their action needs.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 司机列表的一行：姓名、电话、车牌；子类给出布局和这一行的操作（移除/添加/选中）。
 */
public abstract class SiJiAdapter<P extends BasePresenterImp> extends BaseAdapter<SiJiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, P> {

    public SiJiAdapter(Context context, P presenter) {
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
        // A missing plate shows as an empty string; name and phone are set as they come.
        holder.tv_siji_plate.setText(driver.vehicleLicenseNumber == null ? "" : driver.vehicleLicenseNumber);
        // Runs after the common fields, so the subclass sees a filled row. It receives itemView
        // rather than the holder, and looks up its own views.
        bindAction(holder.itemView, driver);
    }

    protected abstract void bindAction(View item, ChangYongSiJi.ResultBean.RecordsBean driver);

    /**
     * Declared static, so it holds no reference to the adapter and can be named as
     * SiJiAdapter.VHolder in the type parameters.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        TextView tv_siji_name, tv_siji_phone, tv_siji_plate;

        VHolder(View itemView) {
            super(itemView);
            tv_siji_name = itemView.findViewById(R.id.tv_siji_name);
            tv_siji_phone = itemView.findViewById(R.id.tv_siji_phone);
            tv_siji_plate = itemView.findViewById(R.id.tv_siji_plate);
        }
    }
}
