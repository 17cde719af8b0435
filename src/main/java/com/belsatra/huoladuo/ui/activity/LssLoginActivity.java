/*
 * Logs a user in either by SMS code or by password and hands the request to LssLoginPresenter,
 * which answers through successLogin, errorLogin or noRenZheng. yanzhengmadenglu picks the mode;
 * the two tab handlers set it and swap the visible fields, and dianjishijian reads it to choose
 * the fields checked and the parameters sent. The code button posts an SMS request and, once the
 * server succeeds, starts a 60-second countdown shown on the button itself, whose text also
 * decides whether a new request is allowed. On success the user is stored, a push alias is set and
 * MainActivity opens with the token; an account needing verification goes to RenZhengActivity with
 * the entered credentials.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.RegexUtils;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.presenter.LssLoginPresenter;
import com.belsatra.huoladuo.ui.activity.base.BaseActivity;
import com.belsatra.huoladuo.ui.view.LssLoginView;
import com.belsatra.huoladuo.utils.Bun;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LssLoginActivity extends BaseActivity<LssLoginPresenter> implements LssLoginView {

    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.et_yanzhengma)
    EditText et_yanzhengma;
    @BindView(R.id.tv_yanzhengma)
    TextView tv_yanzhengma;
    @BindView(R.id.tv_wangjimima)
    TextView tv_wangjimima;
    @BindView(R.id.tv_yzmdl)
    TextView tv_yzmdl;
    @BindView(R.id.tv_mmdl)
    TextView tv_mmdl;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.et_yanzhengma1)
    EditText et_yanzhengma1;
    @BindView(R.id.tv_zhuce)
    TextView tv_zhuce;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.cb_xieyi)
    CheckBox cb_xieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout ll_xieyi;

    /**
     * 0 means SMS-code login and 1 password login; it starts at 0, so the code form is the assumed
     * state at launch.
     */
    private int yanzhengmadenglu = 0;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        initXieYi();
    }

    @Override
    public LssLoginPresenter createPresenter() {
        return new LssLoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_login;
    }

    @OnClick(R.id.tv_login)
    public void dianjishijian() {
        // The agreement checkbox is enforced only while its row is visible; a hidden row skips the
        // check.
        if (ll_xieyi.getVisibility() == View.VISIBLE) {
            if (!cb_xieyi.isChecked()) {
                toast("请先阅读并同意隐私政策与用户协议");
                return;
            }
        }
        // Kept in fields rather than locals so noRenZheng can forward them after the server
        // answers.
        mobile = et_shoujihao.getText().toString().trim();
        yanzhengma = et_yanzhengma.getText().toString().trim();
        password = et_yanzhengma1.getText().toString().trim();
        if (yanzhengmadenglu == 0) {
            //验证码登录
            if (!RegexUtils.isMobileExact(mobile)) {
                toast("请输入正确的手机号");
            } else if (StringUtil.isEmpty(yanzhengma)) {
                toast("验证码不能为空");
            } else if (yanzhengma.length() != 6) {
                toast("验证码输入错误，请重新输入");
            } else {
                // Code login sends the phone as "mobile" with "captcha"; password login sends it
                // as "username". appType is 1 in both.
                Map<String, Object> params = new HashMap<>();
                params.put("captcha", yanzhengma);
                params.put("mobile", mobile);
                params.put("appType", 1);
                try {
                    // The dialog shown here is dismissed by whichever of the three presenter
                    // callbacks answers.
                    showDialog();
                    presenter.Login(params);
                } catch (Exception e) {
                    e.toString();
                }
            }
        } else {
            //密码登录
            if (!RegexUtils.isMobileExact(mobile)) {
                toast("请输入正确的手机号");
            } else if (StringUtil.isEmpty(password)) {
                toast("密码不能为空");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("password", password);
                params.put("username", mobile);
                params.put("appType", 1);
                try {
                    showDialog();
                    presenter.MiMaLogin(params);
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }

    @OnClick(R.id.tv_yanzhengma)
    public void yanzhengnma() {
        // The button text acts as state: during the countdown it reads a number such as "45",
        // matching neither label, so taps do nothing until onFinish restores "重新获取".
        if (tv_yanzhengma.getText().toString().equals("获取验证码") || tv_yanzhengma.getText().toString().equals("重新获取")) {
            mobile = et_shoujihao.getText().toString().trim();
            if (!RegexUtils.isMobileExact(mobile)) {
                toast("请输入正确的手机号");
            } else {
                FaSong();
            }
        }
    }

    @OnClick(R.id.tv_wangjimima)
    public void wangjimima() {
        startActivity(LssMyWangJiMiMaActivity.class);
    }

    @OnClick(R.id.tv_zhuce)
    public void zhuce() {
        startActivity(LssMyZhuCeActivity.class);
    }

    @OnClick(R.id.tv_yzmdl)
    public void yzmdlclick() {
        // Switching tabs only changes visibility, so text typed into the hidden field stays and is
        // still read into its field by dianjishijian.
        yanzhengmadenglu = 0;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_color));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        view_1.setVisibility(View.INVISIBLE);
        view_2.setVisibility(View.VISIBLE);
        tv_yanzhengma.setVisibility(View.VISIBLE);
        et_yanzhengma.setVisibility(View.VISIBLE);
        et_yanzhengma1.setVisibility(View.GONE);
        et_yanzhengma.setHint("请输入验证码");
        tv_wangjimima.setVisibility(View.GONE);
    }


    @OnClick(R.id.tv_mmdl)
    public void mmdlclick() {
        yanzhengmadenglu = 1;
        tv_yzmdl.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_mmdl.setTextColor(getResources().getColor(R.color.theme_color));
        view_1.setVisibility(View.VISIBLE);
        view_2.setVisibility(View.INVISIBLE);
        tv_yanzhengma.setVisibility(View.GONE);
        et_yanzhengma.setVisibility(View.GONE);
        et_yanzhengma1.setVisibility(View.VISIBLE);
        et_yanzhengma1.setHint("请输入密码");
        tv_wangjimima.setVisibility(View.VISIBLE);

        // Paint.setFlags replaces the whole flag set, leaving underline as the only flag.
        tv_wangjimima.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Last values read from the form by dianjishijian (mobile also by yanzhengnma); noRenZheng
     * forwards them.
     */
    public String mobile = "";
    public String yanzhengma = "";
    public String password = "";

    LSSLogin loginmodel;

    /**
     * 发送短信
     */
    public void FaSong() {
        // Along with the phone, the request carries the code field's current text and the fixed
        // values "0" for smsmode and "1" for messageSource.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("captcha", et_yanzhengma.getText().toString());
        parameters.put("smsmode", "0");
        parameters.put("messageSource", "1");
        parameters.put("phone", et_shoujihao.getText().toString().trim());
        // The success callback runs only when the server reports success, so the countdown never
        // starts on a failed send.
        OkUtil.postJson("sms/send/verifyCode", parameters, new JsonCallback<ResponseBean>() {

            @Override
            public Context showLoadingDialog() {
                return LssLoginActivity.this;
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // The countdown starts only after the server reports success. On failure the label
                // stays as it is, so the user can tap again. A closed screen has no timer left.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * Runs 60 000 ms, ticking every 1 000 ms; integer division truncates, so 42 700 ms left shows
     * "42". It is created with the activity but only ticks after FaSong starts it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_yanzhengma.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            tv_yanzhengma.setText("重新获取");
        }
    };

    @Override
    public void initListeners() {

    }

    @Override
    public void successLogin(LSSLogin model) {
        // Kept so the token can be read when opening MainActivity below.
        loginmodel = model;
        // The user is persisted before navigation, so it is saved even if a later step throws.
        new LssUserUtil(getContext()).putUser(model);
        try {
            // Registers the user id as the push alias; the result is ignored and any exception,
            // such as from a null user chain, is dropped so login still proceeds.
            JPushInterface.setAlias(getContext(), model.getResult().getUserInfo().getId(), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {

                }
            });
        } catch (Exception e) {

        }
        toast(model.getMessage());
        try {
            dismissDialog();
        } catch (Exception e) {
        }
        // The token travels in the bundle Bun builds; finish removes this screen so Back from the
        // main screen does not return to login.
        startActivity(MainActivity.class, new Bun().putString("token", loginmodel.getResult().getToken()).ok());
        finish();

    }

    @Override
    public void errorLogin(String result) {
        dismissDialog();
        toast(result);
    }

    @Override
    public void noRenZheng(LSSLogin model) {
        dismissDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("captcha", yanzhengma);
        bundle.putString("password", password);
        // RenZhengActivity receives all three credential fields whichever mode was used, plus the
        // shipper id from the response, under the extra "data".
        bundle.putString("shipperId", model.getResult().getData().getId());
        startActivity(new Intent(this, RenZhengActivity.class).putExtra("data", bundle));
        finish();
    }

    private void initXieYi() {
        // The span offsets index into this exact text: the 7-character lead-in is 0–6, the first
        // bracketed title (11 characters) is 7–17 and the second (13 characters) is 18–30, so
        // rewording it means recomputing 7, 18 and 31.
        SpannableString spannableString = new SpannableString("我已阅读并同意《远航供应链隐私协议》《远航供应链用户注册协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(LssLoginActivity.this, LssZhuCeXieYiActivity.class);
                bundle.putString("title", "远航供应链隐私协议");
                bundle.putString("urlname", "https://www.cargo-platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=privacyPolicy");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default underline; the link colour comes from the ForegroundColorSpan
                // added over the same range.
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorPrimary)), 7, 18,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(LssLoginActivity.this, LssZhuCeXieYiActivity.class);
                bundle.putString("title", "远航供应链用户注册协议");
                bundle.putString("urlname", "https://www.cargo-platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=shipperRegistered");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 18, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorPrimary)), 18, 31,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void startLogin(Context context) {
        // NEW_TASK lets this start from a non-activity context, and CLEAR_TASK removes every
        // activity already in the task so login becomes the only one.
        context.startActivity(new Intent(context, LssLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to a destroyed screen; setting null also stops
        // FaSong's success callback from restarting it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
