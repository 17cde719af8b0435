/*
 * Shows car-length options as chips in item_chechang, each painted white on the theme-coloured
 * background when the item reports selected and theme text on the line-coloured background
 * otherwise. Selection lives in the items, and the colours change only when a row is bound again,
 * so after flipping isSelect the list has to be redrawn.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.LSSCheXingCheChang;

import java.util.List;

/**
 * 车长适配器
 */
public class CarLengthAdapter extends BaseQuickAdapter<LSSCheXingCheChang.ResultBean.CarLengthBean, BaseViewHolder> {

    /**
     * Used only to resolve colour resources during binding.
     */
    Context mContext;

    public CarLengthAdapter(List<LSSCheXingCheChang.ResultBean.CarLengthBean> list,Context context) {
        super(R.layout.item_chechang, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LSSCheXingCheChang.ResultBean.CarLengthBean item) {

        helper.setText(R.id.tv_content,item.getName());

        // Both branches set colour and background, so a recycled chip never keeps the look of its
        // previous item.
        if(item.isSelect()){
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_content,R.drawable.shape_solid_corner5_left_theme_color);
        }else{
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.theme_textcolor));
            helper.setBackgroundRes(R.id.tv_content,R.drawable.shape_solid_corner5_linecolor);
        }
    }

}
