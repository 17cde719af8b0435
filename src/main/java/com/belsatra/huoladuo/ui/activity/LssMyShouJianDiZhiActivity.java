/*
 * Lists delivery addresses and opens LssMyAddAddressActivity, either without extras from
 * tv_addshoujiandizhi or with a tapped row's fields for editing. Every reload resets page to 1 and
 * asks the presenter, whose result reaches getShouJianDiZhiSuccess and then bindPage. Reload runs
 * on each resume, on pull-to-refresh and after a delete succeeds, so edits and removals show when
 * the user comes back. The adapter gets the presenter, which reports deletes back through
 * getdeletsuccess.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.ShouJianDiZhi;
import com.belsatra.huoladuo.presenter.LssShouJianDiZhiPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.ShouJianDiZhiAdapter;
import com.belsatra.huoladuo.ui.view.LssShouJianDiZhiView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 收件地址：列表、删除；新增和点一行编辑都进 LssMyAddAddressActivity。
 */
public class LssMyShouJianDiZhiActivity extends RecyclerViewActivity<LssShouJianDiZhiPresenter, ShouJianDiZhiAdapter, ShouJianDiZhi.ResultBean.RecordsBean>
        implements LssShouJianDiZhiView {

    @BindView(R.id.img_sjback)
    ImageView img_sjback;
    @BindView(R.id.tv_addshoujiandizhi)
    TextView tv_addshoujiandizhi;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @OnClick(R.id.img_sjback)
    public void img_sjbacks() {
        finish();
    }

    @OnClick(R.id.tv_addshoujiandizhi)
    public void sjdzclick() {
        // Started without a bundle, unlike a row tap, so no id is passed.
        startActivity(LssMyAddAddressActivity.class);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_shou_jian_di_zhi;
    }

    @Override
    protected CharSequence provideTitle() {
        return "收件地址";
    }

    @Override
    public LssShouJianDiZhiPresenter createPresenter() {
        return new LssShouJianDiZhiPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ShouJianDiZhiAdapter provideAdapter() {
        return new ShouJianDiZhiAdapter(getContext(), presenter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh(2000);
            // A refresh also restarts from page 1.
            reload();
        });
    }

    /** 从新增/编辑页回来时也刷新 */
    @Override
    protected void onResume() {
        super.onResume();
        // Also does the first load after creation; initListeners does not load.
        reload();
    }

    private void reload() {
        page = 1;
        // The filter slots are sent as they are; this screen reads no search keyword.
        presenter.getData(page, count, filter1, filter2, filter3, filter4, filter5, filter6, filter7);
    }

    @Override
    public void onItemClick(View v, int position, ShouJianDiZhi.ResultBean.RecordsBean item) {
        // Keys match the record's field names. The bundle carries the row's id and each address
        // field, so the next screen gets the address to edit along with its current values.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.id);
        bundle.putString("countyCode", item.countyCode);
        bundle.putString("location", item.location);
        bundle.putString("receivingName", item.receivingName);
        bundle.putString("streetAddress", item.streetAddress);
        bundle.putString("postalCode", item.postalCode);
        bundle.putString("phone", item.phone);
        // isDefault is turned into a String like every other extra, so it must be read back with
        // getString, not getInt or getBoolean.
        bundle.putString("isDefault", item.isDefault + "");
        startActivity(LssMyAddAddressActivity.class, bundle);
    }

    @Override
    public void getShouJianDiZhiSuccess(ShouJianDiZhi mShouJianDiZhi) {
        // Only the records list goes to bindPage.
        bindPage(mShouJianDiZhi.result.records);
    }

    @Override
    public void getShouJianDiZhierror(String msgError) {
        toast(msgError);
    }

    @Override
    public void getdeletsuccess(String message) {
        toast(message);
        // Reloads from page 1 so the removed address leaves the list.
        reload();
    }
}
