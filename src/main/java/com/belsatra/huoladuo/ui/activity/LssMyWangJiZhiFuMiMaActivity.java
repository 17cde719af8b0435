/*
 * Lets a signed-in user set or change a six-digit payment password. initListeners fills the phone
 * label from the stored login and picks the title from the launching intent. yanzhengnma then
 * sends a code to that label's number through FaSong and starts a 60-second countdown on success.
 * ZhuCeClick checks the code and both password fields, then passes the stored token, password and
 * code to the presenter, whose result arrives through successZF or errorZF. The countdown timer is
 * shared between the send callback and onDestroy.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.presenter.ZhiFuMiMaPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.ZhiFuMiMaView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class LssMyWangJiZhiFuMiMaActivity extends ToolBarActivity<ZhiFuMiMaPresenter> implements ZhiFuMiMaView {

    @BindView(R.id.img_backzf)
    ImageView img_backzf;
    @BindView(R.id.tv_shoujihao)
    TextView tv_shoujihao;
    @BindView(R.id.et_mima)
    EditText et_mima;
    @BindView(R.id.et_zaicimima)
    EditText et_zaicimima;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set only by FaSong, from the phone label rather than from an input field.
     */
    public String mobile="";
    @OnClick(R.id.img_backzf)
    public void backClick(){
        finish();
    }
    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengnma(){
        // The label acts as a gate: only the initial text or the text from onFinish allow a send,
        // so the countdown digits block repeated requests.
        if (!tv_yanzhengma.getText().toString().equals("获取验证码") &&
                !tv_yanzhengma.getText().toString().equals("重新获取"))
        {
            return;
        }
        // No format check is done here, because the number comes from the stored account through
        // initListeners rather than from typing.
        FaSong();
    }
    public void FaSong(){
        mobile=tv_shoujihao.getText().toString().trim();
        Map<String, String> param = new HashMap<>();
        param.put("captcha", et_yanzhengma.getText().toString());
        // smsmode and messageSource are fixed here to values that differ from the login-password
        // screen's. The code field's current text is also sent.
        param.put("smsmode", "3");
        param.put("messageSource", "0");
        param.put("phone",mobile);
        OkUtil.postJson("sms/send/verifyCode",param , new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The timer is null after onDestroy, so a late reply starts nothing.
                if (countDownTimer!=null){
                    countDownTimer.start();
                }

            }

            @Override
            public Context showLoadingDialog() {
                return LssMyWangJiZhiFuMiMaActivity.this;
            }


        });



    }
    @OnClick(R.id.tv_login)
    public void ZhuCeClick(){
        String mima=et_mima.getText().toString();
        String zaicimima=et_zaicimima.getText().toString();
        String yanzhengma=et_yanzhengma.getText().toString().trim();
        // Fails fast in this order: empty code, code length other than 6, an empty password field,
        // StringUtil.isPayPassword on either field, then a mismatch. Example: code "12345" stops
        // at the length toast even if both passwords match.
        if(StringUtil.isEmpty(yanzhengma)){
            toast("验证码不能为空");
        }else if(yanzhengma.length()!=6){
            toast("验证码输入错误，请重新输入");
        }else  if(!StringUtil.isEmpty(mima)&&!StringUtil.isEmpty(zaicimima)){
            if(!StringUtil.isPayPassword(mima)||!StringUtil.isPayPassword(zaicimima)){
                toast("密码必须由6位纯数字组成");
            }else {
                if (!mima.equals(zaicimima)) {
                    toast("两次输入的密码不一致");
                } else {

                    // The token comes from the stored login and is read only after all input
                    // checks pass. The phone label plays no part in this request.
                    LssUserUtil lssUserUtil = new LssUserUtil(getContext());
                    LSSLogin user = lssUserUtil.getUser();

                    try {
                        // Shown before the call so that successZF or errorZF, which both dismiss
                        // it, have a dialog to close.
                        showDialog();
                        // 设置支付密码
                        presenter.SetPayPassword(user.getResult().getToken(),mima,yanzhengma);
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        }else{
            toast("支付密码不能为空");
        }


    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shezhizhifumima;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
        // Fills the label that FaSong later reads as the destination number.
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin user = lssUserUtil.getUser();
        tv_shoujihao.setText(""+user.getResult().getUserInfo().getPhone());
        try {
            // The title depends on the int wjorsz in the Message bundle: 0 picks the first title,
            // 1 the second, and any other value keeps the layout's text. Bundle.getInt returns 0
            // for a missing key, so a bundle without wjorsz still picks the first title. With no
            // bundle at all, the title stays unchanged.
            Bundle bundle = this.getIntent().getBundleExtra("Message");
            if(bundle!=null){
                int wjorsz = bundle.getInt("wjorsz");
                if(wjorsz==0){
                    tv_title.setText("设置支付密码");
                }else if(wjorsz==1){
                    tv_title.setText("修改支付密码");
                }

            }
        }catch (Exception e){

        }
    }

    @Override
    public ZhiFuMiMaPresenter createPresenter() {
        return new ZhiFuMiMaPresenter();
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }



    @Override
    public void successZF(String message) {
        dismissDialog();
        toast(message);
        // Marks the cached account as having a payment password. Cache failures are ignored, and
        // the screen closes regardless.
        try {
            LssUserUtil lssUserUtil = new LssUserUtil(getContext());
            LSSOwn own = lssUserUtil.getOwn();
            own.getResult().setIsPayPassword(1);
            lssUserUtil.putOwn(own);
        } catch (Exception e){
        }
        finish();
    }

    @Override
    public void errorZF(String message) {
        dismissDialog();
        toast(message);
    }

    /**
     * A 60-second countdown with 1-second ticks; for example, 41700 ms left shows 41.
     */
    CountDownTimer countDownTimer =   new CountDownTimer(60*1000, 1000){

        @Override
        public void onTick(long millisUntilFinished) {
            tv_yanzhengma.setText(""+millisUntilFinished/1000);
        }

        @Override
        public void onFinish() {
            tv_yanzhengma.setText("重新获取");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps ticks off a destroyed screen, and nulling lets the send callback skip a
        // late start.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }

    }
}
