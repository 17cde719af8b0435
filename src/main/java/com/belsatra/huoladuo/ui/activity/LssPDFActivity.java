/*
 * Shows a PDF inside a WebView by loading an HTML page bundled in the app's assets and passing the
 * PDF location as its pdfpath query parameter. The launching intent must carry a data bundle. That
 * bundle's jsonStr gives the location and its title fills the header. A progress bar tracks page
 * loading and hides when loading completes.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;

import me.jingbin.progress.WebProgress;

public class LssPDFActivity extends ToolBarActivity {
    @BindView(R.id.img_zcxyback)
    ImageView img_zcxyback;

    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.progress)
    WebProgress mProgress;

    /**
     * PDF location taken from the intent and appended as it is to the asset page's query string.
     */
    private String mUrl = "";

    /**
     * 关闭页面
     */
    @OnClick(R.id.img_zcxyback)
    public void zcxyback() {
        finish();
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {

        // Both values come from the same bundle the caller puts under the data key.
        mUrl = getIntent().getBundleExtra("data").getString("jsonStr");
        tv_title.setText(getIntent().getBundleExtra("data").getString("title"));
        // Settings are applied before loadUrl so JavaScript and file access hold for the first
        // load.
        initWebSettings();
        try {
            //pdf 加载
            wv_webview.loadUrl("file:///android_asset/mypdf.html?pdfpath=" + mUrl);
            mProgress.show();
            mProgress.setColor(getResources().getColor(R.color.colorPrimaryDark));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }


    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_pdf;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    private void initWebSettings() {
        wv_webview.setHorizontalScrollBarEnabled(false);
        wv_webview.setVerticalScrollBarEnabled(false);
        WebSettings settings = wv_webview.getSettings();
        // The asset page renders the PDF with script, so JavaScript must be on.
        settings.setJavaScriptEnabled(true);
        //设置可以访问文件
        settings.setAllowFileAccess(true);

        //支持跨域访问
        settings.setAllowFileAccessFromFileURLs(true);
        // The page is itself a file URL. These two settings let its script read other files and
        // reach other origins.
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件

        wv_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value, such as 40, moves the bar to 40.
                if (newProgress == 100) {
                    mProgress.hide();
                } else {
                    mProgress.setWebProgress(newProgress);
                }
            }

        });
    }

}
