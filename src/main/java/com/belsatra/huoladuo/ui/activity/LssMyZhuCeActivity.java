/*
 * Runs the sign-up screen: the user enters a phone number, requests an SMS code, types the code
 * and a password twice, and submits. Requesting a code posts to the server directly. On success it
 * starts a 60-second countdown on the code label, which also blocks resending until the countdown
 * ends. Submitting checks every field in a fixed order, then hands a parameter map to the
 * presenter, which reports back through errorDuanXin or zcsuccess. The phone number is kept in a
 * shared field so the success path can pass it on.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.presenter.LssZhuCePresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssZhuCeView;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

//注册页面
public class LssMyZhuCeActivity extends ToolBarActivity<LssZhuCePresenter> implements LssZhuCeView {

    @BindView(R.id.im_zcback)
    ImageView im_zcback;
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
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;
    @BindView(R.id.cb_xieyi)
    CheckBox cb_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    /**
     * Last phone number read from the input, trimmed. Both the code request and the submit handler
     * set it, and zcsuccess passes it on.
     */
    public String mobile = "";
    /**
     * 验证码定时
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 45,300 ms left shows 45.
            tv_yanzhengma.setText(millisUntilFinished / 1000 + "");

        }

        @Override
        public void onFinish() {
            tv_yanzhengma.setText("重新获取");

        }
    };

    /**
     * 关闭页面
     */
    @OnClick(R.id.im_zcback)
    public void zcbclick() {
        finish();
    }

    /**
     * 注册按钮
     */
    @OnClick(R.id.tv_login)
    public void ZhuCeClick() {
        // The agreement checkbox is enforced only while its row is visible; a hidden row skips
        // this check.
        if (ll_xieyi.getVisibility() == View.VISIBLE) {
            if (!cb_xieyi.isChecked()) {
                toast("请先阅读并同意隐私政策与用户协议");
                return;
            }
        }
        // Passwords are read untrimmed, so spaces count as characters, while the phone number and
        // code are trimmed.
        String mima = et_mima.getText().toString();
        String zaicimima = et_zaicimima.getText().toString();
        mobile = et_shoujihao.getText().toString().trim();
        String yanzhengma = et_yanzhengma.getText().toString().trim();

        // Checks run in order, and the first failure shows its toast and stops. For example, a
        // 5-digit code passes the empty check but fails the length-6 check.
        if (!RegexUtils.isMobileExact(mobile)) {
            toast("请输入正确的手机号");
        } else if (StringUtil.isEmpty(yanzhengma)) {
            toast("验证码不能为空");
        } else if (yanzhengma.length() != 6) {
            toast("验证码输入错误，请重新输入");
        } else if (StringUtil.isEmpty(mima) || StringUtil.isEmpty(zaicimima)) {
            toast("密码不能为空");
        } else if (!StringUtil.isPassword(mima) || !StringUtil.isPassword(zaicimima)) {
            toast("密码8到16位，必须包含大小写字母和数字");
        } else if (!mima.equals(zaicimima)) {
            toast("两次输入的密码不一致");
        } else {
            // Keys are the request fields the presenter sends; memberType is fixed at 0 for this
            // screen.
            Map<String, String> map = new HashMap<>();
            map.put("password", mima);
            map.put("mobile", mobile);
            map.put("captcha", yanzhengma);
            map.put("memberType", "0");
            try {
                // The progress dialog opens before the call, and errorDuanXin closes it when the
                // presenter reports a failure.
                showDialog();
                presenter.LSSRegister(map);
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengnma() {
        // Acts only when the label shows one of the two prompt texts, so taps during the countdown
        // do nothing.
        if (tv_yanzhengma.getText().toString().equals("获取验证码") || tv_yanzhengma.getText().toString().equals("重新获取")) {
            mobile = et_shoujihao.getText().toString().trim();
            if (mobile.isEmpty()) {
                toast("手机号不能为空!");
                return;
            }
            if (!RegexUtils.isMobileExact(mobile)) {
                toast("请输入正确的手机号");
                return;
            }

            FaSong();
        }
    }

    /**
     * Posts the SMS request with the trimmed phone number and fixed mode and source values. The
     * countdown starts only after a successful response, so a failed request leaves the label
     * tappable.
     */
    public void FaSong() {
        Map<String, String> params = new HashMap<>();
        params.put("captcha", et_yanzhengma.getText().toString());
        params.put("smsmode", "1");
        params.put("messageSource", "1");
        params.put("phone", et_shoujihao.getText().toString().trim());
        OkUtil.postJson("sms/send/verifyCode", params, new JsonCallback<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean ret) {
                // onDestroy sets the timer to null, so a response that arrives after the screen
                // closes does not restart it.
                if (null != countDownTimer) {
                    countDownTimer.start();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return LssMyZhuCeActivity.this;
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {
        initXieYi();
    }

    @Override
    public LssZhuCePresenter createPresenter() {
        return new LssZhuCePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhuce;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    /**
     * True for null or zero length; text made only of spaces counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }


    /**
     * 错误消息
     */
    @Override
    public void errorDuanXin(String data) {
        dismissDialog();
        toast(data);
    }

    /**
     * On successful registration, passes the phone number, the typed password and the new id from
     * the response to the next screen in a bundle under the data key, then closes this screen.
     */
    @Override
    public void zcsuccess(LSSLogin data) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("password", et_mima.getText().toString());
        bundle.putString("shipperId", data.getResult().getData().getId());
        startActivity(new Intent(LssMyZhuCeActivity.this, RenZhengActivity.class).putExtra("data", bundle));
        finish();
    }

    /**
     * Builds the agreement sentence with two tappable, recoloured titles. Each title opens the
     * agreement page screen with its own title and address in a Message bundle.
     */
    private void initXieYi() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《示例物流网隐私协议》" +
                "《示例物流网用户注册协议》");
        // Index 7 is the first opening bracket. The first title and its brackets take 11
        // characters, so this span ends, exclusive, at 18. The second bracketed title runs from 18
        // to 31, the end of the string.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(LssMyZhuCeActivity.this, LssZhuCeXieYiActivity.class);
                bundle.putString("title", "示例物流网隐私协议");
                bundle.putString("urlname", "https://www.portal.example/jeecg-boot/bigScreen_new/agreement?agreementCode=privacyPolicy");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 7, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(LssMyZhuCeActivity.this, LssZhuCeXieYiActivity.class);
                bundle.putString("title", "示例物流网用户注册协议");
                bundle.putString("urlname", "https://www.portal.example/jeecg-boot/bigScreen_new/agreement?agreementCode=shipperRegistered");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 18, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 18, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(spannableString);
        // LinkMovementMethod is what lets taps on the ClickableSpan reach onClick.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the label after the activity is gone.
        if (null != countDownTimer) {           //activity结束时清除
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
