/*
 * Shows the detail screen for one freight order. initThings takes the order id from the launching
 * intent's "data" bundle. onResume shows a progress dialog and asks OrderInfoPresenter for that
 * order with the logged-in user's token, and getOrderInfoSuccess or getOrderInfoError closes the
 * dialog. On success the OrderInfo is kept in oi and spread over the bound views: route, contacts,
 * driver, cargo, fees with their payment states, the insurance label and a row of operation
 * buttons. Most click handlers and setBtnClick then read oi to open agreement, insurance, cancel
 * and loading, unloading or receipt screens, so they act on whatever the last successful load
 * returned.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.OrderInfo;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.presenter.OrderInfoPresenter;
import com.belsatra.huoladuo.ui.activity.base.BaseActivity;
import com.belsatra.huoladuo.ui.adapter.OrderInfoItemAdapter;
import com.belsatra.huoladuo.ui.view.OrderInfoView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;

/**
 * Its OrderInfoView methods are the callbacks for the presenter's order request and for the
 * operation buttons in rvbtn.
 */
public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter> implements OrderInfoView {


    /**
     * Views bound by ButterKnife from activity_order_info; apart from the clickable rows, each one
     * is filled or shown and hidden by getOrderInfoSuccess.
     */
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.zhuanghuoren)
    TextView zhuanghuoren;
    @BindView(R.id.xiehuoren)
    TextView xiehuoren;
    @BindView(R.id.selectdriver)
    LinearLayout selectdriver;
    @BindView(R.id.dheader)
    ImageView dheader;
    @BindView(R.id.dname)
    TextView dname;
    @BindView(R.id.dphone)
    TextView dphone;
    @BindView(R.id.dcall)
    ImageView dcall;
    @BindView(R.id.yundanhao)
    TextView yundanhao;
    @BindView(R.id.huowuxinxi)
    TextView huowuxinxi;

    @BindView(R.id.dcarnum)
    TextView dcarnum;
    @BindView(R.id.cancle_ll)
    LinearLayout cancle_ll;
    @BindView(R.id.canclecardview)
    CardView canclecardview;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.rvbtn)
    RecyclerView rvbtn;
    /**
     * An EditText, but the code here only writes freightGross into it and never reads it back.
     */
    @BindView(R.id.zongyunfei)
    EditText zongyunfei;
    @BindView(R.id.yunshuxieyi)
    LinearLayout yunshuxieyi;
    @BindView(R.id.cunweichangfa)
    LinearLayout cunweichangfa;
    @BindView(R.id.zhizhihuidan)
    TextView zhizhihuidan;
    @BindView(R.id.huowubaoxian)
    LinearLayout huowubaoxian;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.guijiyunshu)
    LinearLayout guijiyunshu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.chexingchechang)
    TextView chexingchechang;
    @BindView(R.id.tv_hwbx)
    TextView tv_hwbx;
    @BindView(R.id.ll_yufuxianjin)
    LinearLayout ll_yufuxianjin;
    @BindView(R.id.ll_xianxiayouka)
    LinearLayout ll_xianxiayouka;
    @BindView(R.id.ll_pingtaiyouka)
    LinearLayout ll_pingtaiyouka;
    @BindView(R.id.ll_xianxiajiayou)
    LinearLayout ll_xianxiajiayou;
    @BindView(R.id.ll_yunfei)
    LinearLayout ll_yunfei;
    @BindView(R.id.ll_qitafeiyong)
    LinearLayout ll_qitafeiyong;
    @BindView(R.id.youkajiage)
    TextView youkajiage;
    @BindView(R.id.pingtaijiage)
    TextView pingtaijiage;
    @BindView(R.id.xianxiajiage)
    TextView xianxiajiage;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.yufuxianjin)
    TextView yufuxianjin;
    @BindView(R.id.qitafeiyong)
    TextView qitafeiyong;
    @BindView(R.id.zhuanghuoll)
    LinearLayout zhuanghuoll;
    @BindView(R.id.xiehuoll)
    LinearLayout xiehuoll;
    @BindView(R.id.feiyongll)
    LinearLayout feiyongll;
    /**
     * Five payment-state labels, each set by the feeStatus entry whose title matches its fee:
     * freight, platform oil card, offline oil card, cash advance and offline refuelling.
     */
    @BindView(R.id.tv_yfstate)
    TextView tv_yfstate;
    @BindView(R.id.tv_ptykstate)
    TextView tv_ptykstate;
    @BindView(R.id.tv_xxykstate)
    TextView tv_xxykstate;
    @BindView(R.id.tv_yfxjstate)
    TextView tv_yfxjstate;
    @BindView(R.id.tv_xxjystate)
    TextView tv_xxjystate;
    @BindView(R.id.youkanum)
    TextView youkanum;

    @BindView(R.id.beizhu)
    TextView beizhu;
    @OnClick(R.id.cancle_ll)
    public void canclell(){
        // The card is hidden before leaving, so it is closed when the user returns.
        canclecardview.setVisibility(View.GONE);
        Bundle b = new Bundle();
        //退定金
        b.putDouble("dingjin",oi.result.tmsTransportNoteDetailVO.earnestMoney);
        b.putString("orderId",orderId);
        // The processing type is sent as text by appending it to an empty string.
        b.putString("depositProcessingType",oi.result.tmsTransportNoteDetailVO.depositProcessingType+"");
        startActivity(QuXiaoActivity.class,b);
    }

    @OnClick(R.id.img_back)
    public void img_back(){
        finish();
    }

    @OnClick(R.id.guijiyunshu)
    public void guijiyunshu(){
        Bundle bundle = new Bundle();
        // The trace page is a web page opened by LssZhuCeXieYiActivity; it expects its title and
        // url inside a nested bundle under "Message", and the order id is passed as the page's id
        // query parameter.
        Intent intent = new Intent(OrderInfoActivity.this, LssZhuCeXieYiActivity.class);
        bundle.putString("title", "运输轨迹");
        bundle.putString("urlname","https://www.freight-platform.example/jeecg-boot/bigScreen_new/vehicleTrace?id="+orderId);
        intent.putExtra("Message",bundle );
        startActivity(intent);
    }

    @OnClick(R.id.yunshuxieyi)
    public void yunshuxieyi(){
        // Before the order has loaded there is nothing to show, so the tap does nothing.
        if (oi == null) return;
        // Waybill types 0, 1 and 3 depend on the signing state. Any other type goes straight to
        // the generic agreement web page in the else branch.
        if(oi.result.tmsOrderDetailVO.waybillType==0 || oi.result.tmsOrderDetailVO.waybillType==1 || oi.result.tmsOrderDetailVO.waybillType==3){
            // Protocol states 0, 1 and 3 mean the agreement cannot be viewed yet. State 2 opens
            // it, and any other value is reported with its number.
            if(oi.result.tmsTransportNoteDetailVO.protocolState==0 || oi.result.tmsTransportNoteDetailVO.protocolState==1 || oi.result.tmsTransportNoteDetailVO.protocolState==3){
                toast("双方签订协议后可查看");
            }else if(oi.result.tmsTransportNoteDetailVO.protocolState==2){
                Bundle b = new Bundle();
                b.putString("jsonStr",oi.result.tmsTransportNoteDetailVO.shipperElectronicAgreementUrl);

                b.putString("title","运输协议");
                // Without a shipper agreement URL the generic agreement web page is shown.
                // Otherwise LssPDFActivity receives the URL as "jsonStr" inside the "data" bundle.
                if(oi.result.tmsTransportNoteDetailVO.shipperElectronicAgreementUrl==null){
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(OrderInfoActivity.this, LssZhuCeXieYiActivity.class);
                    bundle.putString("title", "运输协议");
                    bundle.putString("urlname","https://www.freight-platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=ordinaryAgreement");
                    intent.putExtra("Message",bundle );
                    startActivity(intent);
                }else {
                    startActivity(new Intent(OrderInfoActivity.this, LssPDFActivity.class).putExtra("data", b));

                }
            }else {
                toast("未知状态"+oi.result.tmsTransportNoteDetailVO.protocolState);
            }
        }else {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(OrderInfoActivity.this, LssZhuCeXieYiActivity.class);
            bundle.putString("title", "运输协议");
            bundle.putString("urlname","https://www.freight-platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=ordinaryAgreement");
            intent.putExtra("Message",bundle );
            startActivity(intent);
        }

    }

    @OnClick(R.id.dcall)
    public void phone_back(){
        try {
            // A number shorter than five characters counts as missing. PhoneUtils.dial opens the
            // dialer with the number filled in. If the order is not loaded or the phone is null,
            // the exception is swallowed and the tap does nothing.
            if(oi.result.driverVehicleVO.phone.length()<5){
                toast("暂无手机号");
            }else {
                PhoneUtils.dial(oi.result.driverVehicleVO.phone);
            }
        }catch (Exception e){}
    }

   @OnClick(R.id.huowubaoxian)
   public void baoxianclick(){
       // Before the order has loaded there is nothing to show, so the tap does nothing.
       if (oi == null) return;
       // A null or empty insuranceUrl becomes "", so the length test below separates insured from
       // uninsured. The branches match the label chosen at the end of getOrderInfoSuccess.
       String url = StringUtil.isEmpty(oi.result.tmsTransportNoteDetailVO.insuranceUrl)?"":oi.result.tmsTransportNoteDetailVO.insuranceUrl;
       if(url.length()>0){
           //已保险，去查看保单
           Bundle b = new Bundle();
           b.putString("jsonStr",oi.result.tmsTransportNoteDetailVO.insuranceUrl);
           b.putString("title","查看保单");
           startActivity(new Intent(OrderInfoActivity.this,LssPDFActivity.class).putExtra("data",b));
       }else {
           //未保险，去投保
           if(oi.result.tmsTransportNoteDetailVO.waybillStatus==0||oi.result.tmsTransportNoteDetailVO.waybillStatus==1||oi.result.tmsTransportNoteDetailVO.waybillStatus==2){
               if(oi.result.tmsTransportNoteDetailVO.isUnload==0&&oi.result.tmsTransportNoteDetailVO.isUpReceipt==0){
                   toast("功能正在上线中...");
               }else
               if(oi.result.tmsTransportNoteDetailVO.waybillStatus==2||oi.result.tmsTransportNoteDetailVO.waybillStatus==1){
                   if(oi.result.tmsTransportNoteDetailVO.isUpReceipt==1||oi.result.tmsTransportNoteDetailVO.isUnload==1){
                       toast("运输已完成,超出投保时间");
                   }
               }
           }else
               if(oi.result.tmsTransportNoteDetailVO.waybillStatus==3||oi.result.tmsTransportNoteDetailVO.waybillStatus==4||oi.result.tmsTransportNoteDetailVO.waybillStatus==5){
               toast("运输已完成,超出投保时间");
           }else
               if(oi.result.tmsTransportNoteDetailVO.waybillStatus==6||oi.result.tmsTransportNoteDetailVO.waybillStatus==7){
               //已关闭 || 已取消
               toast("运单已取消或已关闭");
           }
       }
   }


    @Override
    protected void onResume() {
        super.onResume();
        // The stored user is read again on every resume, so the token sent is the current one.
        // Because the order is refetched each time, changes made in screens opened from here show
        // after coming back.
        userUtil = new LssUserUtil(getContext());
        loginUser=userUtil.getUser();
        // The dialog opened here is closed by whichever callback answers, success or error.
        showDialog();
        presenter.getOrderInfo(loginUser.getResult().getToken(), orderId);
    }

    @Override
    public void initListeners() {
        img_more.setOnClickListener(v -> canclecardview.setVisibility(canclecardview.getVisibility()+8));
    }

    @Override
    public void getOrderInfoSuccess(OrderInfo oi) {
        // Each success replaces oi, so the click handlers always see the latest load.
        dismissDialog();
        this.oi = oi;
        try {
            // Only the first six feeStatus entries are examined. With a shorter list, get throws
            // once the index passes the end, and the outer catch stops the loop with the earlier
            // labels already set. A title matching none of the five fees is skipped.
            for (int i = 0; i < 6; i++) {
                if(oi.result.feeStatus.get(i).title.equals("运费")){
                    // isPay maps the same way for every fee: 0 not applied (black), 1 not reviewed
                    // and 2 awaiting payment (orange), 3 rejected (red), 4 paid (green). Any other
                    // value leaves the label as it was.
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_yfstate.setText(" 未申请");
                        tv_yfstate.setTextColor(Color.parseColor("#000000"));
                    }else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_yfstate.setText(" 未审核");
                        tv_yfstate.setTextColor(Color.parseColor("#FF8B09"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_yfstate.setText(" 待支付");
                        tv_yfstate.setTextColor(Color.parseColor("#FF8B09"));

                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_yfstate.setText(" 已拒绝");
                        tv_yfstate.setTextColor(Color.parseColor("#FF0000"));

                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_yfstate.setText(" 已付款");
                        tv_yfstate.setTextColor(Color.parseColor("#06D400"));

                    }
                }else
                if(oi.result.feeStatus.get(i).title.equals("平台油卡")){
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_ptykstate.setText(" 未申请");
                        tv_ptykstate.setTextColor(Color.parseColor("#000000"));
                    }else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_ptykstate.setText(" 未审核");
                        tv_ptykstate.setTextColor(Color.parseColor("#FF8B09"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_ptykstate.setText(" 待支付");
                        tv_ptykstate.setTextColor(Color.parseColor("#FF8B09"));

                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_ptykstate.setText(" 已拒绝");
                        tv_ptykstate.setTextColor(Color.parseColor("#FF0000"));

                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_ptykstate.setText(" 已付款");
                        tv_ptykstate.setTextColor(Color.parseColor("#06D400"));

                    }
                }else
                if(oi.result.feeStatus.get(i).title.equals("线下油卡")){
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_xxykstate.setText(" 未申请");
                        tv_xxykstate.setTextColor(Color.parseColor("#000000"));

                    }else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_xxykstate.setText(" 未审核");
                        tv_xxykstate.setTextColor(Color.parseColor("#FF8B09"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_xxykstate.setText(" 待支付");
                        tv_xxykstate.setTextColor(Color.parseColor("#FF8B09"));

                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_xxykstate.setText(" 已拒绝");
                        tv_xxykstate.setTextColor(Color.parseColor("#FF0000"));

                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_xxykstate.setText(" 已付款");
                        tv_xxykstate.setTextColor(Color.parseColor("#06D400"));

                    }
                }else
                if(oi.result.feeStatus.get(i).title.equals("预付现金")){
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_yfxjstate.setText(" 未申请");
                        tv_yfxjstate.setTextColor(Color.parseColor("#000000"));

                    }else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_yfxjstate.setText(" 未审核");
                        tv_yfxjstate.setTextColor(Color.parseColor("#FF8B09"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_yfxjstate.setText(" 待支付");
                        tv_yfxjstate.setTextColor(Color.parseColor("#FF8B09"));

                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_yfxjstate.setText(" 已拒绝");
                        tv_yfxjstate.setTextColor(Color.parseColor("#FF0000"));

                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_yfxjstate.setText(" 已付款");
                        tv_yfxjstate.setTextColor(Color.parseColor("#06D400"));

                    }
                }else
                if(oi.result.feeStatus.get(i).title.equals("线下加油")){
                    if (oi.result.feeStatus.get(i).isPay == 0) {
                        tv_xxjystate.setText(" 未申请");
                        tv_xxjystate.setTextColor(Color.parseColor("#000000"));

                    }else if (oi.result.feeStatus.get(i).isPay == 1) {
                        tv_xxjystate.setText(" 未审核");
                        tv_xxjystate.setTextColor(Color.parseColor("#FF8B09"));
                    } else if (oi.result.feeStatus.get(i).isPay == 2) {
                        tv_xxjystate.setText(" 待支付");
                        tv_xxjystate.setTextColor(Color.parseColor("#FF8B09"));

                    } else if (oi.result.feeStatus.get(i).isPay == 3) {
                        tv_xxjystate.setText(" 已拒绝");
                        tv_xxjystate.setTextColor(Color.parseColor("#FF0000"));

                    } else if (oi.result.feeStatus.get(i).isPay == 4) {
                        tv_xxjystate.setText(" 已付款");
                        tv_xxjystate.setTextColor(Color.parseColor("#06D400"));

                    }
                }

            }
        }catch (Exception e){}

        // Every field below shares one try, so an exception at any step leaves the remaining views
        // as they were, and the catch hides it.
        try {
            tv_title.setText(oi.result.tmsTransportNoteDetailVO.waybillStatusName);
            startaddress.setText(oi.result.tmsOrderDetailVO.lineTitleLeft);
            endaddress.setText(oi.result.tmsOrderDetailVO.lineTitleRight);
            // Street lines join the place name and address with no separator.
            startstreet.setText(oi.result.tmsOrderDetailVO.loadingName + oi.result.tmsOrderDetailVO.loadingAddress);
            endstreet.setText(oi.result.tmsOrderDetailVO.unloadName + oi.result.tmsOrderDetailVO.unloadAddress);

            // An empty or missing loader or unloader name hides that contact row entirely.
            if(TextUtils.isEmpty(oi.result.tmsOrderDetailVO.freighterName)){
                zhuanghuoll.setVisibility(View.GONE);
            }else {
                zhuanghuoll.setVisibility(View.VISIBLE);
                zhuanghuoren.setText("装货人：" + oi.result.tmsOrderDetailVO.freighterName + "        电话：" + oi.result.tmsOrderDetailVO.loadingPhone);
            }
            if(TextUtils.isEmpty(oi.result.tmsOrderDetailVO.dischargerName)){
                xiehuoll.setVisibility(View.GONE);
            }else {
                xiehuoll.setVisibility(View.VISIBLE);
                xiehuoren.setText("卸货人：" + oi.result.tmsOrderDetailVO.dischargerName + "        电话：" + oi.result.tmsOrderDetailVO.unloadPhone);
            }
            // A missing or empty avatar hides the whole driver row, so the name, phone and plate
            // are filled only when an avatar exists.
            if(oi.result.driverVehicleVO.driverAvatar==null||oi.result.driverVehicleVO.driverAvatar.isEmpty()){
                selectdriver.setVisibility(View.GONE);
            }else {
                selectdriver.setVisibility(View.VISIBLE);
                try {
                    Glide.with(getContext()).load(oi.result.driverVehicleVO.driverAvatar).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(dheader);
                }catch (Exception e){}
                try {
                    dname.setText(oi.result.driverVehicleVO.driverName);
                    dphone.setText(oi.result.driverVehicleVO.phone);
                    // An empty plate shows "暂无车牌"; a null plate throws and is caught by the inner
                    // try, leaving the plate text unchanged.
                    dcarnum.setText(oi.result.driverVehicleVO.vehicleLicenseNumber.equals("")?"暂无车牌":oi.result.driverVehicleVO.vehicleLicenseNumber);
                }catch (Exception e){}
            }
            yundanhao.setText("运单号：" + oi.result.tmsTransportNoteDetailVO.transportationNumber);
            String weight = "";
            String weightMin = "";
            String weightMax = "";
            try {
                // A nonzero agreed weight wins. Otherwise the order's range is used, with zero
                // ends dropped. For example, min 10.0 and max 20.0 give "10.0 ~ 20.0", min 10.0
                // and max 0 give "10.0", min 0 and max 20.0 give "20.0", and both zero give "".
                if(oi.result.tmsTransportNoteDetailVO.agreementWeight!=0){
                    weight = oi.result.tmsTransportNoteDetailVO.agreementWeight+"";
                }else {
                    weightMin = oi.result.tmsOrderDetailVO.weightMin+"";
                    weightMax = oi.result.tmsOrderDetailVO.weightMax+"";
                    if(Double.parseDouble(weightMin)==0){
                        weightMin="";
                    }
                    if(Double.parseDouble(weightMax)==0){
                        weightMax="";
                    }

                    if(!StringUtil.isEmpty(weightMin)&&!StringUtil.isEmpty(weightMax)){
                        weight = weightMin + " ~ " + weightMax;
                    }else {

                        if(!StringUtil.isEmpty(weightMin)){
                            if(StringUtil.isEmpty(weightMax)){
                                weight = weightMin;
                            }else {
                                weight = "";

                            }
                        }else {
                            weight = weightMax;
                        }

                    }
                }
            } catch (Exception e) {
                weight = "";

            }
            // The weight is placed directly before the unit with no space, for example "10.0 ~
            // 20.0" followed by the unit text.
            huowuxinxi.setText("货物信息：" + oi.result.tmsOrderDetailVO.goodsType + " " + oi.result.tmsOrderDetailVO.goodsName + " " + weight+ oi.result.tmsOrderDetailVO.goodsUntis);

            chexingchechang.setText(TextUtils.isEmpty(oi.result.tmsOrderDetailVO.carTypeName)?"暂无车型车长":oi.result.tmsOrderDetailVO.carTypeName);
            String wuliuremark = oi.result.tmsOrderDetailVO.remarks;
            // When a service requirement exists it comes before the remarks, joined by a comma;
            // otherwise only the remarks follow the label.
            if (StringUtils.isEmpty(this.oi.result.tmsOrderDetailVO.serviceRequire)) {
                beizhu.setText("备注：" + wuliuremark);
            } else {
                beizhu.setText("备注：" + this.oi.result.tmsOrderDetailVO.serviceRequire + "," + wuliuremark);
            }
            // isPaper 0 reads as not signed and any other value as signed. The receipt time is
            // appended only when it is non-null and non-empty.
            zhizhihuidan.setText("纸质回单：" + (oi.result.tmsTransportNoteDetailVO.isPaper==0?"未签收":"已签收") + " " + (oi.result.tmsTransportNoteDetailVO.paperReceiptTime != null && !oi.result.tmsTransportNoteDetailVO.paperReceiptTime.isEmpty()?oi.result.tmsTransportNoteDetailVO.paperReceiptTime:""));
            zongyunfei.setText(oi.result.tmsTransportNoteDetailVO.freightGross + "");
            youkanum.setText("卡号：" + oi.result.tmsTransportNoteDetailVO.solidOilCardId);//json解析拿到油卡号
            try {
                // Each fee row shows its amount with a yuan sign and is hidden when the amount is
                // exactly 0. The oilCardPlatform amount goes into youkajiage, and its zero check
                // controls ll_xianxiayouka.
                youkajiage.setText("￥" + oi.result.tmsTransportNoteDetailVO.oilCardPlatform);
                if (oi.result.tmsTransportNoteDetailVO.oilCardPlatform == 0){
                    ll_xianxiayouka.setVisibility(View.GONE);
                } else {
                    ll_xianxiayouka.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}

            try {
                // The oilCardOnline amount goes into pingtaijiage, and its zero check controls
                // ll_pingtaiyouka.
                pingtaijiage.setText("￥" + oi.result.tmsTransportNoteDetailVO.oilCardOnline);
                if (oi.result.tmsTransportNoteDetailVO.oilCardOnline == 0){
                    ll_pingtaiyouka.setVisibility(View.GONE);
                } else {
                    ll_pingtaiyouka.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            try {
                xianxiajiage.setText("￥" + oi.result.tmsTransportNoteDetailVO.prepaymentOil);
                if (oi.result.tmsTransportNoteDetailVO.prepaymentOil == 0){
                    ll_xianxiajiayou.setVisibility(View.GONE);

                } else {
                    ll_xianxiajiayou.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            try {
                yunfei.setText("￥" + oi.result.tmsTransportNoteDetailVO.freightAmount);
                if (oi.result.tmsTransportNoteDetailVO.freightAmount == 0){
                    ll_yunfei.setVisibility(View.GONE);

                } else {
                    ll_yunfei.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            try {
                yufuxianjin.setText("￥" + oi.result.tmsTransportNoteDetailVO.cashAdvance);
                if (oi.result.tmsTransportNoteDetailVO.cashAdvance==0){
                    ll_yufuxianjin.setVisibility(View.GONE);

                } else {
                    ll_yufuxianjin.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){}
            try {
                // The other-fees row is always set to ￥0.00 and hidden, whatever the order holds.
                qitafeiyong.setText("￥0.00");
                ll_qitafeiyong.setVisibility(View.GONE);
            }catch (Exception e){}
           // The fee section appears only when isOrder and protocolState are both nonzero.
           if (oi.result.tmsTransportNoteDetailVO.isOrder == 0 || oi.result.tmsTransportNoteDetailVO.protocolState == 0) {
               feiyongll.setVisibility(View.GONE);
            } else {
                feiyongll.setVisibility(View.VISIBLE);
            }
            // A "取消运单" operation is taken out of the button row and offered through img_more and
            // the cancel card instead. If several match, the last one is removed. If none match,
            // cancelOperation is a fresh bean that was never in the list. Nothing here sets img_more
            // back to hidden.
            if(oi.result.operations==null||oi.result.operations.size()==0){

            }else {
                OrderInfo.ResultBean.OperationsBean cancelOperation = new OrderInfo.ResultBean.OperationsBean();
                for (OrderInfo.ResultBean.OperationsBean operation : this.oi.result.operations) {
                    if (operation.name.equals("取消运单")) {
                        img_more.setVisibility(View.VISIBLE);
                        cancelOperation = operation;
                    }
                }
                this.oi.result.operations.remove(cancelOperation);
                // A new adapter and layout manager are installed on every successful load. The
                // horizontal layout is reversed, so items are laid out from the end of the row.
                OrderInfoItemAdapter adapter = new OrderInfoItemAdapter(getContext(), presenter);
                rvbtn.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
                rvbtn.setAdapter(adapter);
                // The list added here no longer holds the cancel operation, because it was removed
                // from oi's list just above.
                adapter.data.addAll(this.oi.result.operations);
            }
        }catch (Exception e){e.toString();}
        try{
            // Chooses the insurance label by the same rules baoxianclick uses for taps. An
            // existing policy URL gives "查看保单". States 0–2 with neither unload nor receipt
            // recorded give "点击投保", and everything else gives "未投保".
            String url = StringUtil.isEmpty(oi.result.tmsTransportNoteDetailVO.insuranceUrl)?"":oi.result.tmsTransportNoteDetailVO.insuranceUrl;
            if(url.length()>0){
                //已保险，去查看保单
                tv_hwbx.setText("查看保单");
            }else {
                //未保险，去投保
                if(oi.result.tmsTransportNoteDetailVO.waybillStatus==0||oi.result.tmsTransportNoteDetailVO.waybillStatus==1||oi.result.tmsTransportNoteDetailVO.waybillStatus==2){
                    if(oi.result.tmsTransportNoteDetailVO.isUnload==0&&oi.result.tmsTransportNoteDetailVO.isUpReceipt==0){
                        tv_hwbx.setText("点击投保");
                    }else {
                        tv_hwbx.setText("未投保");
                    }
                }else {
                    tv_hwbx.setText("未投保");
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void getOrderInfoError(String msg) {
        // oi is not touched here, so after a failed reload the handlers keep using the previous
        // order, or null if none has loaded yet.
        dismissDialog();
        toast(msg);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void initThings(Bundle bundle) {
        // The order id comes from the "data" bundle extra; a launch without that bundle throws
        // here.
        userUtil = new LssUserUtil(getContext());
        loginUser=userUtil.getUser();
        Bundle b = getIntent().getBundleExtra("data");
        orderId = b.getString("orderId");
    }


    /**
     * Id of the order this screen shows. It is sent to the presenter, used in the trace page URL
     * and passed to the cancel screen.
     */
    private String orderId = "";
    /**
     * The last successfully loaded order, null until the first success. Its operations list is
     * trimmed of the cancel operation when it is displayed.
     */
    OrderInfo oi;
    /**
     * Re-created in initThings and again on every resume; loginUser supplies the token for the
     * order request.
     */
    LssUserUtil userUtil;
    LSSLogin loginUser;
    @Override
    public OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    /**
     * operationName must equal the operation names the adapter passes back. Unknown names are ignored. Each
     * screen receives the transport note id as "orderId", not this activity's orderId.
     */
    @Override
    public void setBtnClick(String operationName) {
        // Every branch passes the transport note id as "orderId" and a title in the "data" bundle.
        // Values appended to an empty string are sent as text.
        if(operationName.equals("查看装货")){
            Bundle b = new Bundle();
            b.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            b.putString("loadingNumber", oi.result.tmsTransportNoteDetailVO.loadingNumber+"");
            b.putString("loadingTime", oi.result.tmsTransportNoteDetailVO.loadingTime+"");
            b.putString("loadingImage", oi.result.tmsTransportNoteDetailVO.loadingImage);
            b.putString("title", "查看装货");
            startActivity(new Intent(getContext(), ZhuangHuoActivity.class).putExtra("data", b));
        }else
        if(operationName.equals("查看卸货")){
            Bundle b = new Bundle();
            b.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            b.putString("unloadImage", oi.result.tmsTransportNoteDetailVO.unloadImage);
            b.putString("unloadNumber", oi.result.tmsTransportNoteDetailVO.unloadNumber+"");
            b.putString("unloadTime", oi.result.tmsTransportNoteDetailVO.unloadTime);
            b.putString("title", "查看卸货");
            startActivity(new Intent(getContext(), XieHuoActivity.class).putExtra("data", b));
        }else
        if(operationName.equals("查看回单")){
            Bundle b = new Bundle();
            b.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            b.putString("receiptImage", oi.result.tmsTransportNoteDetailVO.receiptImage);
            b.putString("title", "查看回单");
            startActivity(new Intent(getContext(), HuiDanShangChuanActivity.class).putExtra("data", b));
        }else
        if(operationName.equals("确认回单")){
            Bundle b = new Bundle();
            b.putString("orderId", oi.result.tmsTransportNoteDetailVO.id);
            b.putString("receiptImage", oi.result.tmsTransportNoteDetailVO.receiptImage);
            b.putString("title", "确认回单");
            startActivity(new Intent(getContext(), HuiDanShangChuanQueRenActivity.class).putExtra("data", b));
        }
    }
}
