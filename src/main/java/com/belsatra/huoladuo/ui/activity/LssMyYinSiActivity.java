/*
 * Shows one switch that sets whether the phone number is hidden, kept in sync with the server. On
 * open it asks for the current value; each tap sends the new value; every reply sets the switch.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.Switch;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.YinSi;
import com.belsatra.huoladuo.presenter.LssYinSiPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssYinSiView;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私设置：一个开关 hidePhone（"1" 对司机隐藏手机号 / "0" 不隐藏）。
 * 打开时发空 map 取当前设置，点开关时只发 hidePhone；开关状态以返回的 result 为准。
 */
public class LssMyYinSiActivity extends ToolBarActivity<LssYinSiPresenter> implements LssYinSiView {

    Switch sw_hidephone;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_yin_si;
    }

    @Override
    protected CharSequence provideTitle() {
        return "隐私设置";
    }

    @Override
    public LssYinSiPresenter createPresenter() {
        return new LssYinSiPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The view is looked up after super.initThings and before initListeners, which uses it.
        sw_hidephone = findViewById(R.id.sw_hidephone);
    }

    @Override
    public void initListeners() {
        // A Switch toggles itself before the click listener runs, so isChecked already gives the
        // new state: turning it on sends "1".
        sw_hidephone.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            map.put("hidePhone", sw_hidephone.isChecked() ? "1" : "0");
            presenter.PrivateSetting(map);
        });
        // This first request runs during onCreate, once the listener is in place, and fills the
        // switch with the stored value.
        presenter.PrivateSetting(new HashMap<>());
    }

    @Override
    public void successyinsi(YinSi yinSi) {
        // Any value other than "1" unchecks the switch. setChecked does not fire the
        // OnClickListener, so this does not send another request.
        sw_hidephone.setChecked("1".equals(yinSi.result.hidePhone));
    }

    @Override
    public void erroryinsi(String msgError) {
        toast(msgError);
    }
}
