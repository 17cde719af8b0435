/*
 * Edits the logged-in user's invoice header: title, tax number, bank, account, registered address
 * and phone. On start it shows a progress dialog and asks the presenter for the saved header, and
 * getDataSuccess fills the form from the JSON reply. Saving sends the form as a map. It adds a new
 * record or edits the loaded one, depending on whether a record with an id was loaded. The
 * presenter reports back through successfapiao or errorfapiao, and both close the dialog.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.InVoiceInfoBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.presenter.LssFaPiaoTaiTouPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssFaPiaoTaiTouView;
import com.belsatra.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述   发票抬头
 */
public class LssMyFaPiaoTaiTouActivity extends ToolBarActivity<LssFaPiaoTaiTouPresenter>
        implements LssFaPiaoTaiTouView{
    LSSLogin loginInfo;//用户信息
    LssUserUtil userUtil;//用户信息
    /**
     * Reused on every save and cleared first, so no field from an earlier attempt, including "id",
     * carries over.
     */
    Map<String,Object> mMap = new HashMap<>();
    /**
     * The last loaded record. It stays null until getDataSuccess runs, and a null or id-less
     * record makes saving add rather than edit.
     */
    InVoiceInfoBean bean;
    @BindView(R.id.et_fapiaotaitou)
    EditText et_fapiaotaitou;
    @BindView(R.id.et_shuiwuhao)
    EditText et_shuiwuhao;
    @BindView(R.id.et_kaihuhang)
    EditText et_kaihuhang;
    @BindView(R.id.et_jibenkaihuzhanghao)
    EditText et_jibenkaihuzhanghao;
    @BindView(R.id.et_zhucedizhi)
    EditText et_zhucedizhi;
    @BindView(R.id.et_zhucedianhua)
    EditText et_zhucedianhua;
    @BindView(R.id.tv_baocun)
    TextView tv_baocun;

    @OnClick(R.id.tv_baocun)
    public void baocunclick(){
        //保存
        showDialog();
        // The login is read again on every save, so the token used is the current one.
        userUtil=new LssUserUtil(getContext());
        loginInfo = userUtil.getUser();
        mMap.clear();
        mMap.put("invoiceTitle",""+et_fapiaotaitou.getText().toString());//抬头
        mMap.put("taxRegAccount",""+et_shuiwuhao.getText().toString());//税务号
        mMap.put("bankName",""+et_kaihuhang.getText().toString());//开户行
        mMap.put("basicAccountNumber",""+et_jibenkaihuzhanghao.getText().toString());//基本开户行账号
        mMap.put("regPlaceAddress",""+et_zhucedizhi.getText().toString());//注册地址
        mMap.put("regLandlinePhone",""+et_zhucedianhua.getText().toString());//注册电话
        // Example: on a first visit the server sends no result, so the map goes to InvoiceInfoAdd
        // with the token. After a record with id "7" has loaded, "id"=7 is added to the map and
        // the record is edited.
        if (bean == null || bean.result == null || StringUtils.isEmpty(bean.result.id)){
            //新增
            presenter.InvoiceInfoAdd(loginInfo.getResult().getToken(),mMap);
        }else {
            //修改
            mMap.put("id",bean.result.id);
            // The edit call sends the map serialized as a JSON string and passes no token, unlike
            // the add call.
            presenter.InvoiceInfoEdit(GsonUtils.toJson(mMap));
        }
    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);
        // The dialog is closed in getDataSuccess or in getDataError.
        showDialog();
        presenter.getInvoicInfo();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_fapiaotaitou;
    }

    @Override
    protected CharSequence provideTitle() {
        return "发票抬头";
    }

    @Override
    public void initListeners() {

    }

    @Override
    public LssFaPiaoTaiTouPresenter createPresenter() {
        return new LssFaPiaoTaiTouPresenter();
    }

    @Override
    public void successfapiao(String data) {
        dismissDialog();
        toast(data);
        // The screen closes only on success; on error it stays open so the user can save again.
        finish();
    }

    @Override
    public void errorfapiao(String data) {
        dismissDialog();
        toast(data);
    }

    @Override
    public void getDataSuccess(String data) {
        dismissDialog();
        // Replacing bean here decides whether the next save adds or edits.
        bean = GsonUtils.fromJson(data,InVoiceInfoBean.class);
        // With no saved header the server sends no record, and the form stays empty for adding.
        if (bean.result == null) return;
        et_fapiaotaitou.setText(bean.result.invoiceTitle);//抬头
        et_shuiwuhao.setText(bean.result.taxRegAccount);//税务号
        et_kaihuhang.setText(bean.result.bankName);//开户行
        et_jibenkaihuzhanghao.setText(bean.result.basicAccountNumber);//基本开户行账号
        et_zhucedizhi.setText(bean.result.regPlaceAddress);//注册地址
        et_zhucedianhua.setText(bean.result.regLandlinePhone);//注册电话
    }

    @Override
    public void getDataError(String data) {
        // On error the form stays empty and bean keeps its old value, null on the first load, so
        // the next save adds a new record.
        dismissDialog();
    }

}
