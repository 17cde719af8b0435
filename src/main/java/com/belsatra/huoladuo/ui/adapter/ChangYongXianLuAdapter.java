/*
 * Frequent-route list adapter: each row shows the route name, a loading line and an unloading
 * line, and its delete button asks the presenter to delete that route.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.ChangYongXianLu;
import com.belsatra.huoladuo.presenter.LssChangYongXianLuPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 常用线路列表：线路名、装货地、卸货地；“删除”移除这条线路。
 */
public class ChangYongXianLuAdapter extends BaseAdapter<ChangYongXianLuAdapter.VHolder, ChangYongXianLu.ResultBean.RecordsBean, LssChangYongXianLuPresenter> {

    public ChangYongXianLuAdapter(Context context, LssChangYongXianLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        // The base adapter passes in the inflated item view, and the holder finds its text views
        // once.
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        ChangYongXianLu.ResultBean.RecordsBean it = data.get(position);
        holder.tv_xianlu_name.setText(it.getLineName());
        // Name and address are joined with a space, so loading name "A" and address "B" show as
        // "装：A B".
        holder.tv_xianlu_start.setText("装：" + it.getLoadingName() + " " + it.getLoadingAddress());
        holder.tv_xianlu_end.setText("卸：" + it.getUnloadName() + " " + it.getUnloadAddress());
        // The listener is set on every bind because holders are reused, and each one captures its
        // own row's record.
        holder.tv_xianlu_delete.setOnClickListener(v -> presenter.TmscommonLineDelete(it.getId()));
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_changyongxianlu;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_xianlu_name, tv_xianlu_start, tv_xianlu_end, tv_xianlu_delete;

        public VHolder(View itemView) {
            super(itemView);
            tv_xianlu_name = itemView.findViewById(R.id.tv_xianlu_name);
            tv_xianlu_start = itemView.findViewById(R.id.tv_xianlu_start);
            tv_xianlu_end = itemView.findViewById(R.id.tv_xianlu_end);
            tv_xianlu_delete = itemView.findViewById(R.id.tv_xianlu_delete);
        }
    }
}
