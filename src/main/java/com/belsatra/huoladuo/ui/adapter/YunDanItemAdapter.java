/*
 * Renders each waybill record in a RecyclerView list as a card showing the number, the route,
 * optional driver and plate rows, goods with a weight range, a status label, and up to two action
 * buttons. bindData picks one status branch from waybillStatus, isLoading, isUnload and
 * isApplyRemit, and that branch sets the label, both buttons' visibility and the click handlers.
 * Some buttons open other activities with a Bundle under the extra "data". Others call applyRemit
 * or waybillOperation, which send a JSON map through OkUtil and, when the reply code equals
 * Const.OK, ask the presenter to reload the list. isPay is read once from the stored profile at
 * construction and gates the payment-stage buttons.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.YunDanPresenter;
import com.belsatra.huoladuo.ui.activity.CommentActivity;
import com.belsatra.huoladuo.ui.activity.CommentAddActivity;
import com.belsatra.huoladuo.ui.activity.HuiDanShangChuanQueRenActivity;
import com.belsatra.huoladuo.ui.activity.QuXiaoActivity;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class YunDanItemAdapter extends BaseAdapter<YunDanItemAdapter.VHolder, YunDanBean.ResultBean.RecordsBean, YunDanPresenter>{
    /**
     * Only the value 1 lets the payment-stage branches show the agree or confirm buttons; any
     * other value hides them for isApplyRemit 1 and 2.
     */
    int isPay;
    String token="";
    public YunDanItemAdapter(Context context, YunDanPresenter presenter) {
        super(context, presenter);
        // Both values are captured once here, so a profile change after construction does not
        // reach rows bound later by this adapter.
        LssUserUtil lssUserUtil = new LssUserUtil(context);
        isPay = lssUserUtil.getOwn().getResult().getIsPay();
        token = lssUserUtil.getUser().getResult().getToken();
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        String weight="";
        String weightMin="";
        String weightMax="";
        YunDanBean.ResultBean.RecordsBean recordsBean = data.get(position);
        holder.huodanhao.setText("运单号:"+recordsBean.transportationNumber);
        holder.startaddress.setText(recordsBean.lineTitleLeft);
        holder.endaddress.setText(recordsBean.lineTitleRight);
        // An empty driver name hides both the driver row and the plate row. isEmpty is called
        // directly on the field, so the name must not be null.
        if (recordsBean.transportationDriver.isEmpty()){
            holder.dname.setVisibility(View.GONE);
            holder.dcar.setVisibility(View.GONE);
        }else {
            holder.dname.setVisibility(View.VISIBLE);
            holder.sijixinxi.setText(recordsBean.transportationDriver+" "+recordsBean.transportationPhone);

            try {
                // Captured in a local so the click listener dials the number this record had at
                // bind time.
                String dianhua = recordsBean.transportationPhone;
                holder.im_dianhua.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Null, empty, or the placeholder text "暂无" shows a toast instead of
                        // opening the dialer.
                        if (!StringUtil.isEmpty(dianhua)&&!dianhua.equals("暂无")) {
                            PhoneUtils.dial(dianhua);
                        } else {
                            ToastUtils.showShort("暂无电话");
                        }
                    }
                });
            } catch (Exception e) {
            }

            // The plate row appears only when a driver is present and the plate is non-empty.
            if (TextUtils.isEmpty(recordsBean.transportationPlate)){
                holder.dcar.setVisibility(View.GONE);
            }else {
                holder.dcar.setVisibility(View.VISIBLE);

                holder.chepaihao.setText(recordsBean.transportationPlate);
            }
        }

        try {
            weightMin = recordsBean.weightMin;
            weightMax = recordsBean.weightMax;

            // Zero counts as unset. Min "10" with max "30" gives "10 ~ 30". Min "0" with max "30"
            // gives "30". Both zero give "". A value that fails to parse skips everything below
            // and leaves weight empty.
            if (Double.parseDouble(weightMin)==0){
                weightMin = "";
            }

            if (Double.parseDouble(weightMax)==0){
                weightMax = "";
            }

            if(!StringUtil.isEmpty(weightMax)&&!StringUtil.isEmpty(weightMin)){
                weight = weightMin+" ~ "+weightMax;
            }else if(StringUtil.isEmpty(weightMin)){
                weight = weightMax;
            }else if(StringUtil.isEmpty(weightMax)){
                weight = weightMin;
            }
        } catch (Exception e) {
            // unparsable weights leave the range blank
        }

        // Example: goods "Coal", weight "10 ~ 30" and units "t" show "Coal 10 ~ 30t". No space
        // comes before the unit, and with an empty weight the name is followed by a lone space.
        holder.huoyunleixing.setText(recordsBean.goodsName+" "+weight+recordsBean.goodsUntis);
        // The branches are tested in order and the first match wins. Every branch sets the
        // visibility of both buttons, because rows are recycled and would otherwise keep the
        // previous record's buttons. Status 2 is split by the loading flag and then the unloading
        // flag.
        if (recordsBean.waybillStatus==2&&recordsBean.isLoading==0){//已接单才显示 未装货
            holder.daiqianxieyi.setText("待装车");
            holder.tv_action.setVisibility(View.VISIBLE);
            holder.tv_action1.setVisibility(View.GONE);
            holder.tv_action.setText("取消订单");
            // Listeners are replaced on each bind, so on a recycled row the button acts on the
            // record now shown.
            holder.tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",recordsBean.id);
                    context.startActivity(new Intent(context, QuXiaoActivity.class).putExtra("data",bundle));
                }
            });
        }else if (recordsBean.waybillStatus==2&&recordsBean.isLoading==1&&recordsBean.isUnload==0){//已接单才显示 已装货
            holder.daiqianxieyi.setText("运输中");
            holder.tv_action.setVisibility(View.VISIBLE);
            holder.tv_action1.setVisibility(View.GONE);
            holder.tv_action.setText("购买保险");
            holder.tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("功能正在上线中...");
                }
            });
        }else if (recordsBean.waybillStatus==2&&recordsBean.isLoading==1&&recordsBean.isUnload==1){//已接单才显示 已卸货
            holder.daiqianxieyi.setText("已运达");
            holder.tv_action.setVisibility(View.VISIBLE);
            holder.tv_action1.setVisibility(View.GONE);
            holder.tv_action.setText("确认回单");
            holder.tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The confirmation screen receives the record's receiptImage value along with
                    // the order id.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId",recordsBean.id);
                    bundle.putString("receiptImage",recordsBean.receiptImage);
                    context.startActivity(new Intent(context, HuiDanShangChuanQueRenActivity.class).putExtra("data",bundle));
                }
            });
        }else if (recordsBean.waybillStatus==9){//审核中才显示
            holder.daiqianxieyi.setText("总控审核中");
            holder.tv_action.setVisibility(View.GONE);
            holder.tv_action1.setVisibility(View.GONE);
        }else if (recordsBean.waybillStatus==3){ //待支付才显示
            holder.daiqianxieyi.setText("待支付");
            // isApplyRemit 0 or 3 offers the freight request whatever isPay is. Values 1 and 2
            // need isPay 1, and any other combination shows no button.
            if (recordsBean.isApplyRemit==0||recordsBean.isApplyRemit==3){
                holder.tv_action.setText("申请运费");
                holder.tv_action.setVisibility(View.VISIBLE);
                holder.tv_action1.setVisibility(View.GONE);
            }else if(recordsBean.isApplyRemit==1&&isPay==1){
                holder.tv_action.setText("同意支付");
                holder.tv_action.setVisibility(View.VISIBLE);
                holder.tv_action1.setVisibility(View.VISIBLE);
            }else if(recordsBean.isApplyRemit==2&&isPay==1){
                holder.tv_action.setText("确认支付");
                holder.tv_action.setVisibility(View.VISIBLE);
                holder.tv_action1.setVisibility(View.GONE);
            }else {
                holder.tv_action.setVisibility(View.GONE);
                holder.tv_action1.setVisibility(View.GONE);
            }
            // This listener is attached even when tv_action is hidden. It repeats the same
            // isApplyRemit and isPay tests as the text above, so the label and the click result
            // stay matched.
            holder.tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recordsBean.isApplyRemit==0||recordsBean.isApplyRemit==3){
                        applyRemit(recordsBean);
                    }else if(recordsBean.isApplyRemit==1&&isPay==1){
                        new XPopup.Builder(context)
                                .asConfirm("", "是否同意？",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Agreeing sends buttonState 3 with empty reasons;
                                                // the refusal path below sends 4 with the typed
                                                // reason.
                                                waybillOperation(recordsBean,3,"");
                                            }
                                        }).show();

                    }else if(recordsBean.isApplyRemit==2&&isPay==1){
                        presenter.payDialog(recordsBean);
                    }
                }
            });
            holder.tv_action1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reachable only when isApplyRemit is 1 and isPay is 1, the one case in which
                    // tv_action1 is made visible. The typed text, which may be empty, is sent as
                    // reasons.
                    new XPopup.Builder(context)
                            .asInputConfirm("", "拒绝支付运费",
                                    "请输入拒绝理由", new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            waybillOperation(recordsBean,4,text);
                                        }
                                    }).show();
                }
            });
        }else if (recordsBean.waybillStatus==4){ //已完成
            holder.daiqianxieyi.setText("已完成");
            holder.tv_action1.setVisibility(View.GONE);
            // 0 opens CommentAddActivity keyed by order id. Any other value opens CommentActivity
            // keyed by transportationNumber instead.
            if(recordsBean.isEvaluateDriver==0){

                holder.tv_action.setVisibility(View.VISIBLE);
                holder.tv_action.setText("评价");
                holder.tv_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId",recordsBean.id);
                        context.startActivity(new Intent(context, CommentAddActivity.class).putExtra("data",bundle));
                    }
                });
            }else {
                holder.tv_action.setVisibility(View.VISIBLE);
                holder.tv_action.setText("查看评价");
                holder.tv_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("transportationNumber",recordsBean.transportationNumber);
                        context.startActivity(new Intent(context, CommentActivity.class).putExtra("data",bundle));
                    }
                });
            }
        }else if (recordsBean.waybillStatus==6){ //已取消
            holder.daiqianxieyi.setText("已取消");
            holder.tv_action.setVisibility(View.GONE);
            holder.tv_action1.setVisibility(View.GONE);
        }else {
            holder.daiqianxieyi.setText("未知状态");
            holder.tv_action.setVisibility(View.GONE);
            holder.tv_action1.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-private so the generated _ViewBinding class in the same package can
     * assign them.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.huodanhao)
        TextView huodanhao;
        @BindView(R.id.startaddress)
        TextView startaddress;
        @BindView(R.id.endaddress)
        TextView endaddress;
        @BindView(R.id.sijixinxi)
        TextView sijixinxi;
        @BindView(R.id.chepaihao)
        TextView chepaihao;
        @BindView(R.id.huoyunleixing)
        TextView huoyunleixing;
        @BindView(R.id.daiqianxieyi)
        TextView daiqianxieyi;
        @BindView(R.id.dname)
        LinearLayout dname;
        @BindView(R.id.dcar)
        RelativeLayout dcar;
        @BindView(R.id.im_dianhua)
        ImageView im_dianhua;
        @BindView(R.id.tv_action)
        TextView tv_action;
        @BindView(R.id.tv_action1)
        TextView tv_action1;

        public VHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_wodeyundan_item;
    }

    /**
     * Sends the record's id, its current isApplyRemit value and its transportationNumber to the
     * applyRemit endpoint. The server message is toasted whatever the code. Only a code equal to
     * Const.OK triggers presenter.refreshList, so the card is redrawn from reloaded data rather
     * than patched in place.
     */
    public void applyRemit(YunDanBean.ResultBean.RecordsBean bean){
        Map<String, String> map = new HashMap<>();
        map.put("id",bean.id);
        map.put("isApplyRemit",String.valueOf(bean.isApplyRemit));
        map.put("transportationNumber",bean.transportationNumber);
        OkUtil.putJson("ntocc/tmsTransportNote/applyRemit", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtils.showShort(responseBean.getMessage());
                if (responseBean.getCode()==Const.OK){
                    presenter.refreshList();
                }
            }


            @Override
            public Context showLoadingDialog() {
                return context;
            }
        });
    }

    /**
     * buttonState selects the operation: bindData passes 3 to agree to payment and 4, with the
     * entered text, to refuse it. Replies are handled as in applyRemit.
     */
    public void waybillOperation(YunDanBean.ResultBean.RecordsBean bean,int buttonState,String reasons){
        Map<String, String> map = new HashMap<>();
        map.put("id",bean.id);
        map.put("buttonState",String.valueOf(buttonState));
        map.put("reasons",reasons);
        OkUtil.putJson("ntocc/tmsTransportNote/waybillOperation", map, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtils.showShort(responseBean.getMessage());
                if (responseBean.getCode()==Const.OK){
                    presenter.refreshList();
                }
            }


            @Override
            public Context showLoadingDialog() {
                return context;
            }
        });
    }
}
