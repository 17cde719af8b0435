/*
 * Shows a paged list of frequent drivers and places or edits an order with the chosen driver. The
 * search box, pull-to-refresh and the first load all call reload, which goes back to page 1.
 * Confirm reads the checked driver and shows a loading dialog. send then adds appointDriverId to
 * the caller's order JSON and chooses edit or add. The presenter answers through success or error,
 * and both close the dialog.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.XuanZeSiJiPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.XuanZeSiJiAdapter;
import com.belsatra.huoladuo.ui.view.XuanZeSiJiView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

/**
 * 指定司机发单（发布/再来一单/编辑，12012，data{jsonStr: 订单 JSON}）：
 * 从常用司机里选一个，写入 appointDriverId 后下单（订单有 id 则修改），成功返回 RESULT_OK。
 */
public class XuanZeSiJiActivity extends RecyclerViewActivity<XuanZeSiJiPresenter, XuanZeSiJiAdapter, ChangYongSiJi.ResultBean.RecordsBean>
        implements XuanZeSiJiView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xuan_ze_si_ji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "指定司机";
    }

    @Override
    public XuanZeSiJiPresenter createPresenter() {
        return new XuanZeSiJiPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected XuanZeSiJiAdapter provideAdapter() {
        return new XuanZeSiJiAdapter(getContext(), presenter);
    }

    @Override
    public void initListeners() {
        // These views are looked up here because they are only used by the listeners below.
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        EditText et_sousuo = findViewById(R.id.et_sousuo);
        findViewById(R.id.im_sousuo).setOnClickListener(v -> {
            // The trimmed search text becomes keyword, which later pages also send through
            // requestPage.
            keyword = et_sousuo.getText().toString().trim();
            reload();
        });
        findViewById(R.id.tv_queding).setOnClickListener(v -> submit());
        refreshLayout.setOnRefreshListener(refresh -> {
            // finishRefresh(2000) ends the pull animation after a fixed two seconds, whether or
            // not the reload has returned.
            refresh.finishRefresh(2000);
            reload();
        });
        // The first page loads once, during onCreate.
        reload();
    }

    private void reload() {
        // Setting page to 1 makes bindPage replace the list instead of adding to it.
        page = 1;
        presenter.getData(page, count, keyword, filter2, filter3, filter4, filter5, filter6, filter7);
    }

    private void submit() {
        // Returns null when no row has been checked, and then confirm only shows a toast.
        ChangYongSiJi.ResultBean.RecordsBean driver = adapter.getChecked();
        if (driver == null) {
            toast("请选择司机");
            return;
        }
        // The dialog stays up until success or error dismisses it.
        showDialog();
        send(new LssUserUtil(getContext()).getUser().getResult().getToken(), driver.driverId);
    }

    /** 调用方传来的订单（值保持原 JSON 类型）写入 appointDriverId 后下单 */
    protected void send(String token, String driverId) {
        // Parsing into JsonElement values means each field keeps its JSON type when the map is
        // serialised again: numbers stay numbers and nested objects stay objects.
        Map<String, JsonElement> order = new Gson().fromJson(getIntent().getBundleExtra("data").getString("jsonStr"),
                new TypeToken<Map<String, JsonElement>>() {
                }.getType());
        // Adds appointDriverId as a JSON string, or replaces one already there.
        order.put("appointDriverId", new Gson().toJsonTree(driverId));
        JsonElement id = order.get("id");
        // The choice is made on the order's id: "id":"57" edits that order, while a missing id, a
        // JSON null or "" places a new one.
        if (id != null && !id.isJsonNull() && !id.getAsString().isEmpty()) {
            presenter.TmsOrderEdit(token, order);
        } else {
            presenter.TmsorderAdd(token, order);
        }
    }

    @Override
    public void onItemClick(View v, int position, ChangYongSiJi.ResultBean.RecordsBean item) {
        // A row tap only marks that driver; nothing is sent until confirm.
        adapter.check(item);
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi) {
        // Which page this is, 1 or later, decides whether bindPage replaces or appends.
        bindPage(changYongSiJi.result.records);
    }

    @Override
    public void getChangyongsijierror(String msgError) {
        toast(msgError);
    }

    @Override
    public void getChangyongsijiDeleteSuccess(String msg) {
        toast(msg);
    }

    /** 下单/修改成功：调用方自己提示并关闭 */
    @Override
    public void success(String msg) {
        // RESULT_OK is set with no Intent, so the caller only learns that it worked.
        dismissDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void error(String msgError) {
        dismissDialog();
        // An empty message only closes the dialog, with no toast.
        if (!StringUtil.isEmpty(msgError)) {
            toast(msgError);
        }
    }
}
