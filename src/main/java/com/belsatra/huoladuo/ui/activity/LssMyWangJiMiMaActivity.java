/*
 * Lets a user reset the login password by phone: yanzhengnma validates the typed number and calls
 * FaSong, which posts a code request and, on success, starts a 60-second countdown on the code
 * button. ZhuCeClick checks the number, the six-character code and two matching passwords, shows a
 * dialog and hands them to the presenter. The presenter reports back through errorDuanXin or
 * zcsuccess, and both close the dialog. The countdown timer is shared by the send callback, which
 * starts it, and onDestroy, which cancels and nulls it.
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

import com.blankj.utilcode.util.RegexUtils;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.presenter.LssWangJiMiMaPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssWangJiMiMaView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class LssMyWangJiMiMaActivity extends ToolBarActivity<LssWangJiMiMaPresenter> implements LssWangJiMiMaView {

    @BindView(R.id.im_wjmmback)
    ImageView im_wjmmback;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.et_mima)
    EditText et_mima;
    @BindView(R.id.et_zaicimima)
    EditText et_zaicimima;
    /**
     * Both click handlers overwrite this from the phone field before using it, so it only holds
     * the number from the latest tap.
     */
    public String mobile="";
    @OnClick(R.id.im_wjmmback)
    public void zcbclick(){
        finish();
    }
    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengnma(){
        // The button label doubles as state: only the initial text or the text set by onFinish let
        // a request through. During the countdown onTick writes digits here, so taps before the 60
        // seconds end are ignored.
        if (!tv_yanzhengma.getText().toString().equals("获取验证码") &&
                !tv_yanzhengma.getText().toString().equals("重新获取"))
        {
            return;
        }
       mobile = et_shoujihao.getText().toString().trim();

        if(mobile.isEmpty()){
            toast("手机号不能为空!");
            return;
        }

        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
            return;
        }
        FaSong();
    }
    public void FaSong(){
        // The request sends the phone, the current text of the code field, and fixed smsmode and
        // messageSource values. The phone is read again from the field here rather than taken from
        // mobile.
        Map<String, String> param = new HashMap<>();
        param.put("captcha", et_yanzhengma.getText().toString());
        param.put("smsmode", "2");
        param.put("messageSource", "1");
        param.put("phone", et_shoujihao.getText().toString().trim());
        OkUtil.postJson("sms/send/verifyCode",param , new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The null check matters because onDestroy nulls the timer, so a reply arriving
                // after the screen is gone starts nothing.
                if (countDownTimer!=null){
                    countDownTimer.start();
                }

            }

            @Override
            public Context showLoadingDialog() {
                return LssMyWangJiMiMaActivity.this;
            }


        });


    }
    @OnClick(R.id.tv_login)
    public void ZhuCeClick(){
        String mima=et_mima.getText().toString();
        String zaicimima=et_zaicimima.getText().toString();
        mobile=et_shoujihao.getText().toString().trim();
        String yanzhengma=et_yanzhengma.getText().toString().trim();
            // Checks run in a fixed order and stop at the first failure, each with its own toast:
            // phone format, empty code, code length other than 6, then the passwords. Example: a
            // valid phone with code "12345" stops at the length check and never reaches the
            // password rules.
            if (!RegexUtils.isMobileExact(mobile)) {
                toast("请输入正确的手机号");
            }else if(StringUtil.isEmpty(yanzhengma)){
                toast("验证码不能为空");
            }else if(yanzhengma.length()!=6){
                toast("验证码输入错误，请重新输入");
            }else  if(!StringUtil.isEmpty(mima)&&!StringUtil.isEmpty(zaicimima)){
                if(!StringUtil.isPassword(mima)||!StringUtil.isPassword(zaicimima)){
                    toast("密码8到16位，必须包含大小写字母和数字");
                }else {
                    // Equality is checked only after both pass StringUtil.isPassword, so two
                    // differing invalid passwords get the format message, not the mismatch one.
                    if (!mima.equals(zaicimima)) {
                        toast("两次输入的密码不一致");
                    } else {
                        try {
                            // The dialog is shown before the call so that errorDuanXin or
                            // zcsuccess, which both dismiss it, have one to close.
                            showDialog();
                            presenter.ForgetLogPassword(yanzhengma,mima,mobile);
                        } catch (Exception e) {
                            e.toString();
                        }

                    }
                }
            }else{
                toast("密码不能为空");
            }


    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_wangjimima;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public LssWangJiMiMaPresenter createPresenter() {
        return new LssWangJiMiMaPresenter();
    }

    /**
     * Returns true for null or a zero-length sequence; whitespace-only text counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }


    @Override
    public void errorDuanXin(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void zcsuccess(LSSLogin login) {
        dismissDialog();
        toast("密码修改成功");

        try {
            // Marks the cached account as having a login password. Any failure while reading or
            // writing the cache is ignored, and the screen still closes.
            LssUserUtil lssUserUtil = new LssUserUtil(getContext());
            LSSOwn own = lssUserUtil.getOwn();
            own.getResult().setIsPassword(1);
            lssUserUtil.putOwn(own);
        } catch (Exception e){
        }

        finish();
    }

    /**
     * Counts down 60 seconds in 1-second ticks. It is created with the activity, so it exists
     * before any send can succeed.
     */
    CountDownTimer countDownTimer =   new CountDownTimer(60*1000, 1000){

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining shows 59.
            tv_yanzhengma.setText(""+millisUntilFinished/1000);
        }

        @Override
        public void onFinish() {
            // Restores one of the two labels yanzhengnma accepts, which lets a new request
            // through.
            tv_yanzhengma.setText("重新获取");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the button after destruction. Nulling makes the
        // send callback's null check skip a late start.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }

    }
}
