/*
 * Shows a detail screen for one cargo listing, filling its text views and round avatar from the
 * "data" bundle in the launching intent. The values are read and shown once, in initListeners. The
 * phone number kept from that bundle is handed to the dialer when the phone icon is tapped. Two
 * rows open the agreement screen with a title and page address packed into a "Message" bundle. No
 * presenter is created and the toolbar title is empty.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;

public class LssHuoYuanXiangQingActivity extends ToolBarActivity {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.tv_huowu)
    TextView tv_huowu;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    @BindView(R.id.tv_jiaoyijipingjialiang)
    TextView tv_jiaoyijipingjialiang;
    @BindView(R.id.tv_zhuanghuoshijian)
    TextView tv_zhuanghuoshijian;
    @BindView(R.id.tv_xiehuoshijian)
    TextView tv_xiehuoshijian;
    @BindView(R.id.tv_huowuxinxi)
    TextView tv_huowuxinxi;
    @BindView(R.id.tv_xuqiucheliang)
    TextView tv_xuqiucheliang;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.im_dianhua)
    ImageView im_dianhua;
    @BindView(R.id.rl_bangzhu)
    RelativeLayout rl_bangzhu;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;
    @BindView(R.id.im_tou)
    ImageView im_tou;
    /**
     * Holds the number that dianhuaClick dials; initListeners replaces it with the bundle's
     * "phone" value.
     */
    String dianhua = "";

    @OnClick(R.id.im_dianhua)
    public void dianhuaClick() {
        // Opens the system dialer with the number filled in, so the user still confirms the call.
        PhoneUtils.dial(dianhua);
    }

    @OnClick(R.id.img_back)
    public void imgclick() {
        finish();
    }

    @OnClick(R.id.rl_bangzhu)
    public void bangzhuclick() {
        // The title and page address travel in a nested bundle under the extra "Message", the same
        // shape rl_xieyi and the login screen's agreement links use.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, LssZhuCeXieYiActivity.class);
        bundle.putString("title", "使用帮助");
        bundle.putString("urlname", "https://www.cargo-platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=useHelp");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }
    @OnClick(R.id.rl_xieyi)
    public void rl_xieyi() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, LssZhuCeXieYiActivity.class);
        bundle.putString("title", "运输协议");
        bundle.putString("urlname", "https://www.cargo-platform.example/jeecg-boot/bigScreen_new/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {
        // Every shown value comes from this bundle and is shown as-is; a missing key yields null
        // text, which a TextView shows as empty.
        Bundle bundle = this.getIntent().getBundleExtra("data");
        try {
            dianhua = bundle.getString("phone");
        } catch (Exception e) {
        }
        tv_shifadi.setText(bundle.getString("loadingName"));
        tv_mudidi.setText(bundle.getString("unloadName"));
        tv_huowu.setText(bundle.getString("shipperName"));
        tv_chexing.setText(bundle.getString("companyName"));
        tv_jiaoyijipingjialiang.setText(bundle.getString("jiaoyiliang"));
        tv_huowuxinxi.setText(bundle.getString("goodsName"));
        // TextUtils.isEmpty treats null and "" alike, so a missing "carTypeName" becomes "" rather
        // than null.
        tv_xuqiucheliang.setText(TextUtils.isEmpty(bundle.getString("carTypeName")) ? "" : bundle.getString("carTypeName"));
        // Service requirement and remarks share one view, separated by a single space. A missing
        // one shows as empty.
        tv_beizhu.setText(bundle.getString("serviceRequire", "") + " " + bundle.getString("remarks", ""));
        // Glide shows the placeholder while the avatar loads and crops the result to a circle; any
        // exception from setting up the load is dropped, leaving the view as it was.
        try {
            Glide.with(getContext()).load(bundle.getString("avatar")).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_tou);
        } catch (Exception e) {
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_huoyuanxiangqing;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter, because this screen only displays data passed to it.
        return null;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }
}
