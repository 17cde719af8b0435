/*
 * List of cancellation reasons, each with a checkbox. The checked state lives on the record's
 * isChecked field rather than in the view, so several reasons can be selected and the choice
 * survives row recycling. A tap anywhere on the row flips the flag and updates the checkbox.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.CancleOrderMessge;
import com.belsatra.huoladuo.presenter.QuXiaoPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 取消原因列表，可多选：点击一行切换该条的 isChecked。
 */
public class QuXiaoItemAdapter extends BaseAdapter<QuXiaoItemAdapter.VHolder, CancleOrderMessge.ResultBean.RecordsBean, QuXiaoPresenter> {

    public QuXiaoItemAdapter(Context context, QuXiaoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        CancleOrderMessge.ResultBean.RecordsBean record = data.get(position);
        holder.tv_reason.setText(record.itemText);
        // Restores the checkbox from the record on every bind, because a recycled view may still
        // show the previous record's state.
        holder.cb_reason.setChecked(record.isChecked);
        holder.itemView.setOnClickListener(v -> {
            // The model is flipped first and then mirrored on the checkbox; the checkbox itself is
            // not the source of truth.
            record.isChecked = !record.isChecked;
            holder.cb_reason.setChecked(record.isChecked);
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_quxiao;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_reason;
        CheckBox cb_reason;

        public VHolder(View itemView) {
            super(itemView);
            tv_reason = itemView.findViewById(R.id.tv_reason);
            cb_reason = itemView.findViewById(R.id.cb_reason);
        }
    }
}
