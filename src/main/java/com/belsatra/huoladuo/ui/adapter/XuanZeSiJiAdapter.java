package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.XuanZeSiJiPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 选司机列表（单选）：姓名、电话、车牌，选中的一条打勾（record.isChecked）。
 */
public class XuanZeSiJiAdapter extends BaseAdapter<XuanZeSiJiAdapter.VHolder, ChangYongSiJi.ResultBean.RecordsBean, XuanZeSiJiPresenter> {

    public XuanZeSiJiAdapter(Context context, XuanZeSiJiPresenter presenter) {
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
        holder.cb_siji.setChecked(driver.isChecked);
    }

    /** 只选中 item 这一条 */
    public void check(ChangYongSiJi.ResultBean.RecordsBean item) {
        for (ChangYongSiJi.ResultBean.RecordsBean r : data) {
            r.isChecked = r == item;
        }
        notifyDataSetChanged();
    }

    /** 选中的司机，没有则为 null */
    public ChangYongSiJi.ResultBean.RecordsBean getChecked() {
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

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_siji_name, tv_siji_phone, tv_siji_plate;
        CheckBox cb_siji;

        public VHolder(View itemView) {
            super(itemView);
            tv_siji_name = itemView.findViewById(R.id.tv_siji_name);
            tv_siji_phone = itemView.findViewById(R.id.tv_siji_phone);
            tv_siji_plate = itemView.findViewById(R.id.tv_siji_plate);
            cb_siji = itemView.findViewById(R.id.cb_siji);
        }
    }
}
