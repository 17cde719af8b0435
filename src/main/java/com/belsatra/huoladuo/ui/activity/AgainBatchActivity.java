/*
 * Lets the user re-publish a batch freight order. The form is prefilled from an existing order
 * looked up by the id passed in the start intent. initListeners asks the presenter for the
 * goods-type dictionary and the order, and the presenter answers through the view callbacks
 * (getDictSuccess, getOrderSuccess and the rest), which fill the screen and the private string
 * fields. Pickers and child activities then overwrite those same fields, and checkData builds the
 * request map from them and from the text boxes. xdclick submits that map directly, while
 * zdsjclick passes it as JSON to a driver-picking screen.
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

public class AgainBatchActivity extends ToolBarActivity<LssFaBuPiLiangHuoPresenter> implements LssFaBuPiLiangHuoView {


    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.start_timer)
    TextView start_timer;
    @BindView(R.id.end_timer)
    TextView end_timer;
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;

    @BindView(R.id.huowuleixing)
    LinearLayout huowuleixing;
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @BindView(R.id.huowushuliang_end)
    EditText huowushuliang_end;
    @BindView(R.id.beizhuet)
    EditText beizhuet;
    @BindView(R.id.shuliang_img)
    ImageView shuliang_img;
    @BindView(R.id.ll_hwysxy)
    LinearLayout ll_hwysxy;
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    @BindView(R.id.checi_img)
    ImageView checi_img;
    @BindView(R.id.checi_tv)
    TextView checi_tv;
    @BindView(R.id.checi_et)
    EditText checi_et;
    @BindView(R.id.checiend_tv)
    TextView checiend_tv;
    @BindView(R.id.shuliang_tv)
    TextView shuliang_tv;
    @BindView(R.id.tv_xianlu)
    TextView tv_xianlu;
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;
    @BindView(R.id.tv_zhidingsiji)
    TextView tv_zhidingsiji;

    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;

    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;

    @BindView(R.id.ll_xh)
    LinearLayout ll_xh;
    @BindView(R.id.ll_zh)
    LinearLayout ll_zh;
    @BindView(R.id.ll_shuliang)
    LinearLayout llShuliang;
    @BindView(R.id.ll_checi)
    LinearLayout llCheci;
    @BindView(R.id.et_yunfei)
    EditText etYunfei;
    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.et_chengyun)
    EditText etChengyun;
    @BindView(R.id.et_danjia)
    EditText etDanjia;
    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;
    @BindView(R.id.tv_danjia_price)
    TextView tvDanjiaPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_allowance_factor)
    TextView tvAllowanceFactor;
    @BindView(R.id.tv_goods_unit)
    TextView tvGoodsUnit;
    @BindView(R.id.tv_meiche_weight)
    TextView tvMeicheWeight;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;


    GoodsTypeBean goodsTypeBean;
    AllowanceFactorBean allowanceFactorBean;
    LssUserUtil userUtil;
    LSSLogin loginUser;
    /**
     * Kept so the callbacks can read the loaded order; getOrderSuccess copies its values into the
     * form fields below, and later edits change those fields, not this object.
     */
    QueryById queryById;
    //出发地id
    private String addressCodeStart = "";
    private String addressNameStart = "";
    private String streetNameStart = "";
    //终点地id
    private String addressCodeEnd = "";
    private String addressNameEnd = "";
    private String streetNameEnd = "";

    /**
     * Date and time-slot choices from the two time pickers; the *Id values are record ids from
     * fhtdata and are sent with the order, while the text fields only feed the labels.
     */
    private String loadingDate = "";
    private String loadingTime = "";
    private String loadingTimeId = "";
    private String unloadingData = "";
    private String unloadingTime = "";
    private String unloadingTimeId = "";


    /**
     * Set by getOrderSuccess or by a successful allowance-factor lookup, never directly by the
     * goods picker.
     */
    private String goodsNameId = "";
    private String goodsTypeId = "";
    private String goodsName = ""; //货物名称
    private String weightMax = ""; //货物数量
    private String carType = "";
    private String carTypename = "";
    private String remarks = ""; //备注
    private String occupyConductor = ""; //承运车长
    private String freighterName = "";
    private String loadingPhone = "";
    private String dischargerName = "";
    private String unloadPhone = "";
    private String demandTrainNumber = "0";//需求车次
    private String transportationModeId = "0"; // 配送方式：0：按数量；1：按车次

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
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }


    @Override
    public void initListeners() {
        // The id must be read before presenter.QueryById is called; getBundleExtra("data") has to
        // exist on the start intent, or the chained getString call fails.
        userUtil = new LssUserUtil(getContext());
        loginUser = userUtil.getUser();

        id = getIntent().getBundleExtra("data").getString("id");
        // Both requests are asynchronous; the goods picker stays empty until getDictSuccess has
        // filled firstList, secondList and thirdList.
        presenter.getGoodsTypeDict();
        presenter.QueryById(id);
    }

    /**
     * 配送方式，0：按数量；1：按车次
     */
    @OnClick({R.id.ll_shuliang_select, R.id.ll_checi_select})
    public void peisongfangshi(View view) {
        // Sets transportationModeId as well as the visible section, because checkData decides
        // which fields to validate and send from this string, not from the layout.
        switch (view.getId()) {
            case R.id.ll_shuliang_select:
                setPeisong(false);
                transportationModeId = "0";
                llShuliang.setVisibility(View.VISIBLE);
                llCheci.setVisibility(View.GONE);
                break;
            case R.id.ll_checi_select:
                setPeisong(true);
                transportationModeId = "1";
                llShuliang.setVisibility(View.GONE);
                llCheci.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Toggles the two radio images and the label colours as a pair; the trip-count box is enabled
     * only when byCheci is true, so in quantity mode its old text is kept but cannot be edited.
     */
    private void setPeisong(boolean byCheci) {
        checi_et.setEnabled(byCheci);
        checi_img.setImageResource(byCheci ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);
        shuliang_img.setImageResource(byCheci ? R.drawable.radio_buttion_unselect : R.drawable.radio_buttion_selected);
        checi_tv.setTextColor(byCheci ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.text_gray1));
        checiend_tv.setTextColor(byCheci ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.text_gray1));
        shuliang_tv.setTextColor(byCheci ? getResources().getColor(R.color.text_gray1) : getResources().getColor(R.color.sixfive));
    }

    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {
        ShowGoodsTypePicker();
    }

    @OnClick(R.id.tv_hwysxy)
    public void tv_hwysxy() {
        Intent intent = new Intent(getContext(), LssMyYunShuXieYiActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_xuanze_xianlu)
    public void xuanzexianlu() {
        Intent intent = new Intent(getContext(), SelectXianLuActivity.class);
        // The result arrives in onActivityResult under 10205 and carries only a line id; the line
        // details come later through getXianluSuccess.
        startActivityForResult(intent, 10205);
    }

    @OnClick(R.id.ll_zhuanghuodizhi)
    public void zhuanghuodizhi() {
        Intent zh = new Intent(getContext(), SelectAddressActivity.class);
        // Shares request code 10201 with zhclick, so a result from either screen is handled by the
        // same loading-address branch and must carry the same addressCode, addressName and
        // streetName extras.
        startActivityForResult(zh, 10201);
    }

    @OnClick(R.id.ll_xiehuodizhi)
    public void xiehuodizhi() {
        Intent xh = new Intent(getContext(), SelectAddressActivity.class);
        startActivityForResult(xh, 10202);
    }


    @OnClick(R.id.tv_zhidingsiji)
    public void zdsjclick() {
        // Runs the same validation as placing the order; on success the map goes to the driver
        // screen as JSON under "jsonStr", and a RESULT_OK back under 12012 ends this screen
        // through success().
        Map map = checkData();
        if (map == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", new Gson().toJson(map));
        Intent intent = new Intent(getContext(), XuanZeSiJiActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 12012);
    }

    @OnClick(R.id.ll_zh)
    public void zhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("xx", "xx");
        Intent city = new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle);
        // Uses the same 10201 code as the address picker, so its result must use the same extra
        // names.
        startActivityForResult(city, 10201);
    }

    @OnClick(R.id.ll_xh)
    public void xhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("xx", "xx");
        Intent city = new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle);
        startActivityForResult(city, 10202);
    }

    @OnClick(R.id.start_timer)
    public void startTimer() {
        selectTimer();
    }

    @OnClick(R.id.end_timer)
    public void endTimer() {
        selectTimerEnd();
    }

    /**
     * Filled only by fahuoTimeSuccess; both time pickers read the slot list from it.
     */
    FaHuoTime fhtdata;

    public void selectTimer() {
        List<String> hourList = new ArrayList<>();

        // When the slot list is not loaded yet, this tap only sends the request and returns
        // without a picker; the dialog appears on a later tap, after fahuoTimeSuccess has stored
        // the list.
        if (fhtdata == null || fhtdata.result == null || fhtdata.result.records == null || fhtdata.result.records.size() <= 0) {
            LSSLogin loginUser = new LssUserUtil(getContext()).getUser();
            presenter.LSSQueryListFaHuoTime(loginUser.getResult().getToken(), "1237728771369623553");
            return;
        }

        // hourList is built in the same order as records, so the position the dialog returns
        // indexes straight back into records, e.g. position 2 gives the third record's itemText
        // and id.
        for (FaHuoTime.ResultBean.RecordsBean r : fhtdata.result.records) {
            hourList.add(r.itemText);
        }

        new SingleDateAndTimePickerDialog.Builder(getContext())
                .bottomSheet()
                .curved()
                .displayHours(true)
                .displayYears(true)
                .setHoursDatas(hourList)
                .titleTextSize(16)
                .title("时间选择")
                .listener((date, position) -> {
                    loadingDate = date;
                    loadingTime = fhtdata.result.records.get(position).itemText;
                    loadingTimeId = fhtdata.result.records.get(position).id;
                    start_timer.setText(loadingDate + "  " + loadingTime);
                                }
                ).display();
    }

    public void selectTimerEnd() {
        List<String> hourList = new ArrayList<>();

        // Same lazy loading as selectTimer: without slot data the tap only fetches and returns.
        if (fhtdata == null || fhtdata.result == null || fhtdata.result.records == null || fhtdata.result.records.size() <= 0) {
            LSSLogin loginUser = new LssUserUtil(getContext()).getUser();
            presenter.LSSQueryListFaHuoTime(loginUser.getResult().getToken(), "1237728771369623553");
            return;
        }

        for (FaHuoTime.ResultBean.RecordsBean r : fhtdata.result.records) {
            hourList.add(r.itemText);
        }

        new SingleDateAndTimePickerDialog.Builder(getContext())
                .bottomSheet()
                .curved()
                .displayHours(true)
                .displayYears(true)
                .setHoursDatas(hourList)
                .titleTextSize(16)
                .title("时间选择")
                .listener((date, position) -> {
                    // Writes the unloading fields, which checkData sends as unloadingData and
                    // unloadingTimeId.
                    unloadingData = date;
                    unloadingTime = fhtdata.result.records.get(position).itemText;
                    unloadingTimeId = fhtdata.result.records.get(position).id;
                    end_timer.setText(unloadingData + "  " + unloadingTime);
                }
                ).display();
    }

    /**
     * 车型车长
     */
    @OnClick(R.id.ll_cxcc)
    public void cxccclick() {
        Intent intent = new Intent(getContext(), LssCheXingCheChangActivity.class);
        startActivityForResult(intent, 10204);
    }

    /**
     * 下单
     */
    @OnClick(R.id.tv_xiadan)
    public void xdclick() {
        // If checkData returns null the method stops before the loading dialog is shown; otherwise
        // the dialog stays until the presenter calls success() or error(), which both dismiss it.
        try {
            Map map = checkData();
            if (map == null) {
                return;
            }
            showDialog();
            LSSLogin user = new LssUserUtil(getContext()).getUser();
            presenter.TmsorderAdd(user.getResult().getToken(), map);
        } catch (Exception e) {
            toast("发单失败");
        }

    }


    /**
     * Checks run in form order and stop at the first failure, which toasts a message and returns
     * null; callers treat null as "do not proceed". An exception inside, such as a quantity that is
     * not a number, toasts the failure and also returns null.
     */
    Map checkData() {
        Map map = new HashMap();
        try {
            {
                // The street text is read from the box on every check, so text typed by hand or
                // filled by getOrderSuccess or getXianluSuccess reaches the map even though those
                // paths never set streetNameStart.
                streetNameStart = street_start.getText().toString();
                // addressNameStart is set only by a 10201 result, getOrderSuccess or
                // getXianluSuccess, so an empty name means none of these has supplied a loading
                // area.
                if (StringUtils.isEmpty(addressNameStart)) {
                    toast("请补全装货地址");
                    return null;
                }
            }

            {
                streetNameEnd = street_end.getText().toString();
                if (StringUtils.isEmpty(addressNameEnd)) {
                    toast("请补全卸货地址");
                    return null;
                }
            }

            {
                if (StringUtils.isEmpty(etStartNickname.getText().toString().trim())) {
                    toast("请输入装货人姓名");
                    return null;
                }
            }

            {
                if (StringUtils.isEmpty(etEndNickname.getText().toString().trim())) {
                    toast("请输入卸货人姓名");
                    return null;
                }
            }

            {
                if (StringUtils.isEmpty(etStartPhone.getText().toString().trim())) {
                    toast("请输入装货人电话");
                    return null;
                }
            }

            {
                if (StringUtils.isEmpty(etEndPhone.getText().toString().trim())) {
                    toast("请输入卸货人电话");
                    return null;
                }
            }

            {
                // goodsName is checked rather than the label text, so a picker choice whose
                // allowance-factor lookup failed does not count as selected.
                if (goodsName.isEmpty()) {
                    toast("请选择货物名称");
                    return null;
                }
            }

            {
                // Empty text or a value that parses to zero is rejected here; "0.0" parses to 0
                // and is refused. Text such as "1." parses to 1 and passes, while non-numeric text
                // throws and goes to the outer catch, which also returns null.
                if (huowushuliang_end.getText().toString().isEmpty() || Double.parseDouble(huowushuliang_end.getText().toString()) == 0) {
                    toast("货物数量不能为0");
                    return null;
                }
            }

            // Only the inputs of the active mode are required: trip count and freight per truck
            // for "1", carried amount and unit price for any other value.
            if (transportationModeId.equals("1")) {
                if (checi_et.getText().toString().isEmpty()) {
                    toast("请输入需求车次");
                    return null;
                }

                if (StringUtils.isEmpty(etYunfei.getText().toString())) {
                    toast("请输入每车运费");
                    return null;
                }
            } else {
                if (StringUtils.isEmpty(etChengyun.getText().toString())) {
                    toast("请输入每车承运");
                    return null;
                }

                if (StringUtils.isEmpty(etDanjia.getText().toString())) {
                    toast("请输入承运单价");
                    return null;
                }
            }

            // The trip count is copied into demandTrainNumber in both modes, but the map only
            // includes it in trip mode.
            demandTrainNumber = checi_et.getText().toString();
            weightMax = huowushuliang_end.getText().toString();
            remarks = beizhuet.getText().toString();
            freighterName = etStartNickname.getText().toString();
            dischargerName = etEndNickname.getText().toString();
            loadingPhone = etStartPhone.getText().toString();
            unloadPhone = etEndPhone.getText().toString();

            {
                // Fixed empty values for appointDriverId, haulDistance, id and lineNameId are sent
                // on every order, so the request is built as a new order, not an update of the
                // loaded one.
                map.put("appointDriverId", "");
                map.put("carType", carType);
                map.put("carTypename", carTypename);
                map.put("dischargerName", dischargerName);
                map.put("freighterName", freighterName);
                map.put("goodsNameId", goodsNameId);
                map.put("goodsTypeId", goodsTypeId);
                map.put("goodsUntis", tvGoodsUnit.getText().toString());
                map.put("haulDistance", "");
                map.put("id", "");
                map.put("lineNameId", "");
                map.put("loadingAddress", streetNameStart);
                map.put("loadingAreaId", addressCodeStart);
                map.put("loadingDate", loadingDate);
                map.put("loadingPhone", loadingPhone);
                map.put("loadingTimeId", loadingTimeId);
                map.put("remarks", remarks);
            }
            // The mode-specific keys that follow are mutually exclusive: a trip-mode map has
            // demandTrainNumber and carFreight and no carryNumber or unitPrice, and quantity mode
            // is the reverse.
            map.put("transportationModeId", transportationModeId);

            if (transportationModeId.equals("1")) {
                map.put("demandTrainNumber", demandTrainNumber);
                map.put("carFreight", etYunfei.getText().toString());
            } else {
                map.put("carryNumber", etChengyun.getText().toString());
                map.put("unitPrice", etDanjia.getText().toString());
            }

            {
                map.put("unloadAddress", streetNameEnd);
                map.put("unloadAreaId", addressCodeEnd);
                map.put("unloadPhone", unloadPhone);
                map.put("unloadingData", unloadingData);
                map.put("unloadingTimeId", unloadingTimeId);
                // waybillType is the only value put in as an Integer; every other entry is a
                // String.
                map.put("waybillType", 1);
                map.put("weightMax", weightMax);
                map.put("occupyConductor", occupyConductor);
                // allowanceFactor and price come from either the loaded order or the latest
                // successful lookup, whichever ran last.
                map.put("allowanceFactor", allowanceFactor);
                map.put("price", price);
            }
        } catch (Exception e) {
            toast("发单失败");
            return null;
        }
        return map;
    }

    @Override
    public void success() {
        // Also used for the 12012 result from the driver screen, so this screen closes whichever
        // way the order was placed.
        dismissDialog();
        toast("发单成功！");
        finish();
    }

    @Override
    public void error(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void getDictSuccess(GoodsTypeBean data) {
        goodsTypeBean = data;
        // The three lists are parallel by index: secondList.get(i) holds the children of
        // firstList.get(i), and thirdList.get(i).get(j) holds the children of
        // secondList.get(i).get(j), which is the shape setPicker expects.
        firstList.addAll(data.result);
        for (int i = 0; i < firstList.size(); i++) {
            ArrayList<ArrayList<GoodsTypeItemBean>> thirdListItemList = new ArrayList<>();
            // Each second-level item adds its own child list, even an empty one, so thirdList
            // always has one entry for every second-level item.
            for (int j = 0; j < firstList.get(i).cargoTypeList.size(); j++) {
                ArrayList<GoodsTypeItemBean> thirdListItem = firstList.get(i).cargoTypeList.get(j).cargoTypeList;
                thirdListItemList.add(thirdListItem);
            }
            secondList.add(firstList.get(i).cargoTypeList);
            thirdList.add(thirdListItemList);
        }
    }

    @Override
    public void getDictFailed(String msg) {
        toast(msg);
    }

    /**
     * Only on a successful lookup do the staged label, name and pid become goodsNameId, goodsName and
     * goodsTypeId; price and allowance factor are replaced with the looked-up values.
     */
    @Override
    public void getAllowanceFactorSuccess(AllowanceFactorBean data) {
        dismissDialog();
        allowanceFactorBean = data;
        // The staged picker values become the order's goods only at this point, so a failed lookup
        // leaves the earlier goods name, id and type in place.
        huowumingcheng.setText(name);
        goodsNameId = label;
        goodsName = name;
        goodsTypeId = pid;

        // The goods info panel starts hidden and is shown from the first successful lookup on;
        // getOrderSuccess also shows it unconditionally.
        if (llGoodsInfo.getVisibility() == View.GONE) {
            llGoodsInfo.setVisibility(View.VISIBLE);
        }
        tvGoodsUnit.setText(data.result.unit);
        // The same unit string labels the goods unit, the weight per truck and the unit-price
        // suffix, so all three always agree.
        tvMeicheWeight.setText(data.result.unit);
        tvDanjiaPrice.setText("元/" + data.result.unit);
        allowanceFactor = data.result.allowanceFactor;
        price = data.result.price;
        tvGoodsPrice.setText("货值：" + data.result.price + "元/" + data.result.unit);
        tvAllowanceFactor.setText("允差率：" + data.result.allowanceFactor + "%");

    }

    @Override
    public void getAllowanceFactorFailed(String msg) {
        // The staged label, name and pid are dropped without being copied, so the form keeps the
        // goods chosen before.
        dismissDialog();
        toast("当前货物未进行货值配置，将无法发货，请前往后台进行配置！");
    }

    @Override
    public void getOrderSuccess(QueryById data) {
        dismissDialog();
        this.queryById = data;

        // Fills the same fields the address pickers would, so checkData passes its address checks
        // for a loaded order without any new choice.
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

        // Appending "" turns the area ids into strings whatever type the result holds, matching
        // the String extras used by the address pickers.
        addressCodeStart = queryById.result.loadingAreaId + "";
        addressCodeEnd = queryById.result.unloadAreaId + "";

        etStartNickname.setText(queryById.result.freighterName);
        etEndNickname.setText(queryById.result.dischargerName);
        etStartPhone.setText(queryById.result.loadingPhone);
        etEndPhone.setText(queryById.result.unloadPhone);

        tvGoodsUnit.setText(queryById.result.goodsUntis);
        tvMeicheWeight.setText(queryById.result.goodsUntis);
        tvDanjiaPrice.setText("元/" + queryById.result.goodsUntis);

        carType = queryById.result.carType;
        occupyConductor = queryById.result.occupyConductor;
        // carTypename is left untouched when the order has no car-type name, so it keeps its
        // initial "" or any earlier value.
        if (!TextUtils.isEmpty(queryById.result.carTypeName)) {
            carTypename = queryById.result.carTypeName;
            chengxingchechang.setText(queryById.result.carTypeName);
        } else {
            chengxingchechang.setText("请选择");
        }

        beizhuet.setText(queryById.result.remarks);
        // The mode is compared as a string: "0" picks quantity mode and every other value, such as
        // "1", picks trip mode.
        transportationModeId = queryById.result.transportationModeId + "";

        llGoodsInfo.setVisibility(View.VISIBLE);
        allowanceFactor = queryById.result.allowanceFactor;
        price = queryById.result.price;
        tvGoodsPrice.setText("货值：" + queryById.result.price + "元/" + queryById.result.goodsUntis);
        tvAllowanceFactor.setText("允差率：" + queryById.result.allowanceFactor + "%");

        // Restores the radio state, the visible section and the mode-specific inputs together, in
        // the same way peisongfangshi does for a tap.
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
            demandTrainNumber = queryById.result.demandTrainNumber + "";
            checi_et.setText(demandTrainNumber);
            etYunfei.setText(queryById.result.carFreight);
        }

    }

    @Override
    public void getOrderFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void getXianluSuccess(XianLuBean bean) {
        // Replaces the addresses, codes and contacts with the chosen line; goods, times and
        // pricing are left unchanged.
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
    public void fahuosuccess(LSSBeiZhu beiZhu) {
    }

    @Override
    public void getXianluFailed(String msg) {
    }

    @Override
    public void huowuTypeSuccess(HuoWuShuLiang shuLiang) {

    }

    /**
     * Refreshes one end of the route from the name and street fields, which the caller has to
     * update first, as onActivityResult does.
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
        // Only stores the slot list; the user has to tap a time field again to open a picker.
        fhtdata = data;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch checks RESULT_OK before reading extras, so a cancelled child screen changes
        // nothing here.
        if (requestCode == 10201) {
            if (resultCode == RESULT_OK) {
                addressCodeStart = data.getStringExtra("addressCode");
                addressNameStart = data.getStringExtra("addressName");
                // A missing streetName becomes "", but addressCode and addressName are taken as
                // given and may be null.
                streetNameStart = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
                setAddress(true);
            }
        } else if (requestCode == 10202) {
            if (resultCode == RESULT_OK) {
                addressCodeEnd = data.getStringExtra("addressCode");
                addressNameEnd = data.getStringExtra("addressName");
                streetNameEnd = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
                setAddress(false);
            }
        }

        //承运车长和承运车型
        if (requestCode == 10204) {
            if (resultCode == RESULT_OK) {
                // carType and occupyConductor are copied even when carTypename is empty; only the
                // label text depends on carTypename.
                carType = data.getStringExtra("carType");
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
            if (resultCode == RESULT_OK) {
                // Only the line id is passed on; the presenter fetches the full line and answers
                // through getXianluSuccess.
                String lineId = data.getStringExtra("id");
                presenter.getSelectXianlu(lineId);
            }
        }

        if (requestCode == 12012) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK from the driver screen is treated as a placed order, closing this
                // screen with the success toast.
                success();
            }
        }
    }

    /**
     * Filled once by getDictSuccess and read by ShowGoodsTypePicker, both for the wheel data and
     * to map the chosen indices back to an item.
     */
    ArrayList<GoodsTypeItemBean> firstList = new ArrayList<>();
    ArrayList<ArrayList<GoodsTypeItemBean>> secondList = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<GoodsTypeItemBean>>> thirdList = new ArrayList<>();
    /**
     * label, name and pid hold the last picker choice until the allowance-factor lookup succeeds;
     * price and allowanceFactor are sent with the order.
     */
    String label = "";
    String name = "";
    String pid = "";
    /**
     * The order id read from the start intent in initListeners and passed to presenter.QueryById.
     */
    String id = "";
    String price = "";
    String allowanceFactor = "";


    private void ShowGoodsTypePicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The deepest item that exists is the one used: with no second level the
                // first-level item is chosen, with no third level the second-level item is chosen,
                // and otherwise the third-level one. For example, options1=1 and options2=0, where
                // that second item has no children, takes secondList.get(1).get(0).
                if (firstList.get(options1).cargoTypeList.size() != 0) {
                    if (secondList.get(options1).get(options2).cargoTypeList.size() != 0) {
                        label = thirdList.get(options1).get(options2).get(options3).label;
                        name = thirdList.get(options1).get(options2).get(options3).name;
                        // label, name and pid are only staged until the allowance-factor lookup
                        // answers.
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
                // The dialog stays up until getAllowanceFactorSuccess or getAllowanceFactorFailed
                // dismisses it.
                showDialog();
                presenter.getAllowanceFactor(label);
            }
        })

                .setTitleText("货物类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();
        // Called with whatever the lists hold at that moment; if getDictSuccess has not run yet,
        // the picker has no options.
        pvOptions.setPicker(firstList, secondList, thirdList);

        // Hides the keyboard before the picker is shown, so it does not stay open over the options
        // wheel.
        hideSoftMethod(ll_hwmc);
        pvOptions.show();
    }

}
