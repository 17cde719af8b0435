/*
 * Shows a fixed agreement web page in a WebView under a title bar, with no presenter.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * 货物运输协议：与 LssZhuCeXieYiActivity 对 agreementCode=goodsTransport 显示的是同一页面。
 */
public class LssMyYunShuXieYiActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_yun_shu_xie_yi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "货物运输协议";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        WebView wv_webview = findViewById(R.id.wv_webview);
        // JavaScript and DOM storage are switched on so the page can run its scripts and keep
        // local data.
        wv_webview.getSettings().setJavaScriptEnabled(true);
        wv_webview.getSettings().setDomStorageEnabled(true);
        // With a plain WebViewClient, links open inside this WebView and not in an outside
        // browser.
        wv_webview.setWebViewClient(new WebViewClient());
        wv_webview.loadUrl("https://www.cargo-platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=goodsTransport");
    }

    @Override
    public void initListeners() {

    }
}
