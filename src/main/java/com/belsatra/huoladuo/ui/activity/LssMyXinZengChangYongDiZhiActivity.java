/*
 * A form for creating or editing a route between a loading area and an unloading area.
 * initListeners reads an optional "data" bundle; a non-empty "id" in it fills in the fields and
 * makes submit edit that route instead of adding one. The picker screens are started with request
 * code 10201 for the loading side and 10202 for the unloading side. onActivityResult stores the
 * returned area code and names, then getJuLi fills in the distance once both codes are known.
 * submit validates the fields and sends them through OkUtil, and it finishes the screen on
 * success.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.presenter.LssXinZengChangYongDiZhiPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssXinZengChangYongDiZhiView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:新增路线
 */
public class LssMyXinZengChangYongDiZhiActivity extends ToolBarActivity<LssXinZengChangYongDiZhiPresenter> implements LssXinZengChangYongDiZhiView {


    @BindView(R.id.et_xianlu_name)
    EditText et_xianlu_name;
    @BindView(R.id.et_juli)
    EditText et_juli;
    @BindView(R.id.et_zhuanghuoren)
    EditText et_zhuanghuoren;
    @BindView(R.id.et_zhuanghuoshoujihao)
    EditText et_zhuanghuoshoujihao;
    @BindView(R.id.et_xiehuoren)
    EditText et_xiehuoren;
    @BindView(R.id.et_xiehuoshoujihao)
    EditText et_xiehuoshoujihao;
    @BindView(R.id.tv_queren)
    TextView tv_queren;
    @BindView(R.id.img_xzbackxz)
    ImageView img_xzbackxz;
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.address_end)
    TextView address_end;


    @BindView(R.id.ll_zh)
    LinearLayout ll_zh;
    @BindView(R.id.ll_xh)
    LinearLayout ll_xh;

    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.street_end)
    EditText street_end;


    @BindView(R.id.zhuanghuodizhi)
    ImageView zhuanghuodizhi;
    @BindView(R.id.xiehuodizhi)
    ImageView xiehuodizhi;

    /**
     * Empty (or null when the bundle has no "id") means create; any other value is sent as "id"
     * and switches submit to the edit endpoint.
     */
    private  String id = "";
    /**
     * The picked area codes: they come from the edit bundle or from a picker result. submit
     * refuses to send while either one is empty, and getJuLi only queries once both are set.
     */
    private  String addressCodeStart = "";//装货code
    private  String addressCodeEnd = "";//卸货code

    @OnClick({R.id.img_xzbackxz,R.id.ll_zh,R.id.ll_xh,R.id.tv_queren,R.id.xiehuodizhi,R.id.zhuanghuodizhi})
    public void onClick(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Both picker screens share the same two request codes, so onActivityResult treats an
            // address pick and a city pick the same way. In each case it reads "addressCode",
            // "addressName" and "streetName".
            case R.id.xiehuodizhi:
                startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10202);
                break;
            case R.id.zhuanghuodizhi:
                startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10201);
                break;
            case R.id.ll_zh:
                bundle.putString("xx","xx");
                startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data",bundle), 10201);
                break;
            case R.id.ll_xh:
                bundle.putString("xx","xx");
                startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data",bundle), 10202);
                break;
            case R.id.img_xzbackxz:
                finish();
                break;

            case R.id.tv_queren://确认新增

                submit();
                break;
        }


    }

    /**
     * Checks run in a fixed order: line name, loading area code, unloading area code, loading
     * phone, unloading phone. The first failure shows a toast and returns before any request is
     * made. Phones are optional: "" passes, while "123" fails RegexUtils.isMobileExact and stops
     * the submit.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        String lineName = et_xianlu_name.getText().toString().trim();
        if (TextUtils.isEmpty(lineName)) {
            toast("请输入线路名称");
            return;
        }
        if (TextUtils.isEmpty(addressCodeStart)) {
            toast("请输入装货所在地区");
            return;
        }
        if (TextUtils.isEmpty(addressCodeEnd)) {
            toast("请输入卸货所在地区");
            return;
        }
        String loadingPhone = et_zhuanghuoshoujihao.getText().toString().trim();
        if (!TextUtils.isEmpty(loadingPhone) && !RegexUtils.isMobileExact(loadingPhone)) {
            toast("请输入正确的手机号");
            return;
        }
        String unloadPhone = et_xiehuoshoujihao.getText().toString().trim();
        if (!TextUtils.isEmpty(unloadPhone) && !RegexUtils.isMobileExact(unloadPhone)) {
            toast("请输入正确的手机号");
            return;
        }
        map.put("lineName", lineName);//线路名
        // Sent exactly as shown in the field, whether typed by hand or filled by getJuLi; no check
        // is made, so it may be empty.
        map.put("haulDistance", et_juli.getText().toString().trim());//运距

        map.put("freighterName", et_zhuanghuoren.getText().toString().trim());//装货人
        map.put("loadingPhone", loadingPhone);//装货手机号
        map.put("loadingAddress", street_start.getText().toString().trim());//装货详细地址
        map.put("loadingAreaId", addressCodeStart);//装货省市区的code

        map.put("dischargerName", et_xiehuoren.getText().toString().trim());//卸货人
        map.put("unloadPhone", unloadPhone);//卸货手机号
        map.put("unloadAddress", street_end.getText().toString().trim());//卸货详细地址
        map.put("unloadAreaId", addressCodeEnd);//卸货省市区的code
        // With no id the map is POSTed to the add endpoint. Otherwise "id" is added and the map is
        // PUT to the edit endpoint. Both success paths show a toast and close the screen, and both
        // hand this activity to the callback as its Context.
        if (TextUtils.isEmpty(id)) {
            OkUtil.postJson("ntocc/tmsCommonLine/add", map, new JsonCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    toast("新增线路成功");
                    finish();
                }

                @Override
                public Context showLoadingDialog() {

                    return LssMyXinZengChangYongDiZhiActivity.this;
                }
            });
        }else{
            map.put("id", id);//线路id
            OkUtil.putJson("ntocc/tmsCommonLine/edit", map, new JsonCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    toast("编辑成功");
                    finish();
                }

                @Override
                public Context showLoadingDialog() {

                    return LssMyXinZengChangYongDiZhiActivity.this;
                }
            });

        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xinzengdizhi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {


    }

    @Override
    public void initListeners() {
        // Prefill happens only when the bundle carries a non-empty id. The area codes come from
        // "zhuanghuodiqu"/"xiehuodiqu", while the text shown for those areas comes from the keys
        // ending in "1".
        Bundle argumentsBundle = getIntent().getBundleExtra("data");
        if (argumentsBundle != null) {
            id = argumentsBundle.getString("id");
            if(!TextUtils.isEmpty(id)){
                et_xianlu_name.setText(argumentsBundle.getString("lineName"));//线路名称
                et_juli.setText(argumentsBundle.getString("haulDistance"));//运距
                addressCodeStart  = argumentsBundle.getString("zhuanghuodiqu");
                addressCodeEnd  = argumentsBundle.getString("xiehuodiqu");
                et_zhuanghuoren.setText(argumentsBundle.getString("zhuanghuoren"));//装货人
                et_zhuanghuoshoujihao.setText(argumentsBundle.getString("zhuanghuodianhua"));//装货电话
                address_start.setText(argumentsBundle.getString("zhuanghuodiqu1"));//装货地区
                street_start.setText(argumentsBundle.getString("zhuanghuodi"));//装货地点
                et_xiehuoren.setText(argumentsBundle.getString("xiehuoren"));//卸货人
                et_xiehuoshoujihao.setText(argumentsBundle.getString("xiehuodianhua"));//卸货电话
                address_end.setText(argumentsBundle.getString("xiehuodiqu1"));//卸货地区
                street_end.setText(argumentsBundle.getString("xiehuodi"));//卸货地点
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous selection untouched. A null streetName becomes ""
        // so the street field is cleared rather than set to null. Every accepted pick refetches
        // the distance, which overwrites any value typed into et_juli.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10201) {
                addressCodeStart = data.getStringExtra("addressCode");
                address_start.setText(data.getStringExtra("addressName"));
                street_start.setText(data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "");
                getJuLi();
            } else if (requestCode == 10202) {
                addressCodeEnd = data.getStringExtra("addressCode");
                address_end.setText(data.getStringExtra("addressName"));
                street_end.setText(data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "");
                getJuLi();
            }
        }
    }

    /**
     * Does nothing until both area codes are non-empty. The response message is parsed as a
     * double, divided by 1000 and rounded half-up to two decimals. For example, "12345" gives
     * 12.345 and then 12.35. A non-numeric message makes Double.parseDouble throw, and an empty
     * message leaves the field as it was.
     */
    private void getJuLi() {
        if (!TextUtils.isEmpty(addressCodeStart) && !TextUtils.isEmpty(addressCodeEnd)) {
            Map<String, String> map = new HashMap<>();
            map.put("loadingAreaId", addressCodeStart);//地区id
            map.put("unloadAreaId", addressCodeEnd);//地区id

            OkUtil.postJson("ntocc/Amap/queryDistance", map, new JsonCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {

                    if (!TextUtils.isEmpty(data.getMessage())) {
                        BigDecimal kilometres = BigDecimal.valueOf(Double.parseDouble(data.getMessage()) / 1000);
                        Double distance = kilometres.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(); // 保留两位小数
                        et_juli.setText(String.valueOf(distance));
                    }

                }

                @Override
                public Context showLoadingDialog() {
                    return LssMyXinZengChangYongDiZhiActivity.this;
                }
            });
        }
    }

    /**
     * Presenter callbacks: success shows the message with ToastUtils and closes the screen; errors
     * are ignored.
     */
    @Override
    public void successCyxl(String message) {
        ToastUtils.showShort(message);

        finish();
    }

    @Override
    public void errorCyxl(String message) {

    }

    @Override
    public LssXinZengChangYongDiZhiPresenter createPresenter() {
        return new LssXinZengChangYongDiZhiPresenter();
    }
}
