/*
 * Edits an existing batch-goods shipping order. On start it reads the order id from the "data"
 * bundle extra, asks the presenter for that order and for the goods-type dictionary, and fills the
 * form when getOrderSuccess arrives. Address, route, vehicle-type and driver screens are opened
 * for a result, and onActivityResult routes each request code back into the shared string fields.
 * A picked goods type waits in pending fields until the allowance-factor lookup succeeds. Saving
 * runs checkData, which validates the form and builds the request map, then the presenter's
 * TmsOrderEdit, and success() closes the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.gson.Gson;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.AllowanceFactorBean;
import com.belsatra.huoladuo.bean.FaHuoTime;
import com.belsatra.huoladuo.bean.GoodsTypeBean;
import com.belsatra.huoladuo.bean.GoodsTypeItemBean;
import com.belsatra.huoladuo.bean.HuoWuShuLiang;
import com.belsatra.huoladuo.bean.XianLuBean;
import com.belsatra.huoladuo.model.LSSBeiZhu;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.QueryById;
import com.belsatra.huoladuo.presenter.LssFaBuPiLiangHuoPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssFaBuPiLiangHuoView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the view callbacks the presenter calls. Each callback writes into the string fields
 * below, and checkData later reads those fields together with the live text of the input views.
 */
public class EditBatchActivity extends ToolBarActivity<LssFaBuPiLiangHuoPresenter> implements LssFaBuPiLiangHuoView {

    //开始地址通过三级城市获取
    private String addressCodeStart = "";
    /**
     * Display name of the loading region. checkData refuses to save while it is empty. It is
     * filled by the loaded order, by a picked route or by an address screen result.
     */
    private String addressNameStart = "";
    /**
     * Street text for the loading side. checkData overwrites it from street_start before sending,
     * so text typed into the field wins over a value returned by an address screen.
     */
    private String streetNameStart = "";
    //结束地址通过三级城市获取
    private String addressCodeEnd = "";
    private String addressNameEnd = "";
    private String streetNameEnd = "";
    //装货日期
    private String loadingDate = "";
    //装货时段
    private String loadingTime = "";
    /**
     * Only this id is sent with the edit. loadingTime is kept just to build the label on
     * start_timer.
     */
    private String loadingTimeId = "";
    //卸货日期
    private String unloadingData = "";
    //卸货时段
    private String unloadingTime = "";
    private String unloadingTimeId = "";
    //货物名称
    private String goodsNameId = "";
    /**
     * Set from the pid of the chosen dictionary item, or from the loaded order.
     */
    private String goodsTypeId = "";
    //货物名称
    private String goodsName = "";
    //货物单位
    private String goodsUntis = "";
    //货物单位名称
    private String goodsUntisName = "";
    //最大承载
    private String weightMax = "";
    //承载车辆车型
    private String carType = "";
    //承载车辆车型名称
    private String carTypename = "";

    //备注
    private String remarks = "";
    //定金
    private String earnestMoney = "";
    //重车占道
    private String occupyConductor = "";

    //装货人姓名
    private String freighterName = "";
    //装货人电话
    private String loadingPhone = "";
    //收货人姓名
    private String dischargerName = "";
    //收货人电话
    private String unloadPhone = "";
    //需求车次
    private String demandTrainNumber = "0";
    //配送方式（0：按数量；1：按车次）
    private String transportationModeId = "0";

    /**
     * The order loaded by id. It is read only inside getOrderSuccess.
     */
    QueryById queryById;

    GoodsTypeBean goodsTypeBean;

    AllowanceFactorBean allowanceFactorBean;
    LSSLogin loginUser;

    /**
     * Time slots shared by both time pickers. It stays null until fahuoTimeSuccess stores a
     * response.
     */
    FaHuoTime fhtdata;

    LssUserUtil userUtil;
    /**
     * Picker data built by getDictSuccess. secondList at index i holds the children of firstList
     * item i, and thirdList at [i][j] holds the children of secondList item [i][j], so the three
     * option indexes of the linked picker address one path through the tree.
     */
    ArrayList<GoodsTypeItemBean> firstList = new ArrayList<>();
    ArrayList<ArrayList<GoodsTypeItemBean>> secondList = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<GoodsTypeItemBean>>> thirdList = new ArrayList<>();

    /**
     * label, name and pid hold the goods picked but not yet confirmed by the allowance lookup. id is
     * the edited order. price and allowanceFactor are sent with the edit.
     */
    String label="",name="",pid="",id="",price="",allowanceFactor="";

    @BindView(R.id.beizhuet)
    EditText beizhuet;
    @BindView(R.id.start_timer)
    TextView start_timer;
    @BindView(R.id.end_timer)
    TextView end_timer;
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;
    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.huowuleixing)
    LinearLayout huowuleixing;
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @BindView(R.id.huowushuliang_end)
    EditText huowushuliang_end;
    @BindView(R.id.checi_tv)
    TextView checi_tv;
    @BindView(R.id.shuliang_tv)
    TextView shuliang_tv;
    @BindView(R.id.checiend_tv)
    TextView checiend_tv;
    @BindView(R.id.checi_img)
    ImageView checi_img;
    @BindView(R.id.shuliang_img)
    ImageView shuliang_img;
    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;
    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    @BindView(R.id.checi_et)
    EditText checi_et;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_allowance_factor)
    TextView tvAllowanceFactor;
    @BindView(R.id.tv_goods_unit)
    TextView tvGoodsUnit;
    @BindView(R.id.tv_meiche_weight)
    TextView tvMeicheWeight;
    @BindView(R.id.tv_danjia_price)
    TextView tvDanjiaPrice;
    @BindView(R.id.et_yunfei)
    EditText etYunfei;
    @BindView(R.id.et_chengyun)
    EditText etChengyun;
    @BindView(R.id.et_danjia)
    EditText etDanjia;
    @BindView(R.id.ll_shuliang)
    LinearLayout llShuliang;
    @BindView(R.id.ll_checi)
    LinearLayout llCheci;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;
    @BindView(R.id.ll_xh)
    LinearLayout ll_xh;
    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.ll_zh)
    LinearLayout ll_zh;
    @BindView(R.id.ll_hwysxy)
    LinearLayout ll_hwysxy;
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.tv_xianlu)
    TextView tv_xianlu;
    @BindView(R.id.tv_zhidingsiji)
    TextView tv_zhidingsiji;
    

    @Override
    public LssFaBuPiLiangHuoPresenter createPresenter() {
        return new LssFaBuPiLiangHuoPresenter();
    }

    @Override
    protected String provideTitle() {
        return "发布批量货";
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_lss_fabupilianghuo;
    }

    @Override
    public void initListeners() {
        userUtil = new LssUserUtil(getContext());
        loginUser = userUtil.getUser();

        // The "data" bundle extra must be present. Its id drives the order lookup and is also sent
        // as the "id" key of the edit, which ties the save to this order.
        id = getIntent().getBundleExtra("data").getString("id");

        // Both requests go out at once and neither waits for the other. The goods picker reads the
        // lists that the dictionary callback fills.
        presenter.QueryById(id);
        presenter.getGoodsTypeDict();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }

    @OnClick({R.id.ll_checi_select, R.id.ll_shuliang_select})
    public void peisongfangshi(View view) {
        switch (view.getId()) {
            case R.id.ll_checi_select:
                setPeisong(true);
                transportationModeId = "1";
                llShuliang.setVisibility(View.GONE);
                llCheci.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shuliang_select:
                setPeisong(false);
                transportationModeId = "0";
                llShuliang.setVisibility(View.VISIBLE);
                llCheci.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Changes only the radio images, the text colours and whether checi_et is enabled. Callers
     * also set transportationModeId and the visibility of the two panels.
     */
    private void setPeisong(boolean selectCar) {
        checi_et.setEnabled(selectCar);
        checi_img.setImageResource(selectCar ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);
        shuliang_img.setImageResource(selectCar ? R.drawable.radio_buttion_unselect : R.drawable.radio_buttion_selected);
        checi_tv.setTextColor(selectCar ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.text_gray1));
        checiend_tv.setTextColor(selectCar ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.text_gray1));
        shuliang_tv.setTextColor(selectCar ? getResources().getColor(R.color.text_gray1) : getResources().getColor(R.color.sixfive));
    }

    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {
        ShowGoodsTypePicker();
    }

    @OnClick(R.id.tv_hwysxy)
    public void tv_hwysxy() {
        startActivity(new Intent(getContext(), LssMyYunShuXieYiActivity.class));
    }


    /**
     * When slots are loaded, it lists their itemText in record order and opens a date-and-slot
     * dialog. Otherwise it only requests the slots with the user's token and a fixed dictionary
     * code. In that case the dialog opens on a later tap, once fahuoTimeSuccess has stored the
     * list.
     */
    public void selectTimer() {

        List<String> timerList = new ArrayList<>();
        if(fhtdata != null
                && fhtdata.result != null
                && fhtdata.result.records != null
                && fhtdata.result.records.size() > 0) {
            for (FaHuoTime.ResultBean.RecordsBean bean : fhtdata.result.records) {
                timerList.add(bean.itemText);
            }
            new SingleDateAndTimePickerDialog.Builder(getContext())

                    .bottomSheet()
                    .curved()
                    .displayHours(true)
                    .displayYears(true)
                    .setHoursDatas(timerList)
                    .titleTextSize(16)
                    .title("时间选择")
                    .listener((date, position) -> {
                        loadingDate = date;
                        // position indexes timerList, which was built from the records in the same
                        // order. So the text and the id read here come from the same record.
                        loadingTime = fhtdata.result.records.get(position).itemText;
                        loadingTimeId = fhtdata.result.records.get(position).id;
                        start_timer.setText(loadingDate + "  " + loadingTime);
                    }).display();
        }else {
            LSSLogin loginUser = new LssUserUtil(getContext()).getUser();
            presenter.LSSQueryListFaHuoTime(loginUser.getResult().getToken(), "1237728771369623553");
        }
    }

    /**
     * Same as selectTimer, but the result fills the unloading date, slot text and slot id.
     */
    public void selectTimerEnd(){
        List<String> timerList = new ArrayList<>();
        if(fhtdata != null
                && fhtdata.result != null
                && fhtdata.result.records != null
                && fhtdata.result.records.size() > 0) {
            for (FaHuoTime.ResultBean.RecordsBean bean : fhtdata.result.records) {
                timerList.add(bean.itemText);
            }
            new SingleDateAndTimePickerDialog.Builder(getContext())

                    .bottomSheet()
                    .curved()
                    .displayHours(true)
                    .displayYears(true)
                    .setHoursDatas(timerList)
                    .titleTextSize(16)
                    .title("时间选择")
                    .listener((date, position) -> {
                        unloadingData = date;
                        unloadingTime = fhtdata.result.records.get(position).itemText;
                        unloadingTimeId = fhtdata.result.records.get(position).id;
                        end_timer.setText(unloadingData + "  " + unloadingTime);
                    }).display();
        }else {
            LSSLogin loginUser = new LssUserUtil(getContext()).getUser();
            presenter.LSSQueryListFaHuoTime(loginUser.getResult().getToken(), "1237728771369623553");
        }
    }

    /**
     * Uses request code 10201, the same code as zhuanghuodizhi. Both screens therefore feed the
     * loading-address branch of onActivityResult, and both must return addressCode, addressName
     * and, if they have one, streetName.
     */
    @OnClick(R.id.ll_zh)
    public void zhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 10201);
    }

    @OnClick(R.id.ll_xh)
    public void xhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 10202);
    }

    /**
     * The route screen returns a line id under "id". The presenter loads that route, and
     * getXianluSuccess then overwrites both addresses and all contacts.
     */
    @OnClick(R.id.ll_xianlu)
    public void xuanzexianlu(){
        startActivityForResult(new Intent(getContext(), SelectXianLuActivity.class), 10205);
    }

    @OnClick(R.id.ll_zhuanghuodizhi)
    public void zhuanghuodizhi() {
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10201);
    }

    @OnClick(R.id.ll_xiehuodizhi)
    public void xiehuodizhi() {
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10202);
    }

    @OnClick(R.id.start_timer)
    public void startTimer() {

        selectTimer();
    }

    @OnClick(R.id.end_timer)
    public void endTimer() {
        selectTimerEnd();
    }

    @OnClick(R.id.ll_cxcc)
    public void cxccclick() {
        startActivityForResult(new Intent(getContext(), LssCheXingCheChangActivity.class), 10204);
    }

    /**
     * Runs the same validation as saving and passes the map as JSON under "jsonStr". If the driver
     * screen returns RESULT_OK, onActivityResult calls success() and closes this screen. In that
     * case TmsOrderEdit is not called from here.
     */
    @OnClick(R.id.tv_zhidingsiji)
    public void zdsjclick() {
        Map<String, Object> map = checkData();
        if(map == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr",new Gson().toJson(map));
        startActivityForResult(new Intent(getContext(), XuanZeSiJiActivity.class).putExtra("data", bundle), 12012);
    }

    /**
     * The progress dialog is shown only after validation passes, so a failed check leaves no
     * dialog open. The success or error callback dismisses it. Any exception thrown while
     * serialising or calling the presenter ends in the failure toast.
     */
    @OnClick(R.id.tv_xiadan)
    public void xdclick() {
        try {
            Map<String, Object> map = checkData();
            if (null == map) return;
            showDialog();
            presenter.TmsOrderEdit(GsonUtils.toJson(map));
        } catch (Exception e) {
            toast("发单失败");
        }
    }

    /**
     * Returns null after toasting the first rule that fails, or the finished request map. The
     * checks run in this order: loading address, unloading address, loader name, unloader name,
     * loader phone, unloader phone, goods name, quantity, then the fields of the current mode.
     * Names and phones are only checked for being empty.
     */
    Map<String, Object> checkData() {
        Map<String, Object> map = new HashMap<>();
        try {
            // The street text is captured before the address check, so the field is updated even
            // when validation stops early.
            streetNameStart = street_start.getText().toString();
            if (StringUtils.isEmpty(addressNameStart)) {
                //装货地址
                toast("请补全装货地址");
                return null;
            }
            streetNameEnd = street_end.getText().toString();
            if (StringUtils.isEmpty(addressNameEnd)) {
                //卸货地址
                toast("请补全卸货地址");
                return null;
            }
            if (StringUtils.isEmpty(etStartNickname.getText().toString().trim())) {
                toast("请输入装货人姓名");
                return null;
            } else if (StringUtils.isEmpty(etEndNickname.getText().toString().trim())) {
                toast("请输入卸货人姓名");
                return null;
            } else if (StringUtils.isEmpty(etStartPhone.getText().toString().trim())) {
                toast("请输入装货人电话");
                return null;
            } else if (StringUtils.isEmpty(etEndPhone.getText().toString().trim())) {
                toast("请输入卸货人电话");
                return null;
            } else if (goodsName.isEmpty()) {
                toast("请选择货物名称");
                return null;
            } else if (huowushuliang_end.getText().toString().isEmpty() || Double.parseDouble(huowushuliang_end.getText().toString()) == 0) {
                toast("货物数量不能为0");
                return null;
            } else if (transportationModeId.equals("1")) {
                //按车次
                if (checi_et.getText().toString().isEmpty()) {
                    toast("请输入需求车次");
                    return null;
                } else if (StringUtils.isEmpty(etYunfei.getText().toString())) {
                    toast("请输入每车运费");
                    return null;
                }

            } else {
                if (StringUtils.isEmpty(etChengyun.getText().toString())) {
                    toast("请输入每车承运");
                    return null;
                } else if (StringUtils.isEmpty(etDanjia.getText().toString())) {
                    toast("请输入承运单价");
                    return null;
                }
            }

            // Values are copied into the fields only after every check passes. Names and phones
            // are checked after trimming but are stored and sent untrimmed.
            demandTrainNumber = checi_et.getText().toString();
            weightMax = huowushuliang_end.getText().toString();
            remarks = beizhuet.getText().toString();
            freighterName = etStartNickname.getText().toString();
            dischargerName = etEndNickname.getText().toString();
            loadingPhone = etStartPhone.getText().toString();
            unloadPhone = etEndPhone.getText().toString();

            // appointDriverId, haulDistance and lineNameId are always sent as empty strings.
            // waybillType is the integer 1 rather than a string.
            map.put("appointDriverId", "");
            map.put("carType", carType);
            map.put("carTypename", carTypename);
            map.put("dischargerName", dischargerName);
            map.put("freightHope", earnestMoney);
            map.put("freighterName", freighterName);
            map.put("goodsNameId", goodsNameId);
            map.put("goodsTypeId", goodsTypeId);
            // The unit comes from the tvGoodsUnit label. Either the loaded order or the latest
            // allowance lookup sets that label.
            map.put("goodsUntis", tvGoodsUnit.getText().toString());
            map.put("haulDistance", "");
            map.put("id", id);
            map.put("lineNameId", "");
            map.put("loadingAddress", streetNameStart);
            map.put("loadingAreaId", addressCodeStart);
            map.put("loadingDate", loadingDate);
            map.put("loadingPhone", loadingPhone);
            map.put("loadingTimeId", loadingTimeId);
            map.put("remarks", remarks); //备注
            map.put("transportationModeId", transportationModeId);
            // Only the keys of the active mode go into the map: demandTrainNumber and carFreight
            // for "1", carryNumber and unitPrice for anything else.
            if (transportationModeId.equals("1")) {

                map.put("demandTrainNumber", demandTrainNumber);
                map.put("carFreight", etYunfei.getText().toString());
            } else {
                map.put("carryNumber", etChengyun.getText().toString());
                map.put("unitPrice", etDanjia.getText().toString());
            }
            map.put("unloadAddress", streetNameEnd);
            map.put("unloadAreaId", addressCodeEnd);
            map.put("unloadPhone", unloadPhone);

            map.put("unloadingData", unloadingData);
            map.put("unloadingTimeId", unloadingTimeId);
            map.put("waybillType", 1);
            map.put("weightMax", weightMax);
            map.put("occupyConductor", occupyConductor);
            // Both values come from the loaded order, unless a later goods pick replaced them
            // through getAllowanceFactorSuccess.
            map.put("allowanceFactor", allowanceFactor);
            map.put("price", price);

        } catch (Exception e) {
            toast("发单失败");
            return null;
        }
        return map;
    }

    @Override
    public void success() {
        dismissDialog();

        toast("修改成功！");
        finish();
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void getDictSuccess(GoodsTypeBean bean) {
        goodsTypeBean = bean;
        firstList.addAll(bean.result);

        for (int i = 0; i < firstList.size(); i++) {
            ArrayList<ArrayList<GoodsTypeItemBean>> thirdListItemList = new ArrayList<>();//三级选项1
            for (int j = 0; j < firstList.get(i).cargoTypeList.size(); j++) {
                thirdListItemList.add(firstList.get(i).cargoTypeList.get(j).cargoTypeList);
            }
            secondList.add(firstList.get(i).cargoTypeList);
            thirdList.add(thirdListItemList);
        }

    }

    @Override
    public void getDictFailed(String msg) {
        toast(msg);
    }

    @Override
    public void getAllowanceFactorSuccess(AllowanceFactorBean bean) {
        // The pending picker selection (label, name, pid) is committed only here, so a goods
        // without a price configuration never replaces the shown goods. Unit, price and allowance
        // factor also come from this response.
        dismissDialog();
        allowanceFactorBean = bean;
        huowumingcheng.setText(name);
        goodsNameId = label;
        goodsName = name;
        goodsTypeId = pid;
        if (llGoodsInfo.getVisibility() == View.GONE)
            llGoodsInfo.setVisibility(View.VISIBLE);
        tvGoodsUnit.setText(bean.result.unit);
        tvMeicheWeight.setText(bean.result.unit);
        tvDanjiaPrice.setText("元/" + bean.result.unit);
        allowanceFactor = bean.result.allowanceFactor;
        price = bean.result.price;
        tvGoodsPrice.setText("货值：" + bean.result.price + "元/" + bean.result.unit);
        tvAllowanceFactor.setText("允差率：" + bean.result.allowanceFactor + "%");
    }

    @Override
    public void getAllowanceFactorFailed(String msg) {
        dismissDialog();
        toast("当前货物未进行货值配置，将无法发货，请前往后台进行配置！");
    }

    @Override
    public void getXianluSuccess(XianLuBean bean) {
        addressNameStart = bean.result.loadingName;
        addressNameEnd = bean.result.unloadName;
        addressCodeStart = bean.result.loadingAreaId;
        addressCodeEnd = bean.result.unloadAreaId;
        tv_xianlu.setText(bean.result.lineName);
        address_start.setText(addressNameStart);
        street_start.setText(bean.result.loadingAddress);
        address_end.setText(addressNameEnd);
        street_end.setText(bean.result.unloadAddress);
        etStartNickname.setText(bean.result.freighterName);
        etStartPhone.setText(bean.result.loadingPhone);
        etEndNickname.setText(bean.result.dischargerName);
        etEndPhone.setText(bean.result.unloadPhone);
    }

    @Override
    public void getXianluFailed(String msg) {

    }

    @Override
    public void getOrderSuccess(QueryById bean) {
        dismissDialog();
        queryById = bean;
        addressNameStart = queryById.result.loadingName;
        addressNameEnd = queryById.result.unloadName;
        address_start.setText(queryById.result.loadingName);
        address_end.setText(queryById.result.unloadName);
        street_start.setText(queryById.result.loadingAddress);
        street_end.setText(queryById.result.unloadAddress);
        goodsNameId = queryById.result.goodsNameId;
        goodsName = queryById.result.goodsName;
        goodsTypeId = queryById.result.goodsTypeId;
        huowumingcheng.setText(goodsName);

        weightMax = queryById.result.weightMax;
        huowushuliang_end.setText(queryById.result.weightMax + "");

        addressCodeStart = queryById.result.loadingAreaId + "";
        addressCodeEnd = queryById.result.unloadAreaId + "";

        etStartNickname.setText(queryById.result.freighterName);
        etEndNickname.setText(queryById.result.dischargerName);

        etStartPhone.setText(queryById.result.loadingPhone);
        etEndPhone.setText(queryById.result.unloadPhone);

        // The times stay as stored unless picked again, so saving does not erase them.
        if (!TextUtils.isEmpty(queryById.result.loadingDate)) {
            loadingDate = queryById.result.loadingDate;
            loadingTime = queryById.result.loadingTime;
            loadingTimeId = queryById.result.loadingTimeId;
            start_timer.setText(loadingDate + "  " + loadingTime);
        }
        if (!TextUtils.isEmpty(queryById.result.unloadingData)) {
            unloadingData = queryById.result.unloadingData;
            unloadingTime = queryById.result.unloadingTime;
            unloadingTimeId = queryById.result.unloadingTimeId;
            end_timer.setText(unloadingData + "  " + unloadingTime);
        }

        tvGoodsUnit.setText(queryById.result.goodsUntis);
        tvMeicheWeight.setText(queryById.result.goodsUntis);
        tvDanjiaPrice.setText("元/" + queryById.result.goodsUntis);

        carType = queryById.result.carType;
        occupyConductor = queryById.result.occupyConductor;

        // When the order has no car type name, carTypename keeps its previous value and the label
        // shows "请选择".
        if (!TextUtils.isEmpty(queryById.result.carTypeName)) {
            carTypename = queryById.result.carTypeName;
            chengxingchechang.setText(queryById.result.carTypeName);
        } else {
            chengxingchechang.setText("请选择");
        }

        beizhuet.setText(queryById.result.remarks);
        // Any value other than "0" selects the per-trip layout at the branch below.
        transportationModeId = queryById.result.transportationModeId + "";

        // The goods info panel is shown at once because the order already carries a price and an
        // allowance factor. A later goods pick replaces both.
        llGoodsInfo.setVisibility(View.VISIBLE);
        allowanceFactor = queryById.result.allowanceFactor;
        price = queryById.result.price;
        tvGoodsPrice.setText("货值：" + queryById.result.price + "元/" + queryById.result.goodsUntis);
        tvAllowanceFactor.setText("允差率：" + queryById.result.allowanceFactor + "%");

        if (transportationModeId.equals("0")) {
            setPeisong(false);
            llShuliang.setVisibility(View.VISIBLE);
            llCheci.setVisibility(View.GONE);

            etChengyun.setText(queryById.result.carryNumber);
            etDanjia.setText(queryById.result.unitPrice);
        } else {
            setPeisong(true);
            llShuliang.setVisibility(View.GONE);
            llCheci.setVisibility(View.VISIBLE);

            demandTrainNumber = queryById.result.demandTrainNumber+"";
            checi_et.setText(demandTrainNumber);
            etYunfei.setText(queryById.result.carFreight);
        }
    }

    @Override
    public void getOrderFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Pushes the stored region name and street text of one side into its views. isStart picks the
     * loading side when true and the unloading side when false.
     */
    private void setAddress(boolean isStart) {
        if (isStart) {
            address_start.setText(addressNameStart);
            street_start.setText(streetNameStart);
        } else {
            address_end.setText(addressNameEnd);
            street_end.setText(streetNameEnd);
        }
    }

    @Override
    public void fahuoTimeSuccess(FaHuoTime data) {
        // Only stores the slots. The picker is not opened here, so the user taps the time field
        // again to see it.
        fhtdata = data;
    }

    @Override
    public void fahuosuccess(LSSBeiZhu data) {

    }

    @Override
    public void huowuTypeSuccess(HuoWuShuLiang data) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10201) {
            //装货地址
            if (resultCode == RESULT_OK) {
                addressCodeStart = data.getStringExtra("addressCode");
                addressNameStart = data.getStringExtra("addressName");
                // Only streetName falls back to "" when it is absent. addressCode and addressName
                // are stored exactly as returned.
                streetNameStart = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
                setAddress(true);
            }
        } else if (requestCode == 10202) {
            //卸货地址
            if (resultCode == RESULT_OK) {
                addressCodeEnd = data.getStringExtra("addressCode");
                addressNameEnd = data.getStringExtra("addressName");
                streetNameEnd = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
                setAddress(false);
            }
        }

        if (requestCode == 10204) {
            //车型车长
            if (resultCode == RESULT_OK) {
                carType = data.getStringExtra("carType");
                // occupyConductor is sent as returned. No view shows it.
                occupyConductor = data.getStringExtra("occupyConductor");
                carTypename = data.getStringExtra("carTypename");

                if (!TextUtils.isEmpty(carTypename)) {
                    chengxingchechang.setText(carTypename);
                } else {
                    chengxingchechang.setText("请选择");
                }

            }
        }
        if (requestCode == 10205) {
            //线路
            if (resultCode == RESULT_OK) {
                String lineId = data.getStringExtra("id");
                presenter.getSelectXianlu(lineId);
            }
        }
        if (requestCode == 12012) {
            if (resultCode == RESULT_OK) {
                success();
            }
        }

    }

    private void ShowGoodsTypePicker() {
        // Builds a new picker on every call from the three lists, so whatever getDictSuccess has
        // appended by then is what the user sees.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditBatchActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The picker picks the deepest level that exists. A first-level item with no
                // children is used as is, and a second-level item with no children stops there. In
                // those cases the deeper option indexes are ignored. The chosen item's pid becomes
                // goodsTypeId, and label the goods name id, once the allowance lookup succeeds.
                if (firstList.get(options1).cargoTypeList.size() != 0) {
                    if (secondList.get(options1).get(options2).cargoTypeList.size() != 0) {
                        label = thirdList.get(options1).get(options2).get(options3).label;
                        name = thirdList.get(options1).get(options2).get(options3).name;
                        pid = thirdList.get(options1).get(options2).get(options3).pid;
                    } else {
                        label = secondList.get(options1).get(options2).label;
                        name = secondList.get(options1).get(options2).name;
                        pid = secondList.get(options1).get(options2).pid;
                    }
                } else {
                    label = firstList.get(options1).label;
                    name = firstList.get(options1).name;
                    pid = firstList.get(options1).pid;
                }

                // The label of the chosen item is the lookup key. The dialog is dismissed by
                // either allowance callback.
                showDialog();
                presenter.getAllowanceFactor(label);
            }
        })
                .setTitleText("货物类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();
        pvOptions.setPicker(firstList, secondList, thirdList);
        hideSoftMethod(ll_hwmc);
        pvOptions.show();

    }


}
