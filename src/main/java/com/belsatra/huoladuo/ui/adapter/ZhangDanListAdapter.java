/*
 * Shows each account transaction record as a list row. Each row holds a category text followed by
 * driver information, a route line that appears only when one exists, a signed amount coloured by
 * direction, and the consumption time. bindData reads the record at the given position and sets
 * every view on each bind, so a recycled row shows none of the previous record's state.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.XiaoFeiJiLu;
import com.belsatra.huoladuo.presenter.ZhangDanListPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;
import com.belsatra.huoladuo.utils.StringUtil;

public class ZhangDanListAdapter extends BaseAdapter<ZhangDanListAdapter.VHolder, XiaoFeiJiLu.ResultBean.RecordsBean, ZhangDanListPresenter> {
    public ZhangDanListAdapter(Context context, ZhangDanListPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        XiaoFeiJiLu.ResultBean.RecordsBean recordsBean = data.get(position);
        String driverInformation ="";
        // Null or empty driverInformation becomes "", so that part of the category line is blank.
        try {
            if (!StringUtil.isEmpty(recordsBean.driverInformation)){
                driverInformation = recordsBean.driverInformation;
            }else {
                driverInformation = "";
            }
        } catch (Exception e) {
        }
        holder.tv_xiaofeileimu.setText(recordsBean.reasonsForChangeName+"  "+driverInformation);
        try {
            // Visibility is set in both branches because a recycled row may still have the
            // previous record's visibility.
            if (StringUtil.isEmpty(recordsBean.lineTitle)){
                holder.tv_xianluxinxi.setVisibility(View.GONE);
            }else {
                holder.tv_xianluxinxi.setVisibility(View.VISIBLE);
                holder.tv_xianluxinxi.setText(recordsBean.lineTitle);
            }
        } catch (Exception e) {
        }
        // Type 0 counts as income and uses the theme colour with a "+" prefix, so an amount of
        // 12.5 shows "+12.5元". Every other value shows a "-" prefix in the gray_blackqianbao
        // colour.
        if (recordsBean.revenueAndExpenditureTypes==0){
            holder.tv_jine.setTextColor(context.getResources().getColor(R.color.theme_color));
            holder.tv_jine.setText("+"+recordsBean.transactionAmount+"元");
        }else {
            holder.tv_jine.setTextColor(context.getResources().getColor(R.color.gray_blackqianbao));
            holder.tv_jine.setText("-"+recordsBean.transactionAmount+"元");
        }
        // Concatenating with "" turns any field type, or null, into text.
        holder.tv_shijian.setText(""+recordsBean.consumptionTime);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.zhangdan_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_xiaofeileimu)
        TextView tv_xiaofeileimu;
        @BindView(R.id.tv_jine)
        TextView tv_jine;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_xianluxinxi)
        TextView tv_xianluxinxi;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
