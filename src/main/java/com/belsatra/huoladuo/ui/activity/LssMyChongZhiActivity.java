/*
 * Checks the entered amount and passes it, with an account type chosen by a radio button, to one
 * of two transfer screens. No presenter is created, and all the work happens in the confirm click
 * handler.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.utils.StringUtil;

/**
 * 充值：填金额、选账户类型，再进线下转账页 data{num, type}。
 * type 与提现的 withdrawType 一致："1" 平台账户 → PlatformRechargeActivity，"2" 农行账户 → PersonalRechargeActivity。
 * 转账提交成功后由那两个页面把本页关掉。
 */
public class LssMyChongZhiActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_chong_zhi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "充值";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        EditText et_jine = findViewById(R.id.et_jine);
        RadioButton rb_pingtai = findViewById(R.id.rb_pingtai);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The trimmed text itself is forwarded, not the parsed number, so the next screen gets
            // the amount exactly as typed.
            String num = et_jine.getText().toString().trim();
            if (StringUtil.isEmpty(num)) {
                toast("充值金额不能为空");
                return;
            }
            // Text that does not parse counts as 0. For example, both "abc" and "0.00" end up as 0
            // and are stopped by the check below.
            double amount;
            try {
                amount = Double.parseDouble(num);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount == 0) {
                toast("充值金额不能等于0");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("num", num);
            // If rb_pingtai is checked, type "1" goes to PlatformRechargeActivity. In any other
            // state, including nothing checked, type "2" goes to PersonalRechargeActivity.
            if (rb_pingtai.isChecked()) {
                bundle.putString("type", "1");
                startActivity(PlatformRechargeActivity.class, bundle);
            } else {
                bundle.putString("type", "2");
                startActivity(PersonalRechargeActivity.class, bundle);
            }
        });
    }
}
