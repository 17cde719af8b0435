/*
 * Lists delivery addresses: receiver name, phone, region and street address on one line, and a
 * default badge. Each row's delete button sends that address's id to the presenter's
 * ShouJianDiZhiDelete. Removing the row from the list is not done in this adapter.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.ShouJianDiZhi;
import com.belsatra.huoladuo.presenter.LssShouJianDiZhiPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 收件地址列表：收件人、电话、地区+详细地址、默认标记；“删除”删掉这一条。
 */
public class ShouJianDiZhiAdapter extends BaseAdapter<ShouJianDiZhiAdapter.VHolder, ShouJianDiZhi.ResultBean.RecordsBean, LssShouJianDiZhiPresenter> {

    public ShouJianDiZhiAdapter(Context context, LssShouJianDiZhiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        ShouJianDiZhi.ResultBean.RecordsBean it = data.get(position);
        holder.tv_dizhi_name.setText(it.receivingName);
        holder.tv_dizhi_phone.setText(it.phone);
        holder.tv_dizhi_address.setText(it.location + " " + it.streetAddress);
        // The badge is shown only when isDefault equals 1. Any other value, including 0, hides it
        // with GONE so that it takes no space.
        holder.tv_dizhi_moren.setVisibility(it.isDefault == 1 ? View.VISIBLE : View.GONE);
        // The id comes from the record bound at this position, and the listener is replaced on
        // each bind, so a recycled row deletes the address it currently shows.
        holder.tv_dizhi_delete.setOnClickListener(v -> presenter.ShouJianDiZhiDelete(it.id));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_shoujiandizhi;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_dizhi_name, tv_dizhi_phone, tv_dizhi_address, tv_dizhi_moren, tv_dizhi_delete;

        public VHolder(View itemView) {
            super(itemView);
            tv_dizhi_name = itemView.findViewById(R.id.tv_dizhi_name);
            tv_dizhi_phone = itemView.findViewById(R.id.tv_dizhi_phone);
            tv_dizhi_address = itemView.findViewById(R.id.tv_dizhi_address);
            tv_dizhi_moren = itemView.findViewById(R.id.tv_dizhi_moren);
            tv_dizhi_delete = itemView.findViewById(R.id.tv_dizhi_delete);
        }
    }
}
