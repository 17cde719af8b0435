/*
 * Binds freight records into list rows: each row shows the route from loading place to unloading
 * place, a goods line with goods name, vehicle type, weight and unit, and the loading date. Each
 * text field goes through text() first, so a missing value leaves a blank instead of the word
 * null.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.HuoYunZhongXin;
import com.belsatra.huoladuo.presenter.HuoYunZhongXinPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;
import com.belsatra.huoladuo.utils.StringUtil;

/**
 * 货运中心列表：装货地→卸货地、货物/车型/重量、装货日期。
 */
public class HuoYunZhongXinItemAdapter extends BaseAdapter<HuoYunZhongXinItemAdapter.VHolder, HuoYunZhongXin.ResultBean.RecordsBean, HuoYunZhongXinPresenter> {

    public HuoYunZhongXinItemAdapter(Context context, HuoYunZhongXinPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        HuoYunZhongXin.ResultBean.RecordsBean it = data.get(position);
        holder.tv_hyzx_line.setText(text(it.getLoadingName()) + " → " + text(it.getUnloadName()));
        // 重量：有最小值时显示 "最小~最大"，否则只显示最大值
        String weight = StringUtil.isEmpty(it.getWeightMin()) ? text(it.getWeightMax())
                : it.getWeightMin() + "~" + text(it.getWeightMax());
        // Goods name, vehicle type and weight are separated by two spaces, and the unit follows
        // the weight with no space. For example, min 5, max 10 and unit t give "5~10t"; with an
        // empty min the result is just "10t".
        holder.tv_hyzx_goods.setText(text(it.getGoodsName()) + "  " + text(it.getCarTypeName())
                + "  " + weight + text(it.getGoodsUntis()));
        holder.tv_hyzx_date.setText(text(it.getLoadingDate()));
    }

    /**
     * Maps null to the empty string so that string concatenation does not insert the literal text
     * null; other values pass through unchanged.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_huoyunzhongxin;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_hyzx_line, tv_hyzx_goods, tv_hyzx_date;

        public VHolder(View itemView) {
            super(itemView);
            tv_hyzx_line = itemView.findViewById(R.id.tv_hyzx_line);
            tv_hyzx_goods = itemView.findViewById(R.id.tv_hyzx_goods);
            tv_hyzx_date = itemView.findViewById(R.id.tv_hyzx_date);
        }
    }
}
