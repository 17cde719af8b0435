/*
 * Binds each batch-shipment record to a row of item_pilianghuo: goods number, loading and
 * unloading names, a goods line with a weight text, car type and remarks with fallback text, and a
 * status with action buttons chosen by two flags. The weight text comes from agreementWeights when
 * it is nonzero, otherwise from a min–max range built from weightMin and weightMax. Taps on the
 * four action containers go to the adapter's child-click listener, so the host screen decides what
 * each button does.
 */
package com.belsatra.huoladuo.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.BatchBean;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.List;

public class BatchAdapter extends BaseQuickAdapter<BatchBean.ResultBean.RecordsBean, BaseViewHolder> {




    public BatchAdapter(List<BatchBean.ResultBean.RecordsBean> list) {
        super(R.layout.item_pilianghuo, list);



    }



    @Override
    protected void convert(BaseViewHolder helper, BatchBean.ResultBean.RecordsBean item) {

        helper.setText(R.id.tv_ordernum,"货单号:"+item.goodsNumber);

        helper.setText(R.id.tv_start_place,item.loadingName);
        helper.setText(R.id.tv_end_place,item.unloadName);

        // A nonzero agreementWeights wins outright; when it is 0, each range bound is treated as
        // absent if it parses to zero.
        String weight="";

        if(item.agreementWeights==0){
            weight=item.weightMin;
            String weightMax=item.weightMax;

            // Both bounds must be numeric strings here, because parseDouble throws on null or
            // non-numeric text.
            if(Double.parseDouble(weight)==0)
                weight="";

            if(Double.parseDouble(weightMax)==0)
                weightMax="";

            // Example: min "10", max "20" gives "10 ~ 20"; min "0", max "20" gives "20"; min "10",
            // max "0" gives "10"; both "0" gives an empty weight.
            if(!(StringUtil.isEmpty(weightMax)) && !(StringUtil.isEmpty(weight))){
                weight=weight+" ~ "+weightMax;
            }else if(StringUtil.isEmpty(weight)){
                weight=weightMax;
            }else if(StringUtil.isEmpty(weightMax)){
                weight=weight;
            }

        }else{
            weight+=item.agreementWeights;
        }


        helper.setText(R.id.tv_weight,item.goodsType+"  "+item.goodsName+ " "+ weight+item.goodsUntis);

        if(StringUtils.isEmpty(item.carTypeName)){
            helper.setText(R.id.tv_car_info,"暂无车型车长");
        }else{
            helper.setText(R.id.tv_car_info,item.carTypeName);
        }

        if(StringUtils.isEmpty(item.remarks)){
            helper.setText(R.id.tv_remark,"暂无备注");
        }else{
            helper.setText(R.id.tv_remark,item.remarks);
        }


        // isSource 1 marks a closed record, so only the again button stays visible; setGone(id,
        // false) hides the view without keeping its space.
        if(item.isSource==1){

            //已关闭
            helper.setText(R.id.tv_status,"已关闭");
            //显示的按钮
            helper.setGone(R.id.ll_close,false);
            helper.setGone(R.id.ll_edit,false);
            helper.setGone(R.id.ll_send_order,false);
            helper.setGone(R.id.ll_again,true);

        }else{
            //没有关闭的时候显示的状态
            helper.setText(R.id.tv_status,"未完成");
            // An open record always shows send-order, and isOrder decides only whether edit is
            // shown.
            helper.setGone(R.id.ll_send_order,true);

            // isOrder 0 shows close, edit and again; any other value hides just edit.
            if(item.isOrder==0){
                helper.setGone(R.id.ll_close,true);
                helper.setGone(R.id.ll_edit,true);
                helper.setGone(R.id.ll_again,true);
            }else{
                helper.setGone(R.id.ll_close,true);
                helper.setGone(R.id.ll_edit,false);
                helper.setGone(R.id.ll_again,true);
            }

        }

        // These ids report taps, with the row position, to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.ll_close,R.id.ll_edit,R.id.ll_again,R.id.ll_send_order);



    }
}
