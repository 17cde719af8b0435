/*
 * Lets the user cancel an order: on start it reads the order id from the launching intent and asks
 * the presenter for the list of cancellation reasons, which getSuccess shows in a list and keeps.
 * The confirm button gathers the checked reason ids and the typed remark and sends them through
 * the presenter. success closes the screen, while both error callbacks show the message.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.CancleOrderMessge;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.presenter.QuXiaoPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.adapter.QuXiaoItemAdapter;
import com.belsatra.huoladuo.ui.view.QuXiaoView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

public class QuXiaoActivity extends ToolBarActivity<QuXiaoPresenter> implements QuXiaoView {      
    LssUserUtil userUtil;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    LSSLogin loginInfo;
    @BindView(R.id.beizhu)
    EditText beizhu;
    /**
     * Empty until initThings reads it from the intent; sent as the id of the order to cancel.
     */
    String orderId = "";
    /**
     * Null until the reason list arrives; qd reads the isChecked flags from its records.
     */
    CancleOrderMessge cancelOrderMessage;
    @OnClick(R.id.btn)
    public void qd(){
        // Ids of checked reasons joined with a trailing comma, e.g. checked ids 3 and 7 give
        // "3,7,"; it stays empty when none is checked.
        String reasonIds = "";
        // Until the reasons have loaded (or when loading failed) none can be checked, so only the
        // remark counts.
        if (cancelOrderMessage != null) for (CancleOrderMessge.ResultBean.RecordsBean reason : cancelOrderMessage.result.records) {
            if (reason.isChecked){
                reasonIds +=  reason.id+",";
            }
        }
        // The request is refused only when both are empty: a remark alone or a checked reason
        // alone is enough.
        if (TextUtils.isEmpty(reasonIds) && TextUtils.isEmpty(beizhu.getText().toString())){
            toast("请选择或输入取消原因");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // These three keys are always sent, as empty strings.
        map.put("deductedAmount", "");
        map.put("depositProcessingType", "");
        map.put("id", orderId);
        map.put("refund", "");
        map.put("revocationReason", beizhu.getText().toString());
        map.put("revocationReasonId", reasonIds);
        LSSLogin user = new LssUserUtil(getContext()).getUser();
        // The dialog opened here is closed by success or error, whichever the presenter reports.
        showDialog();
        presenter.cancleOrder(user.getResult().getToken(),map);
    }

    @Override
    public void getSuccess(CancleOrderMessge cancelOrderMessage) {
        // A new adapter and layout manager are set on each call, so a repeated success replaces
        // the list instead of adding to the old one.
        QuXiaoItemAdapter quXiaoItemAdapter = new QuXiaoItemAdapter(getContext(),presenter);
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_data.setAdapter(quXiaoItemAdapter);
        quXiaoItemAdapter.data.addAll(cancelOrderMessage.result.records);
        this.cancelOrderMessage = cancelOrderMessage;
    }

    @Override
    public void getError(String msg) {
        toast(msg);
    }

    @Override
    public void success() {
        dismissDialog();
        toast("取消订单成功");
        // Finishing returns to the previous screen once the cancellation is confirmed.
        finish();
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public QuXiaoPresenter createPresenter() {
        return new QuXiaoPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected CharSequence provideTitle() {
        return "取消订单";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_quxiao;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        userUtil = new LssUserUtil(this);
        loginInfo = userUtil.getUser();
        // Requires the launching intent to carry a bundle extra named data that holds orderId.
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        // Reasons are requested with the stored user's token; the second argument is a fixed
        // string.
        presenter.getRvData(loginInfo.getResult().getToken(),"1244544790694113282");
    }
}
