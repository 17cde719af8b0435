package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 派单给司机（批量货列表 ll_send_order，data{orderId}）：从常用司机里选一个，
 * 通过 appointDriver {orderId, driverId} 把订单派给他。
 */
public class ZhiDingSiJiActivity extends RecyclerViewActivity<XuanZeSiJiPresenter, XuanZeSiJiAdapter, ChangYongSiJi.ResultBean.RecordsBean>
        implements XuanZeSiJiView {

    SmartRefreshLayout refreshLayout;
    EditText et_sousuo;
    String orderId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhi_ding_si_ji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "派单";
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
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        refreshLayout = findViewById(R.id.refreshLayout);
        et_sousuo = findViewById(R.id.et_sousuo);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.im_sousuo).setOnClickListener(v -> {
            a = et_sousuo.getText().toString().trim();
            reload();
        });
        findViewById(R.id.tv_queding).setOnClickListener(v -> submit());
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh(2000);
            reload();
        });
        reload();
    }

    private void reload() {
        page = 1;
        presenter.getData(page, count, a, filter2, filter3, filter4, filter5, filter6, filter7);
    }

    private void submit() {
        ChangYongSiJi.ResultBean.RecordsBean driver = adapter.getChecked();
        if (driver == null) {
            toast("请选择司机");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("driverId", driver.driverId);
        showDialog();
        presenter.appointDriver(new LssUserUtil(getContext()).getUser().getResult().getToken(), map);
    }

    @Override
    public void onItemClick(View v, int position, ChangYongSiJi.ResultBean.RecordsBean item) {
        adapter.check(item);
    }

    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi changYongSiJi) {
        bd(changYongSiJi.result.records);
    }

    @Override
    public void getChangyongsijierror(String msgError) {
        toast(msgError);
    }

    @Override
    public void getChangyongsijiDeleteSuccess(String chanYongSiJi) {
        toast(chanYongSiJi);
    }

    @Override
    public void success(String s) {
        dismissDialog();
        toast(s);
        finish();
    }

    @Override
    public void error(String msgError) {
        dismissDialog();
        toast(msgError);
    }
}
