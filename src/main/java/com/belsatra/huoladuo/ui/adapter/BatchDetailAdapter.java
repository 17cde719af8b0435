/*
 * Binds each transport detail of one order to a row of item_batch_detail: waybill number, status
 * name, goods type with weight, driver name and phone, plate with a fallback, and freight only
 * when nonzero. Rows whose agreementWeight is 0 share one weight range passed to the constructor,
 * formatted the same way as in BatchAdapter. Taps on the phone icon go to the adapter's
 * child-click listener.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.QueryOrderById;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.List;

public class BatchDetailAdapter extends BaseQuickAdapter<QueryOrderById.ResultBean.TransportDetailListBean, BaseViewHolder> {
    /**
     * Range bounds shared by every row, read only when a row's agreementWeight is 0; both must be
     * numeric strings or parseDouble throws.
     */
    String weightMin;
    String weightMax;

    public BatchDetailAdapter(List<QueryOrderById.ResultBean.TransportDetailListBean> list,String weightMin,String weightMax) {
        super(R.layout.item_batch_detail, list);
        this.weightMin=weightMin;
        this.weightMax=weightMax;

    }

    @Override
    protected void convert(BaseViewHolder helper, QueryOrderById.ResultBean.TransportDetailListBean item) {

        helper.setText(R.id.huodanhao,"运单号:"+item.transportationNumber);

        helper.setText(R.id.daiqianxieyi,item.waybillStatusName);

        String weight="";

        if(item.agreementWeight==0){
            weight=weightMin;
            // The local variable shadows the field, so blanking a zero bound changes only this
            // row's text and never the range later rows use.
            String weightMax=this.weightMax;

            if(Double.parseDouble(weight)==0)
                weight="";

            if(Double.parseDouble(weightMax)==0)
                weightMax="";

            if(!StringUtil.isEmpty(weightMax) && !StringUtil.isEmpty(weight)){
                weight=weight+" ~ "+weightMax;
            }else if(StringUtil.isEmpty(weight)){
                weight=weightMax;
            }else if(StringUtil.isEmpty(weightMax)){
                weight=weight;
            }

        }else{
            weight+=item.agreementWeight;
        }


        helper.setText(R.id.huoyunleixing,item.goodsTypeName+" "+weight+item.goodsUntis);


        helper.setText(R.id.sijixinxi,item.transportationDriver+" "+item.transportationPhone);


        // TextUtils.isEmpty treats null as empty, so a missing plate also shows the fallback text.
        helper.setText(R.id.chepaihao,TextUtils.isEmpty(item.transportationPlate)?"暂无":item.transportationPlate);



        // A freight of 0 hides the view entirely instead of showing a zero amount.
        if(item.freightGross==0){
            helper.setGone(R.id.yunfei, false);
        }else{
            helper.setGone(R.id.yunfei, true);
            helper.setText(R.id.yunfei,"运费:￥"+item.freightGross);
        }

        helper.addOnClickListener(R.id.im_dianhua);

    }
}
