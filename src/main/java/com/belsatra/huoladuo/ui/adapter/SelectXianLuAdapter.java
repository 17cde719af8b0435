/*
 * Lists saved routes. Each row shows the route name, a loading line prefixed 装： and an unloading
 * line prefixed 卸：, each made of place name and address joined by one space. No click handling is
 * set in this adapter.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.SelectXianluBean;
import com.belsatra.huoladuo.presenter.SelectXianLuPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 选择常用线路：线路名称 + 装货地 + 卸货地，点击行由页面处理（返回 id）。
 */
public class SelectXianLuAdapter extends BaseAdapter<SelectXianLuAdapter.VHolder, SelectXianluBean.ResultBean.RecordsBean, SelectXianLuPresenter> {

    public SelectXianLuAdapter(Context context, SelectXianLuPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        SelectXianluBean.ResultBean.RecordsBean it = data.get(position);
        holder.tv_xianlu_name.setText(text(it.lineName));
        // A null field becomes empty but the joining space stays; for example, name A with a null
        // address gives "装：A ".
        holder.tv_xianlu_start.setText("装：" + text(it.loadingName) + " " + text(it.loadingAddress));
        holder.tv_xianlu_end.setText("卸：" + text(it.unloadName) + " " + text(it.unloadAddress));
    }

    /**
     * Null-safe text: null becomes the empty string, and other values pass through unchanged.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_select_xianlu;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_xianlu_name, tv_xianlu_start, tv_xianlu_end;

        public VHolder(View itemView) {
            super(itemView);
            tv_xianlu_name = itemView.findViewById(R.id.tv_xianlu_name);
            tv_xianlu_start = itemView.findViewById(R.id.tv_xianlu_start);
            tv_xianlu_end = itemView.findViewById(R.id.tv_xianlu_end);
        }
    }
}
