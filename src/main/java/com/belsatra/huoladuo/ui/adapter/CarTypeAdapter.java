/*
 * Renders car-type options with the same chip layout and selected or unselected styling as the
 * car-length list. Which chip is highlighted follows each item's isSelect flag at bind time, so
 * the list has to be redrawn after that flag changes.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.LSSCheXingCheChang;

import java.util.List;

/**
 * 车型适配器
 */
public class CarTypeAdapter extends BaseQuickAdapter<LSSCheXingCheChang.ResultBean.CarTypesBean, BaseViewHolder> {
    /**
     * Context used only to look up colour resources.
     */
    Context mContext;

    public CarTypeAdapter(List<LSSCheXingCheChang.ResultBean.CarTypesBean> list,Context context) {
        super(R.layout.item_chechang, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LSSCheXingCheChang.ResultBean.CarTypesBean item) {

        helper.setText(R.id.tv_content,item.getName());

        // Setting both text colour and background in each branch keeps recycled rows from showing
        // a stale selection.
        if(item.isSelect()){
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_content,R.drawable.shape_solid_corner5_left_theme_color);
        }else{
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.theme_textcolor));
            helper.setBackgroundRes(R.id.tv_content,R.drawable.shape_solid_corner5_linecolor);
        }
    }


}
