/*
 * Screen for publishing a bulk-goods shipping order: the user fills in addresses, contacts, goods,
 * times, vehicle and transport mode, then either submits directly or passes the order to a
 * driver-selection screen. Picker screens return through onActivityResult under request codes, and
 * presenter calls return through the view callbacks; both write into shared string fields.
 * checkData reads those fields and the form views, and builds the request map only when every
 * check passes. Goods type counts as chosen only after the allowance-factor request succeeds.
 * Loading and unloading time slots come from a dictionary that must be fetched before the time
 * picker can open.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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

/**
 * Acts as both the screen and the presenter's view, so every network result arrives through one of
 * the LssFaBuPiLiangHuoView callbacks below and updates the fields the form is built from.
 */
public class LssMyFaBuPiLiangHuoActivity extends ToolBarActivity<LssFaBuPiLiangHuoPresenter> implements LssFaBuPiLiangHuoView {

	@Override
	public void fahuosuccess(LSSBeiZhu lssFanHuiZhanDian) {

	}

	/**
	 * Stores the time-slot dictionary; selectTimer and selectTimerEnd open their pickers only once
	 * this has arrived with at least one record.
	 */
	@Override
	public void fahuoTimeSuccess(FaHuoTime fhtdata) {
		this.fhtdata = fhtdata;
	}

	LssUserUtil userUtil;//用户信息存取
	LSSLogin loginInfo;//登录信息
	@BindView(R.id.tv_goods_unit) //货物单位
	TextView tvGoodsUnit;
    @BindView(R.id.tv_meiche_weight) //每车货物
    TextView tvMeicheWeight;
    @BindView(R.id.tv_danjia_price) //单价货物
    TextView tvDanjiaPrice;
    @BindView(R.id.tv_goods_price)//货值
    TextView tvGoodsPrice;
    @BindView(R.id.tv_allowance_factor)//允差率
    TextView tvAllowanceFactor;

    /**
     * Switches between the two transport modes, "0" (by quantity) and "1" (by number of trips).
     * The value chosen here decides which mode-specific inputs checkData requires and which keys
     * it puts in the map.
     */
    @OnClick({R.id.ll_shuliang_select, R.id.ll_checi_select})
    public void peisongfangshi(View view) {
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
     * Passing true selects trip mode: it enables the trip-count input and highlights the trip
     * radio and labels. Passing false selects quantity mode and reverses every state.
     */
    private void setPeisong(boolean flag) {
        checi_et.setEnabled(flag);
        checi_img.setImageResource(flag ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);
        shuliang_img.setImageResource(flag ? R.drawable.radio_buttion_unselect : R.drawable.radio_buttion_selected);
        checi_tv.setTextColor(flag ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.text_gray1));
        checiend_tv.setTextColor(flag ? getResources().getColor(R.color.sixfive) : getResources().getColor(R.color.text_gray1));
        shuliang_tv.setTextColor(flag ? getResources().getColor(R.color.text_gray1) : getResources().getColor(R.color.sixfive));
    }

    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {
        ShowGoodsTypePicker();
    }

    @BindView(R.id.ll_hwysxy)
    LinearLayout ll_hwysxy;
    @BindView(R.id.cb_hwysxy)
    CheckBox cb_hwysxy;
    @OnClick(R.id.tv_hwysxy)
    public void tv_hwysxy() {//弹出运输协议
        startActivity(new Intent(getContext(), LssMyYunShuXieYiActivity.class));
    }


    @BindView(R.id.tv_xianlu)
    TextView tv_xianlu;
    @OnClick(R.id.tv_xianlu)
    public void xuanzexianlu() {//弹出路线选择
        // Request code 10205 is handled in onActivityResult, which asks the presenter to load the
        // chosen route; getXianluSuccess then fills in both addresses and contacts.
        startActivityForResult(new Intent(getContext(), SelectXianLuActivity.class), 10205);
    }

    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;
    @OnClick(R.id.zhuanghuodizhi)
    public void zhuanghuodizhi() {//装货地址点击
        // Shares request code 10201 with the loading-city picker, so a result from either screen
        // goes through the same branch and overwrites the loading area code, name and street.
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10201);
    }

    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;
    @OnClick(R.id.xiehuodizhi)
    public void xiehuodizhi() {//卸货地址点击
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10202);
    }

    @BindView(R.id.tv_zhidingsiji)
    TextView tv_zhidingsiji;
    @OnClick(R.id.tv_zhidingsiji)
    public void zdsjclick() {//指定司机
        // Applies the same validation and agreement check as placing the order directly. The map
        // is sent as JSON to the driver-selection screen instead of to the presenter, and that
        // screen reports completion under request code 12012.
        Map<String, Object> map = checkData();
        if (map == null) return;
        if (!cb_hwysxy.isChecked()) {
            toast("请先同意《货物运输协议》");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", new Gson().toJson(map));
        startActivityForResult(new Intent(getContext(), XuanZeSiJiActivity.class).putExtra("data", bundle), 12012);
    }

    @BindView(R.id.address_start)
    TextView address_start;
    @OnClick(R.id.address_start)
    public void zhclick() {//装货地址城市选择
        Bundle bundle = new Bundle();
        // Both city pickers send the same marker bundle; only the request code, 10201 or 10202,
        // tells the result handler which end of the route the city belongs to.
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 10201);
    }

    @BindView(R.id.address_end)
    TextView address_end;
    @OnClick(R.id.address_end)
    public void xhclick() {//卸货地址城市选择
        Bundle bundle = new Bundle();
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 10202);
    }

    @BindView(R.id.ll_goods_info)
    LinearLayout llGoodsInfo;//货物信息(货物名称选择后显示)
    @BindView(R.id.start_timer)
    TextView start_timer;
    @OnClick(R.id.start_timer)
    public void startTimer() {//装货时间选择
        selectTimer();
    }

    @BindView(R.id.end_timer)
    TextView end_timer;
    @OnClick(R.id.end_timer)
    public void endTimer() {//卸货时间选择
        selectTimerEnd();
    }

    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.huowushuliang_end) // 货物数量（批量货）
    EditText huowushuliang_end;
    @BindView(R.id.beizhuet) // 备注内容
    EditText beizhuet;
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan; // 下单按钮
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.et_chengyun)
    EditText etChengyun;
    @BindView(R.id.et_yunfei)
    EditText etYunfei;
    @BindView(R.id.et_danjia)
    EditText etDanjia;
    @OnClick(R.id.tv_xiadan)
    public void xdclick() {//下单
        try {
            // Rejected input returns before the loading dialog is shown, because checkData has
            // already toasted the reason. Once the request is sent, success or error must dismiss
            // the dialog.
            Map<String, Object> map = checkData();
            if (map == null) return;
			if (!cb_hwysxy.isChecked()) {
				toast("请先同意《货物运输协议》");
				return;
			}
	    	showDialog();
	    	// Reads the stored login again on each submit rather than using loginInfo. If the user
	    	// record or its result is missing, the catch below reports a failed order.
	    	LSSLogin user = new LssUserUtil(getContext()).getUser();
			presenter.TmsorderAdd(user.getResult().getToken(), map);
		} catch (Exception e) {
			toast("发单失败");
		}
    }

    @OnClick(R.id.cxcc)
    public void cxccclick() {//车型车长选择
        startActivityForResult(new Intent(getContext(), LssCheXingCheChangActivity.class), 10204);
    }
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;//车型车长Text

    AllowanceFactorBean allowanceFactorBean;//允差率bean

    //TMSorderAdd
    Map checkData() {
        // Checks run in a fixed order and stop at the first failure: addresses, contact names,
        // phones, goods, quantity, then the inputs for the current mode. Only the first problem is
        // toasted.
        Map<String, Object> map = new HashMap<>();
        try {
            streetNameStart = street_start.getText().toString();
            // Both addresses are judged by the area name set by a picker or a loaded route, not by
            // the street text box, so typed street text alone never satisfies this check.
            if (StringUtils.isEmpty(addressNameStart)) {
                toast("请补全装货地址");
                return null;
            }

            streetNameEnd = street_end.getText().toString();
            if (StringUtils.isEmpty(addressNameEnd)) {
                toast("请补全卸货地址");
                return null;
            }
            if (StringUtils.isEmpty(etStartNickname.getText().toString().trim())) {
                toast("请输入装货人姓名");
                return null;
            }

            if (StringUtils.isEmpty(etEndNickname.getText().toString().trim())) {
                toast("请输入卸货人姓名");
                return null;
            }

            if (StringUtils.isEmpty(etStartPhone.getText().toString().trim())) {
                toast("请输入装货人电话");
                return null;
            }

            if (StringUtils.isEmpty(etEndPhone.getText().toString().trim())) {
                toast("请输入卸货人电话");
                return null;
            }

            // goodsName is set only in getAllowanceFactorSuccess, which also sets
            // allowanceFactorBean. Passing this check therefore means allowanceFactorBean is
            // non-null when it is read near the end of this method.
            if (goodsName.isEmpty()) {
                toast("请选择货物名称");
                return null;
            }
            // The field must hold a number that is not 0. Text that is not a number throws inside
            // the try, and the catch refuses the order.
            if (huowushuliang_end.getText().toString().isEmpty()||Double.parseDouble(huowushuliang_end.getText().toString())==0) {
                toast("货物数量不能为0");
                return null;
            }
            // Trip mode requires a trip count and a freight per vehicle. Quantity mode requires a
            // load per vehicle and a unit price. The inputs for the mode that is not selected are
            // not checked.
            if (transportationModeId == "1") {
                if (checi_et.getText().toString().isEmpty()) {
                    toast("请输入需求车次");
                    return null;
                }
                if(StringUtils.isEmpty(etYunfei.getText().toString())){
                    toast("请输入每车运费");
                    return null;
                }
            } else {
                if(StringUtils.isEmpty(etChengyun.getText().toString())){
                    toast("请输入每车承运");
                    return null;
                }
                if(StringUtils.isEmpty(etDanjia.getText().toString())){
                    toast("请输入承运单价");
                    return null;
                }
            }

            // Copies the form text into fields just before building the map. The trip count is
            // read in both modes but is put in the map only in trip mode.
            demandTrainNumber = checi_et.getText().toString();
            weightMax = huowushuliang_end.getText().toString();
            remarks = beizhuet.getText().toString();
            freighterName = etStartNickname.getText().toString();
            dischargerName = etEndNickname.getText().toString();
            loadingPhone = etStartPhone.getText().toString();
            unloadPhone = etEndPhone.getText().toString();

            map.put("appointDriverId",""); //指定司机
            map.put("carType",carType); //车型
            map.put("carTypename",carTypename); //车型车长名字
            map.put("dischargerName",dischargerName); //卸货人（收货人姓名)
            map.put("freightHope",earnestMoney); //运费希望价格
            map.put("freighterName",freighterName); //装货人
            map.put("goodsNameId",goodsNameId); //货物名称Id
            map.put("goodsTypeId",goodsTypeId); //货物类型id
            map.put("goodsUntis",tvGoodsUnit.getText().toString()); //货物单位
            map.put("haulDistance", ""); // 承运距离
            map.put("id","");
            map.put("lineNameId",""); //常用路线
            map.put("loadingAddress",streetNameStart); //装货详细地址
            map.put("loadingAreaId",addressCodeStart); //装货地址区域ID
            map.put("loadingDate",loadingDate); //装货日期
            map.put("loadingPhone",loadingPhone); //装货电话
            map.put("loadingTimeId",loadingTimeId); //装货时间
            map.put("remarks",remarks); //备注
            map.put("transportationModeId",transportationModeId); //运输方式
            // The map holds only one pair of mode-specific keys: demandTrainNumber and carFreight
            // in trip mode, carryNumber and unitPrice in quantity mode.
            if(transportationModeId == "1"){
                map.put("demandTrainNumber",demandTrainNumber);// 车次（需求车次）
                map.put("carFreight",etYunfei.getText().toString());//每车运费
            }
            else{
                map.put("carryNumber",etChengyun.getText().toString());//每车承运
                map.put("unitPrice",etDanjia.getText().toString()); //承运单价
            }
            map.put("unloadAddress",streetNameEnd); //卸货详细地址
            map.put("unloadAreaId",addressCodeEnd); //卸货地址区域ID
            map.put("unloadPhone",unloadPhone); //卸货电话
            map.put("unloadingData",unloadingData); //卸货开始时间
            map.put("unloadingTimeId",unloadingTimeId); //卸货时间节点ID
            // A fixed waybill type of 1 marks every order sent from this screen.
            map.put("waybillType",1); //发单类型
            map.put("weightMax",weightMax); //最大重量
            map.put("occupyConductor",occupyConductor);//"0"=非占车，"1"=独占车
			// Both values come from the allowance-factor response for the goods currently
			// selected, so changing the goods later also changes what is sent here.
			map.put("allowanceFactor",allowanceFactorBean.result.allowanceFactor); //允差率
			map.put("price",allowanceFactorBean.result.price); //货值单价

        } catch (Exception e) {
			toast("发单失败");
			return null;
		}
        // Null means a check failed, or an exception occurred inside the try, and a toast was shown.
        return map;
    }

    @Override
    public void success() {//发单成功回调
		dismissDialog();
		toast("发单成功！");
        finish();
    }
    @Override
    public void error(String error) {
    	dismissDialog();
    	toast(error);
    }

    GoodsTypeBean goodsTypeBean;
	@Override
	public void getDictSuccess(GoodsTypeBean bean) { //获取货物种类
       this.goodsTypeBean = bean;
       // Appends to the lists already held. The secondList and thirdList entries are added inside
       // the same loop, so index i in all three lists refers to the same top-level type.
       firstList.addAll(bean.result);
		for (int i = 0; i < firstList.size(); i++) {
			ArrayList<GoodsTypeItemBean> secondLevel = new ArrayList<>();
			ArrayList<ArrayList<GoodsTypeItemBean>> thirdLevel = new ArrayList<>();
			// A top-level type with no subtypes gets one nameless placeholder, which in turn holds
			// one nameless child. For example, a type with an empty list becomes a single
			// placeholder with a single empty third-level item, so the picker shows blank second
			// and third columns.
			if(firstList.get(i).cargoTypeList==null||firstList.get(i).cargoTypeList.size()==0){
				if (firstList.get(i).cargoTypeList == null) {
					firstList.get(i).cargoTypeList = new ArrayList<>();
				}
				GoodsTypeItemBean goodsTypeItemBean = new GoodsTypeItemBean();
				ArrayList<GoodsTypeItemBean> goodsTypeItemBeanList = new ArrayList<>();
				goodsTypeItemBeanList.add(goodsTypeItemBean);
				GoodsTypeItemBean goodsTypeItemBeanEmpty = new GoodsTypeItemBean();
				goodsTypeItemBeanEmpty.cargoTypeList =goodsTypeItemBeanList;
				firstList.get(i).cargoTypeList.add(goodsTypeItemBeanEmpty);
			}
			for (int j = 0; j < firstList.get(i).cargoTypeList.size(); j++) {
				secondLevel.add(firstList.get(i).cargoTypeList.get(j));
				// Applies the same padding one level down: a subtype with no children gets one
				// empty item, so its third column is never empty.
				if(firstList.get(i).cargoTypeList.get(j).cargoTypeList==null||firstList.get(i).cargoTypeList.get(j).cargoTypeList.size()==0){
					if (firstList.get(i).cargoTypeList.get(j).cargoTypeList == null) {
						firstList.get(i).cargoTypeList.get(j).cargoTypeList = new ArrayList<>();
					}
					firstList.get(i).cargoTypeList.get(j).cargoTypeList.add(new GoodsTypeItemBean());
				}
				// Copies into a new list, so thirdList holds its own list objects, separate from
				// the cargoTypeList inside each bean.
				ArrayList<GoodsTypeItemBean> thirdLevelItems = new ArrayList<>();
				thirdLevelItems.addAll(firstList.get(i).cargoTypeList.get(j).cargoTypeList);
				thirdLevel.add(thirdLevelItems);
			}
			secondList.add(secondLevel);
			thirdList.add(thirdLevel);
		}
	}
	@Override
	public void getDictFailed(String error) {
		toast(error);
	}
	//获取到允差率和货物单价回调
	@Override
	public void getAllowanceFactorSuccess(AllowanceFactorBean bean) {
		// Confirms the goods choice only now. The label, name and pid set by the picker become the
		// goods id, name and type id, and the unit, value and allowance factor are shown. For
		// example, price 100, unit 吨 and factor 5 display as 货值：100元/吨 and 允差率：5%.
		allowanceFactorBean = bean;
		dismissDialog();
		huowumingcheng.setText(name);
		goodsNameId = label;
		goodsName = name;
		goodsTypeId = pid;
        if (llGoodsInfo.getVisibility() == View.GONE)
            llGoodsInfo.setVisibility(View.VISIBLE);
		tvGoodsUnit.setText(bean.result.unit);
        tvMeicheWeight.setText(bean.result.unit);
        tvDanjiaPrice.setText("元/" + bean.result.unit);
		tvGoodsPrice.setText("货值：" + bean.result.price + "元/" + bean.result.unit);
		tvAllowanceFactor.setText("允差率：" + bean.result.allowanceFactor + "%");//allowanceFactor 结果

	}
	@Override
	public void getAllowanceFactorFailed(String error) {
		dismissDialog();
		toast("当前货物未进行货值配置，将无法发货，请前往后台进行配置！");
	}

	@BindView(R.id.huowuleixing)
	LinearLayout huowuleixing;

	@Override
	public void initListeners() {
		userUtil = new LssUserUtil(getContext());
		loginInfo = userUtil.getUser();
		presenter.LSSQueryListShuLiang(loginInfo.getResult().getToken(),"1238025844086398977");
		//请求货物分类
		presenter.getGoodsTypeDict();
	}

	@Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }
	@Override
    public LssFaBuPiLiangHuoPresenter createPresenter() {
        return new LssFaBuPiLiangHuoPresenter();
    }
	@Override
    public int provideContentViewId() {
        return R.layout.activity_lss_fabupilianghuo;
    }
	@Override
    protected String provideTitle() {
        return "发布批量货";
    }


	//城市选择使用变量
	private String addressCodeStart = "";
	private String addressNameStart = "";
	private String streetNameStart = "";
	private String addressCodeEnd = "";
	private String addressNameEnd = "";
	private String streetNameEnd = "";
	private String loadingDate = "";
	private String loadingTime = ""; //装货开始时间
	private String loadingTimeId = ""; //装货时间
	private String unloadingData = ""; //卸货开始时间
	private String unloadingTime = ""; //卸货时间
	private String unloadingTimeId = ""; //卸货时间
	private String goodsNameId = ""; //货物名称id
	private String goodsTypeId = ""; //货物类型id
	private String goodsName = "";
	private String weightMax = ""; //最大重量
	private String carType = ""; //车型
	private String carTypename = ""; //车型车长名字
	private String remarks = ""; //备注
	private String earnestMoney = ""; //运费
	private String occupyConductor = ""; //0=非占车，1独占车
	private String freighterName = ""; //装货人
	private String loadingPhone = ""; //装货电话
	private String dischargerName = ""; //卸货人
	private String unloadPhone = ""; //卸货电话
	private String demandTrainNumber = "0"; // 需求车次
	private String transportationModeId = "0"; // 运输方式  0 数量  1 车次
	FaHuoTime fhtdata;


	//显示可选择的地址
    private void setAddress(boolean isStart) {
        if (isStart) {
            address_start.setText(addressNameStart);
            street_start.setText(streetNameStart);
        } else {
            address_end.setText(addressNameEnd);
            street_end.setText(streetNameEnd);
        }
    }
	/**
	 * Pending picker selection. It stays separate from goodsNameId, goodsName and goodsTypeId
	 * until the allowance-factor request for it succeeds.
	 */
	String label = ""; // 货物label
	String name = ""; // 货物名字
	String pid = ""; // 货物类型id
	/**
	 * Parallel lists fed to the three-level picker. Entry i of secondList and thirdList belongs to
	 * entry i of firstList.
	 */
	ArrayList<GoodsTypeItemBean> firstList = new ArrayList<>();
	ArrayList<ArrayList<GoodsTypeItemBean>> secondList = new ArrayList<>();
	ArrayList<ArrayList<ArrayList<GoodsTypeItemBean>>> thirdList = new ArrayList<>();
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 选择装货地址
		if (requestCode == 10201) {
			if (resultCode == RESULT_OK) {
				addressCodeStart = data.getStringExtra("addressCode");
				addressNameStart = data.getStringExtra("addressName");
				streetNameStart = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
				// 显示地址
				setAddress(true);
			}
		} else if (requestCode == 10202) {
			// 选择卸货地址
			if (resultCode == RESULT_OK) {
				addressCodeEnd = data.getStringExtra("addressCode");
				addressNameEnd = data.getStringExtra("addressName");
				streetNameEnd = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
				// 显示地址
				setAddress(false);
			}
		}
			// 选择车型车长
		if (requestCode == 10204) {
			if (resultCode == RESULT_OK) {
			    carType = data.getStringExtra("carType");
			    occupyConductor = data.getStringExtra("occupyConductor");
				carTypename = data.getStringExtra("carTypename");
				if(!TextUtils.isEmpty(carTypename)){
					chengxingchechang.setText(carTypename);
				}else{
					chengxingchechang.setText("请选择");
				}
			}
		}
		if (requestCode == 10205) { //路线选择选中
			if (resultCode == RESULT_OK) {
				presenter.getSelectXianlu(data.getStringExtra("id"));
			}
		}
		// The driver-selection screen places the order itself. A positive result here is handled
		// like a direct submission that succeeded.
		if (requestCode == 12012) { //指定司机后发单完成
			if (resultCode == RESULT_OK) {
				success();
			}
		}
	}
	@Override
	public void getXianluSuccess(XianLuBean bean) {
		// Overwrites the area names and codes for both ends and fills the street, contact and
		// phone boxes from the route. Any earlier manual entry is replaced, and checkData later
		// reads the boxes.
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
	public void getXianluFailed(String error) {
	}

	@Override
	public void getOrderSuccess(QueryById bean) {
	}

	@Override
	public void getOrderFailed(String error) {
	}

	@Override
	public void huowuTypeSuccess(HuoWuShuLiang liang) {
	}

	private void ShowGoodsTypePicker() {
		// 条件选择器
		OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				if (firstList.get(options1).cargoTypeList.size() != 0 && !TextUtils.isEmpty(firstList.get(options1).cargoTypeList.get(0).name)) {
					// The same rule applies one level down: if the selected subtype's first child
					// is a nameless placeholder, the subtype itself is chosen; otherwise the
					// third-column item is used.
					if (secondList.get(options1).get(options2).cargoTypeList.size() != 0 && !TextUtils.isEmpty(secondList.get(options1).get(options2).cargoTypeList.get(0).name)) {
						label = thirdList.get(options1).get(options2).get(options3).label;
						name = thirdList.get(options1).get(options2).get(options3).name;
						pid = thirdList.get(options1).get(options2).get(options3).pid;
					}else {
						label = secondList.get(options1).get(options2).label;
						name = secondList.get(options1).get(options2).name;
						pid = secondList.get(options1).get(options2).pid;
					}
				} else {
					label = firstList.get(options1).label;
					name = firstList.get(options1).name;
					pid = firstList.get(options1).pid;
				}
				// goodsName, goodsNameId and goodsTypeId are not set here. They are only set once
				// getAllowanceFactorSuccess returns, so a goods type without an allowance factor
				// never counts as selected.
				showDialog();
				presenter.getAllowanceFactor(label);
			}
		})
				.setTitleText("货物类型")
				.setDividerColor(Color.BLACK)
				.setTextColorCenter(Color.BLACK)
				.setContentTextSize(16)
				.build();
		// Needs getDictSuccess to have run. Before that, all three lists are empty and the picker
		// has nothing to show.
		pvOptions.setPicker(firstList, secondList, thirdList);//三级选择器
		// Closes the soft keyboard so it does not cover the bottom picker.
		hideSoftMethod(ll_hwmc);
		pvOptions.show();
	}



	@BindView(R.id.checi_img)
	ImageView checi_img;
	@BindView(R.id.shuliang_img)
	ImageView shuliang_img;
	@BindView(R.id.checi_et)
	EditText checi_et;
	@BindView(R.id.checi_tv)
	TextView checi_tv;
	@BindView(R.id.checiend_tv)
	TextView checiend_tv;
	@BindView(R.id.ll_checi)
	LinearLayout llCheci;
	@BindView(R.id.ll_shuliang)
	LinearLayout llShuliang;
	@BindView(R.id.ll_cxcc)
	LinearLayout ll_cxcc;

	@BindView(R.id.ll_xh)
	LinearLayout ll_xh;
	@BindView(R.id.ll_zh)
	LinearLayout ll_zh;
	@BindView(R.id.shuliang_tv)
	TextView shuliang_tv;

	/**
	 * The first tap with no time data only requests it, and no picker opens. After
	 * fahuoTimeSuccess stores the records, a second tap shows them. Picker rows are in the same
	 * order as the records, so the chosen index gives the slot's text and id.
	 */
	public void selectTimer() {
		List<String> list = new ArrayList<>();
		if (fhtdata!=null&&fhtdata.result!=null&&fhtdata.result.records!=null&&fhtdata.result.records.size()>0){
			for (FaHuoTime.ResultBean.RecordsBean bean : fhtdata.result.records){
				list.add(bean.itemText);
			}
			new SingleDateAndTimePickerDialog.Builder(getContext())
					.bottomSheet()
					.curved()
					.displayHours(true)
					.displayYears(true)
					.setHoursDatas(list)
					.titleTextSize(16)
					.title("时间选择")
					.listener((date, hours) -> {
						// Sets the loading date, slot text and slot id together. checkData sends
						// the date and the slot id.
						loadingDate = date;
						loadingTime = fhtdata.result.records.get(hours).itemText;
						loadingTimeId = fhtdata.result.records.get(hours).id;
						start_timer.setText(loadingDate + "  " + loadingTime);
					}).display();
		}else{
			LSSLogin user = new LssUserUtil(getContext()).getUser();
			presenter.LSSQueryListFaHuoTime(user.getResult().getToken(),"1237728771369623553");
		}
	}

	/**
	 * Works like selectTimer but fills the unloading date and slot instead. Both pickers share the
	 * same dictionary and the same request when it is missing.
	 */
	public void selectTimerEnd() {
		List<String> list = new ArrayList<>();
		if (fhtdata!=null&&fhtdata.result!=null&&fhtdata.result.records!=null&&fhtdata.result.records.size()>0){
			for (FaHuoTime.ResultBean.RecordsBean bean : fhtdata.result.records){
				list.add(bean.itemText);
			}
			new SingleDateAndTimePickerDialog.Builder(getContext())
					.bottomSheet()
					.curved()
					.displayHours(true)
					.displayYears(true)
					.setHoursDatas(list)
					.titleTextSize(16)
					.title("时间选择")
					.listener((date, hours) -> {
						unloadingData = date;
						unloadingTime = fhtdata.result.records.get(hours).itemText;
						unloadingTimeId = fhtdata.result.records.get(hours).id;
						end_timer.setText(unloadingData + "  " + unloadingTime);
					}).display();
		}else{
			LSSLogin user = new LssUserUtil(getContext()).getUser();
			presenter.LSSQueryListFaHuoTime(user.getResult().getToken(),"1237728771369623553");
		}
	}


}
