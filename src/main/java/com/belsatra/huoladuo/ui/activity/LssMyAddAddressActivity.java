/*
 * Form screen for adding or editing a saved shipping address, backed by
 * LssXinShouJianDiZhiPresenter. initListeners reads an optional "data" bundle; a non-empty "id" in
 * it switches the form to edit mode and prefills the fields and the default switch. The region
 * comes from LssCitySelectActivity through onActivityResult, which stores the code and name sent
 * on submit. tv_tijiaorenzhengclick validates the fields, builds the request map and calls Edit or
 * Add depending on whether id is empty. The presenter reports back through successCyxl, which
 * closes the screen, or errorCyxl, which leaves it open.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.presenter.LssXinShouJianDiZhiPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssXinZengChangYongDiZhiView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class LssMyAddAddressActivity extends ToolBarActivity<LssXinShouJianDiZhiPresenter> implements LssXinZengChangYongDiZhiView {


    @BindView(R.id.img_xzsjbackxz)
    ImageView img_xzsjbackxz;
    @BindView(R.id.im_moren)
    ImageView im_moren;
    @BindView(R.id.ll_dizhixuanze)
    LinearLayout ll_dizhixuanze;
    @BindView(R.id.tv_suozaidiqu)
    TextView tv_suozaidiqu;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.et_shoujianren)
    EditText et_shoujianren;
    @BindView(R.id.et_xiangxidizhi)
    EditText et_xiangxidizhi;
    @BindView(R.id.et_youbian)
    EditText et_youbian;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    /**
     * Default-address flag sent as isDefault: 0 is off and 1 is on. morenclick and initListeners
     * keep it in step with the switch image.
     */
    private int moren=0;
    /**
     * County code and display name of the chosen region, sent as countyCode and location. They
     * come from the edit extras or the city picker result and stay empty until then.
     */
    private String addressCodeStart = "";
    private String addressNameStart = "";
    private String streetNameStart = "";
    /**
     * Empty means add; a non-empty value taken from the launch extras means edit that record.
     */
    private String id="";
    /**
     * Left empty; this screen does its field setup in initListeners.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xinzengshoujiandizhi;
    }
    @OnClick(R.id.img_xzsjbackxz)
    public void zxsjclick(){
        finish();
    }
    @Override
    protected CharSequence provideTitle() {
        return "";
    }
    @OnClick(R.id.im_moren)
    public void morenclick(){
        if (moren==0){
            moren=1;
            im_moren.setImageResource(R.drawable.switch_btn_on);

        }else {
            moren=0;
            im_moren.setImageResource(R.drawable.switch_btn_off);
        }
    }
    @OnClick(R.id.ll_dizhixuanze)
    public void dzxzclick(){
        Bundle bundle = new Bundle();
        bundle.putString("xx","xx");
        // Request code 10201 is the one onActivityResult checks; the bundle under "data" holds
        // only a dummy key.
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data",bundle), 10201);
    }

    @OnClick(R.id.tv_tijiaorenzheng)
    public void tv_tijiaorenzhengclick() {
        // Checks run in order and stop at the first failure with a toast. All five inputs,
        // including the postal code, are required, and the region label must not still read "请选择".
        if (StringUtil.isEmpty(et_shoujianren.getText().toString())) {
            toast("请填写收件人信息");
        } else  if (tv_suozaidiqu.getText().equals("请选择")){
            toast("请选择所在地");
        }else if (StringUtil.isEmpty(et_xiangxidizhi.getText().toString())) {
            toast("请填写详细地址");
        } else if (StringUtil.isEmpty(et_youbian.getText().toString())) {
            toast("请填写邮编");
        } else if (StringUtil.isEmpty(et_shoujihao.getText().toString())) {
            toast("请填写手机号");
        } else {
            LssUserUtil userUtil = new LssUserUtil(getContext());
            LSSLogin user = userUtil.getUser();
            Map<String, Object>map=new HashMap<>();
            map.put("countyCode",addressCodeStart);
            map.put("isDefault",moren);
            map.put("location",addressNameStart);
            map.put("phone",et_shoujihao.getText().toString());
            map.put("postalCode",et_youbian.getText().toString());
            map.put("receivingName",et_shoujianren.getText().toString());
            map.put("streetAddress",et_xiangxidizhi.getText().toString());
            // id is sent in both cases, as an empty string when adding.
            map.put("id",id);
            // Exceptions from the presenter call, including a null user or token, are caught and
            // reported as a failed save.
            try {
                if (id.length()>0){
                    presenter.ShouJianDiZhiEdit(user.getResult().getToken(),map);
                }else {
                    presenter.ShouJianDiZhiAdd(user.getResult().getToken(),map);
                }

            }catch (Exception e){
                toast("保存失败");
            }

        }
    }

    @Override
    public void initListeners() {
        try {
            // A missing "data" bundle throws here and the catch swallows it, leaving id empty so
            // the form stays in add mode; a bundle without "id" gives the "" default.
            id = getIntent().getBundleExtra("data").getString("id", "");
            if(id.length()>0){
                addressCodeStart=getIntent().getBundleExtra("data").getString("countyCode");
                addressNameStart=getIntent().getBundleExtra("data").getString("location");
                et_shoujianren.setText(getIntent().getBundleExtra("data").getString("receivingName"));
                et_xiangxidizhi.setText(getIntent().getBundleExtra("data").getString("streetAddress"));
                et_youbian.setText(getIntent().getBundleExtra("data").getString("postalCode"));
                et_shoujihao.setText(getIntent().getBundleExtra("data").getString("phone"));
                tv_suozaidiqu.setText(addressNameStart);
                // Any isDefault other than "0" counts as default; a missing value throws, and the
                // catch leaves moren at 0.
                if (getIntent().getBundleExtra("data").getString("isDefault").equals("0")){
                    im_moren.setImageResource(R.drawable.switch_btn_off);
                    moren=0;
                }else {
                    im_moren.setImageResource(R.drawable.switch_btn_on);
                    moren=1;
                }

            }

        }catch (Exception e){

        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled picker, leave the current region unchanged.
        if (requestCode == 10201 && resultCode == RESULT_OK) {
            addressCodeStart = data.getStringExtra("addressCode");
            addressNameStart = data.getStringExtra("addressName");
            // streetName falls back to an empty string when the picker sends none; it is stored
            // but not shown or submitted.
            streetNameStart = data.getStringExtra("streetName") == null ? "" : data.getStringExtra("streetName");
            tv_suozaidiqu.setText(addressNameStart);

        }


    }

    @Override
    public LssXinShouJianDiZhiPresenter createPresenter() {
        return new LssXinShouJianDiZhiPresenter();
    }

    @Override
    public void successCyxl(String message) {
        toast(message);
        finish();
    }

    @Override
    public void errorCyxl(String message) {
        toast(message);
    }
}
