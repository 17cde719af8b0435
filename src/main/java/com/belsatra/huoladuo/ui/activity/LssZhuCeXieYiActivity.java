/*
 * Displays a web page with a title, both read from a Message bundle holding title and urlname; the
 * sign-up screen launches it this way for its agreement links. If the extras are missing, the
 * error is ignored, the title stays unset and url keeps its initial value.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;

public class LssZhuCeXieYiActivity extends ToolBarActivity {
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {
        String url = "";
        // Any exception here, such as a missing bundle, is ignored, and the page still loads with
        // whatever url holds.
        try {
            Bundle message = getIntent().getBundleExtra("Message");
            String title = message.getString("title");
            url = message.getString("urlname");
            tv_title.setText(title);
        } catch (Exception e) {
        }


        wv_webview.getSettings().setJavaScriptEnabled(true);//链接的内容是js写的话，设置这个参数为true
        // File access is off, so this WebView does not load file URLs.
        wv_webview.getSettings().setAllowFileAccess(false);//设置这个属性可以支持在webview加载file的协议
        wv_webview.getSettings().setDatabaseEnabled(true);//本地缓存
        wv_webview.getSettings().setDefaultTextEncodingName("UTF-8");//设置获取的url的语言为utf-8
        // Turns on DOM storage alongside the database setting for the loaded page's scripts.
        wv_webview.getSettings().setDomStorageEnabled(true);
        wv_webview.getSettings().setSavePassword(false);

        wv_webview.loadUrl(url);

        // Setting a WebViewClient keeps links opened from the page inside this WebView rather than
        // handing them to another app.
        wv_webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLodading(WebView vieww, String url) {
                vieww.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_zhucexieyi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }


    @OnClick(R.id.img_zcxyback)
    public void zcxyback() {
        finish();
    }
}
