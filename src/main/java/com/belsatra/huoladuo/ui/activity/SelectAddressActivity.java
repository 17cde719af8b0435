/*
 * Lets the user pick a county or district through the city picker and type a street, then returns
 * both to the caller. The area is stored in addressCode and addressName when the picker returns,
 * and confirm checks addressCode. On confirm the three values go back with RESULT_OK.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.SelectAddressPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.SelectAddressView;
import com.belsatra.huoladuo.utils.StringUtil;

/**
 * 选择地址：地区经 LssCitySelectActivity 选到县/区，街道手填；
 * 以 addressCode / addressName / streetName 返回给调用方（10201 装货 / 10202 卸货）。
 */
public class SelectAddressActivity extends ToolBarActivity<SelectAddressPresenter> implements SelectAddressView {
    /**
     * Request code for the area picker; onActivityResult only accepts results under this code.
     */
    private static final int REQUEST_AREA = 10201;

    TextView tv_area;
    EditText et_street;
    /**
     * Both stay empty until the picker returns a result, which keeps confirm blocked.
     */
    String addressCode = "";
    String addressName = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择地址";
    }

    @Override
    public SelectAddressPresenter createPresenter() {
        return new SelectAddressPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tv_area = findViewById(R.id.tv_area);
        et_street = findViewById(R.id.et_street);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ll_area).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("xx", "xx");
            // The picker gets a Bundle under the "data" extra, the key that
            // BaseActivity.startActivity(Class, Bundle) also uses.
            startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), REQUEST_AREA);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The street is optional, but the area is required: confirm does nothing but show a
            // toast until addressCode has a value.
            if (StringUtil.isEmpty(addressCode)) {
                toast("请选择所在地区");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("addressCode", addressCode);
            intent.putExtra("addressName", addressName);
            // The street is trimmed and sent even if empty.
            intent.putExtra("streetName", et_street.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data, leaves the earlier choice and the shown text
        // as they were.
        if (requestCode == REQUEST_AREA && resultCode == RESULT_OK && data != null) {
            addressCode = data.getStringExtra("addressCode");
            addressName = data.getStringExtra("addressName");
            tv_area.setText(addressName);
        }
    }
}
