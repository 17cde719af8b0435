/*
 * Lets the user withdraw an amount to a chosen bank card from one of two balances. initThings
 * shows the first balance from the cached user and fetches the second over the network, and the
 * toggle pair switches withdrawType and currentBalance. A text watcher keeps the amount to at most
 * two decimals. tixianclick checks the amount against the card and the cap, then opens a
 * payment-password popup that posts the withdrawal. A card can be picked on a list screen, and the
 * choice comes back through onActivityResult.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.BalanceBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.presenter.LssTiXianPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.customview.ZhifuPswPopup;
import com.belsatra.huoladuo.ui.view.LssTiXianView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LssMyTiXianActivity extends ToolBarActivity<LssTiXianPresenter> implements LssTiXianView {



    @BindView(R.id.tv_bankname)
    TextView tv_bankname;
    @BindView(R.id.tv_kahao)
    TextView tv_kahao;
    @BindView(R.id.tv_tixianjine)
    EditText tv_tixianjine;
    @BindView(R.id.tv_ketijine)
    TextView tv_ketijine;
    @BindView(R.id.tv_tixian)
    TextView tv_tixian;
    @BindView(R.id.tv_quanbutixian)
    TextView tv_quanbutixian;
    @BindView(R.id.ll_yinhangka)
    LinearLayout ll_yinhangka;
    @BindView(R.id.im_yinhangkaim)
    ImageView im_yinhangkaim;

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
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Sent as bankCardId; it stays empty until getYinhangkaSuccess or onActivityResult sets it.
     */
    public String yinhangkaid = "";
    LSSOwn own;
    LssUserUtil userUtil;

    @BindView(R.id.tv_ptyue)
    CheckedTextView tv_ptyue;
    @BindView(R.id.tv_nhyue)
    CheckedTextView tv_nhyue;

    /**
     * withdrawType 1 goes with tv_ptyue and accountBalance, and 2 goes with tv_nhyue and
     * lastBalance. currentBalance holds the cap of the active type; tixianclick and
     * quanbutixianclick both read it.
     */
    int withdrawType = 1;
    double accountBalance = 0.00;
    double lastBalance = 0.00;
    double currentBalance = 0.00;
    @BindView(R.id.tvsfads)
    TextView tvsfads;
    /**
     * Keeps exactly one toggle checked. Switching types replaces the cap but leaves the typed
     * amount alone; tixianclick checks it against the new cap.
     */
    @OnClick({R.id.tv_nhyue, R.id.tv_ptyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nhyue:
                tv_ptyue.setChecked(false);
                tv_nhyue.setChecked(true);
                withdrawType = 2;
                // lastBalance stays 0.0 until getBalance succeeds, so picking this type earlier
                // shows a cap of 0.0.
                currentBalance = lastBalance;
                tv_ketijine.setText("可提现余额￥"+BigDecimal.valueOf(currentBalance).toPlainString());
                break;
            case R.id.tv_ptyue:
                tv_ptyue.setChecked(true);
                tv_nhyue.setChecked(false);
                withdrawType = 1;
                currentBalance = accountBalance;
                tv_ketijine.setText("可提现余额￥"+BigDecimal.valueOf(currentBalance).toPlainString());
                break;
        }
    }

    @OnClick(R.id.tv_tixian)
    public void tixianclick() {
        if (StringUtil.isEmpty(tv_tixianjine.getText().toString())) {
            toast("提现金额不能为空");
            return;
        }
        // Matches the placeholder text that getYinhangkaSuccess sets when there are no cards,
        // so this blocks withdrawing with no card chosen.
        if (tv_bankname.getText().equals("请选择银行卡")) {
            toast("请选择提现银行卡");
            return;
        }
        // Example: with currentBalance 100.0, an input of 100.01 is rejected here, while 100 or
        // 100.00 passes on to the zero check.
        if (Double.parseDouble(tv_tixianjine.getText().toString()) > currentBalance) {
            toast("提现金额不能大于可提金额");
            return;
        }
        // This runs after the cap check, so inputs such as 0 or 0.00 get this message rather than
        // the cap message.
        if (Double.parseDouble(tv_tixianjine.getText().toString()) == 0) {
            toast("提现金额不能等于0");
            return;
        }
        // The popup shows the amount and calls pswOK with the entered password, and only then is
        // the request sent. zhifuPsw is kept so that onFinish can close the popup.
        zhifuPsw = new  XPopup.Builder(this).autoOpenSoftInput(true)
                .asCustom(new ZhifuPswPopup(this, tv_tixianjine.getText().toString(),new ZhifuPswPopup.OnPswOKListener() {
                    @Override
                    public void pswOK(String psw) {
                        showDialog();
                        Map<String,String> map = new HashMap<>();
                        // The amount is re-read from the field as text, not as the parsed double,
                        // so 12.50 is sent just as typed.
                        map.put("totalAmount",tv_tixianjine.getText().toString());
                        map.put("bankCardId",yinhangkaid);
                        map.put("payPassword",psw);
                        map.put("withdrawType",String.valueOf(withdrawType));
                        OkUtil.postJson("tmsMyBankUser/tmsMyBankUser/withdrawConfirm", map, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                                toast(objectResponseBean.getMessage());
                                // The screen closes only in onSuccess; onError leaves it open so
                                // the user can try again.
                                finish();
                            }

                            @Override
                            protected void onError(Exception e) {
                                super.onError(e);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Closes the loading dialog opened by showDialog and the password
                                // popup stored in zhifuPsw.
                                dismissDialog();
                                zhifuPsw.dismiss();
                            }
                        });
                        // Hides the keyboard that the popup opened through autoOpenSoftInput.
                        KeyboardUtils.hideSoftInput(LssMyTiXianActivity.this);
                    }
                })).show();

    }

    BasePopupView zhifuPsw ;
    @OnClick(R.id.ll_yinhangka)
    public void yhkclick() {
        // The list screen gets a bundle under "data" and request code 10204, and onActivityResult
        // matches that code to read back the picked card.
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        startActivityForResult(new Intent(getContext(), YinHangKaLieBiaoActivity.class)
                .putExtra("data", bundle), 10204);
    }

    @OnClick(R.id.tv_quanbutixian)
    public void quanbutixianclick() {
        // toPlainString avoids exponent form: BigDecimal.valueOf(1.0E7) gives 10000000, not 1.0E7.
        tv_tixianjine.setText(BigDecimal.valueOf(currentBalance).toPlainString());
    }

    /**
     * The cursor range that the watcher records before it edits the text.
     */
    public int selectionStart;
    public int selectionEnd;

    @Override
    public void initListeners() {
        tv_tixianjine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On a bad format, the watcher deletes the character just before the cursor.
                // Example: typing 5 at the end of 12.34 gives 12.345 with the cursor at 6, and
                // delete(5,6) leaves 12.34. A lone . is deleted the same way, and the leading 0
                // makes the empty result parse as 0.0. The setText call runs this watcher again,
                // and the new text passes the check.
                selectionStart = tv_tixianjine.getSelectionStart();
                selectionEnd = tv_tixianjine.getSelectionEnd();
                if (!tv_tixianjine.getText().toString().equals("")) {
                    if (isOnlyPointNumber(tv_tixianjine.getText().toString()) == false) {
                        toast("最大只能输入小数点后两位");
                        if (selectionStart != 0 || selectionEnd != 0) {
                            editable.delete(selectionStart - 1, selectionEnd);
                        }
                        String padded = "0" + editable;
                        double value = Double.parseDouble(padded);
                        tv_tixianjine.setText(BigDecimal.valueOf(value).toPlainString());
                    }
                }
            }
        });
    }

    //校验是否是保留两位小数,如果不是，返回false
    public static boolean isOnlyPointNumber(String number) {
        // Accepts one or more digits, an optional point and up to two more digits: 12, 12. and
        // 12.34 match, while 12.345 and .5 do not.
        String regex = "^\\d+\\.?\\d{0,2}$";
        return Pattern.compile(regex).matcher(number).matches();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // own has to be loaded before its account balance is read a few lines below.
        userUtil = new LssUserUtil(getContext());
        own = userUtil.getOwn();
        presenter.getData();
        tvAction.setText("联系客服");
        tvAction.setVisibility(View.VISIBLE);
        // The first toggle's cap comes from the cached user, so it appears at once without a
        // request.
        accountBalance = own.getResult().getAccountBalance();
        currentBalance = accountBalance;
        tv_ketijine.setText("可提现余额￥"+BigDecimal.valueOf(currentBalance).toPlainString());
        // Closed in getBalance's onFinish.
        showDialog();
        getBalance();

    }

    /**
     * On success only lastBalance is stored; the cap label shows it the next time the second
     * toggle is clicked.
     */
    private void getBalance() {
        OkUtil.get("ntocc/home/queryABCBalance", null, new JsonCallback<ResponseBean<BalanceBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceBean> balanceBeanResponseBean) {
                lastBalance = balanceBeanResponseBean.getResult().getLastBal();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

    @Override
    public LssTiXianPresenter createPresenter() {
        return new LssTiXianPresenter();
    }

    @Override
    public void getYinhangkaSuccess(YinHangKaLieBiao yinHangKaLieBiao) {
        try {
            // Preselects the first card. With no cards, it hides the card views and sets the
            // placeholder that tixianclick rejects.
            if (yinHangKaLieBiao.result.records.size() > 0) {
                tv_bankname.setText(yinHangKaLieBiao.result.records.get(0).bankName);
                tv_kahao.setText(yinHangKaLieBiao.result.records.get(0).bankCardNumber);
                yinhangkaid = yinHangKaLieBiao.result.records.get(0).id;
            } else {
                // Hiding the number and icon leaves only the placeholder text visible;
                // onActivityResult shows them again once a card is picked.
                im_yinhangkaim.setVisibility(View.GONE);
                tv_kahao.setVisibility(View.GONE);
                tv_bankname.setText("请选择银行卡");
            }
        } catch (Exception e) {

        }


    }

    @Override
    public void getYinhangkaerror(String message) {
        toast(message);
    }

    @Override
    public void tixianSuccess(String message) {
        toast(message);
        // Closes the loading dialog and then the screen after showing the message.
        dismissDialog();
        finish();
    }

    @Override
    public void tixianerror(String message) {
        // Unlike tixianSuccess, this keeps the screen open after showing the error.
        dismissDialog();
        toast(message);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_tixian;
    }

    @Override
    protected CharSequence provideTitle() {
        return "提现";
    }

    @Override
    protected void action() {
        // initThings shows tvAction with a customer-service label and canAction returns true, so
        // tapping it dials the fixed number through PhoneUtils.
        super.action();
        PhoneUtils.dial("4000000000");
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the code that yhkclick sent, together with RESULT_OK, counts. The result replaces
        // the placeholder and shows the views again, so tixianclick's card check then passes.
        if (requestCode == 10204 && resultCode == RESULT_OK) {
            im_yinhangkaim.setVisibility(View.VISIBLE);
            tv_kahao.setVisibility(View.VISIBLE);
            tv_bankname.setText(data.getStringExtra("yhkname"));
            tv_kahao.setText(data.getStringExtra("yhknumber"));
            yinhangkaid = data.getStringExtra("yhkid");
        }
    }
}
