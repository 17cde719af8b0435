/*
 * Form screen for adding a bank card through LssBangKaPresenter. On start it shows the user's
 * identification number and address from the stored profile, then loads the bank list, puts a
 * "请选择" entry at its head and feeds the list to the spinner. Submit checks the spinner and the
 * fields in order, builds the request map from the selected bank and the inputs, and opens a
 * loading dialog before calling the presenter; xzSuccess and xzerror close that dialog. The
 * toolbar action text is set and shown here, and action() dials a support number.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.BankClassBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.presenter.LssBangKaPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.adapter.SpinnerAdapter;
import com.belsatra.huoladuo.ui.view.LssBangKaView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.rey.material.widget.Spinner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LssMyBangKaActivity extends ToolBarActivity<LssBangKaPresenter> implements LssBangKaView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_shenfen_number)
    TextView tvShenfenNumber;
    @BindView(R.id.et_kahao)
    EditText et_kahao;
    @BindView(R.id.et_kaihurenxingming)
    EditText et_kaihurenxingming;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;
    @BindView(R.id.et_adress)
    EditText etAdress;

    @BindView(R.id.spinner)
    Spinner spinner;

    LSSOwn own;
    LSSLogin user;
    LssUserUtil userUtil;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        // Shows the toolbar action text; what it does is in action() below.
        tvAction.setText("联系客服");
        tvAction.setVisibility(View.VISIBLE);

        // User and profile are read once here; tjrzclick reads the user again when submitting.
        userUtil = new LssUserUtil(getContext());
        user = userUtil.getUser();
        own = userUtil.getOwn();
        tvShenfenNumber.setText(own.getResult().getIdentificationNumber());
        etAdress.setText(own.getResult().getDetailAddress());

        // The dialog stays up until onFinish of the bank list request dismisses it.
        showDialog();

        OkUtil.get("ntocc/sysBank/queryList", null, new JsonCallback<ResponseBean<List<BankClassBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<BankClassBean>> bean) {
                // The sentinel goes at index 0 with id "-1", so the spinner starts on it and
                // tjrzclick can tell that no real bank was chosen; for example, a list of three
                // banks becomes four entries.
                BankClassBean placeholder = new BankClassBean();
                placeholder.setBankName("请选择");
                placeholder.setId("-1");
                bean.getResult().add(0, placeholder);
                SpinnerAdapter<BankClassBean> adapter = new SpinnerAdapter<>(LssMyBangKaActivity.this, R.layout.row_spn_dropdown, bean.getResult());
                spinner.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });

    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xinzengyinhangka;
    }

    @OnClick(R.id.tv_tijiaorenzheng)
    public void tjrzclick() {
        // Blocks submit while the sentinel, or nothing (no bank list loaded), is selected. The
        // check compares the name, not the id.
        if (spinner.getSelectedItem() == null || ((BankClassBean) spinner.getSelectedItem()).getBankName().equals("请选择")) {
            toast("请先选择开户银行");
        } else if (et_kahao.getText().toString().isEmpty()) {
            toast("银行卡号不能为空");
        } else if (et_kaihurenxingming.getText().toString().isEmpty()) {
            toast("开户人姓名不能为空");
        } else if (et_shoujihao.getText().toString().isEmpty()) {
            toast("预留手机号不能为空");
        } else if (StringUtils.isEmpty(etAdress.getText().toString())) {
            toast("持卡人地址不能为空");
        } else {
            LssUserUtil userUtil = new LssUserUtil(getContext());
            LSSLogin user = userUtil.getUser();
            Map<String, Object> map = new HashMap<>();
            map.put("bankCardNumber", et_kahao.getText().toString());
            // bankNumber and bankId both come from the same selected bean, which the first check
            // has already ruled out as the sentinel.
            map.put("bankNumber", ((BankClassBean) spinner.getSelectedItem()).getBankNo());
            map.put("accountOwnerName", et_kaihurenxingming.getText().toString());
            map.put("bankId", ((BankClassBean) spinner.getSelectedItem()).getId());
            map.put("bindingPhone", et_shoujihao.getText().toString());
            // The identification number comes from the displayed profile text, not from an input
            // field.
            map.put("identificationNumber", tvShenfenNumber.getText().toString());
            map.put("address", etAdress.getText().toString());
            try {
                // xzSuccess or xzerror closes the dialog opened here.
                showDialog();
                presenter.TmsbankCardAdd(user.getResult().getToken(), map);
            } catch (Exception e) {
                e.toString();
            }
        }
    }


    @Override
    protected CharSequence provideTitle() {
        return "新增银行卡";
    }

    @Override
    public void initListeners() {

    }

    @Override
    public LssBangKaPresenter createPresenter() {
        return new LssBangKaPresenter();
    }

    @Override
    public void xzSuccess(String message) {
        // Closes the dialog opened in tjrzclick, confirms the save and leaves the screen.
        dismissDialog();
        toast("银行卡新增成功.");
        finish();

    }

    @Override
    public void xzerror(String message) {
        // Closes the dialog and shows the presenter's message; the form keeps its input for
        // another try.
        dismissDialog();
        toast(message);
    }


    @Override
    protected void action() {
        super.action();
        // Opens the phone dialer with a fixed support number rather than placing the call
        // directly.
        PhoneUtils.dial("4000000000");
    }

    @Override
    public boolean canAction() {
        return true;
    }
}
