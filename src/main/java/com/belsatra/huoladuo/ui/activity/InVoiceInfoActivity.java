/*
 * Fetches the signed-in user's invoice details with a GET that carries the stored login token and
 * writes them into the invoice labels. initThings reads transportationIds from the launching
 * "data" bundle and then starts the request. A loading dialog is shown before the request and
 * dismissed in both the success and error callbacks. Two fixed code-to-text choices turn numeric
 * fields into readable invoice kinds.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.InVoiceInfoBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.utils.LssUserUtil;

public class InVoiceInfoActivity extends ToolBarActivity {
    /**
     * Set on each getInvoicInfo call from the stored user; its token authorises the request.
     */
    LSSLogin login;
    LssUserUtil userUtil;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_invoice_header_type)
    TextView tvInvoiceHeaderType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_shuiwuhao)
    TextView tvShuiwuhao;
    @BindView(R.id.tv_kaihuhang)
    TextView tvKaihuhang;
    @BindView(R.id.tv_jibenkaihuzhanghao)
    TextView tvJibenkaihuzhanghao;
    @BindView(R.id.tv_zhucedizhi)
    TextView tvZhucedizhi;
    @BindView(R.id.tv_zhucedianhua)
    TextView tvZhucedianhua;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    String transportationIds = "";

    /**
     * Parsed response, kept after onSuccess returns.
     */
    InVoiceInfoBean bean;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Requires a "data" bundle on the launching intent, otherwise this line throws.
        transportationIds = getIntent().getBundleExtra("data").getString("transportationIds");
        getInvoicInfo();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {

        return R.layout.activity_invoice_info;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected CharSequence provideTitle() {
        return "开票信息";
    }


    @OnClick({R.id.ll_address, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                break;
            case R.id.tv_confirm:
                break;
        }
    }

    /**
     * Builds a fresh user helper on each call and reads the token from the stored login result, so
     * a user must already be saved when this runs.
     */
    public void getInvoicInfo() {
        userUtil = new LssUserUtil(this);
        login = userUtil.getUser();
        // The loading dialog is dismissed at the start of onSuccess and in onError.
        showDialog();
        OkGo.<String>get("https://www.freight.example/jeecg-boot/ntocc/tmsInvoiceInfo/queryInvoiceInfo")
                .headers("X-Access-Token", login.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        // Labels are filled only when code is 200 and a record came back.
                        // Otherwise they stay as the layout defines them.
                        bean = GsonUtils.fromJson(response.body(), InVoiceInfoBean.class);
                        if (bean.code == Const.OK && bean.result != null) {
                            tvFapiaotaitou.setText(bean.result.invoiceTitle);
                            tvShuiwuhao.setText(bean.result.taxRegAccount);
                            tvKaihuhang.setText(bean.result.bankName);
                            tvJibenkaihuzhanghao.setText(bean.result.basicAccountNumber);
                            tvZhucedizhi.setText(bean.result.regPlaceAddress);
                            tvZhucedianhua.setText(bean.result.regLandlinePhone);
                            // invoiceNature 0 shows paper; any other value, for example 1, shows
                            // electronic.
                            if (bean.result.invoiceNature == 0) {
                                tvInvoiceType.setText("纸质发票");
                            } else {
                                tvInvoiceType.setText("电子发票");
                            }
                            // type 0 shows a special VAT invoice; any other value, for example 1,
                            // shows an ordinary VAT invoice.
                            if (bean.result.type == 0) {
                                tvInvoiceHeaderType.setText("增值税专用发票");
                            } else {
                                tvInvoiceHeaderType.setText("增值税普通发票");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs the parent's error handling first, then closes the dialog and shows
                        // a busy-server toast.
                        super.onError(response);
                        dismissDialog();
                        toast("服务器繁忙");
                    }
                });

    }
}
