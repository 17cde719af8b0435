/*
 * Shows one button per order operation. The label is the operation name, and a tap passes that
 * same name to the presenter's setBtnClick, so the receiver tells operations apart by their
 * display name.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.OrderInfo;
import com.belsatra.huoladuo.presenter.OrderInfoPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 运单详情底部的操作按钮，点击后把按钮名称交给 presenter，再由页面处理。
 */
public class OrderInfoItemAdapter extends BaseAdapter<OrderInfoItemAdapter.VHolder, OrderInfo.ResultBean.OperationsBean, OrderInfoPresenter> {

    public OrderInfoItemAdapter(Context context, OrderInfoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        OrderInfo.ResultBean.OperationsBean op = data.get(position);
        holder.tv_btn.setText(op.name);
        // The lambda captures op from this bind, so a recycled view reports the operation it now
        // shows. Two operations with the same name reach the presenter identically.
        holder.tv_btn.setOnClickListener(v -> presenter.setBtnClick(op.name));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_orderinfo_btn;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_btn;

        public VHolder(View itemView) {
            super(itemView);
            tv_btn = itemView.findViewById(R.id.tv_btn);
        }
    }
}
