/*
 * Lists saved routes and opens LssMyXinZengChangYongDiZhiActivity, either without extras from the
 * toolbar action or with a tapped row's fields for editing. Loading follows one path: reload
 * resets page to 1 and calls the presenter, whose result arrives in getChangyongxianluSuccess and
 * goes to bindPage. Reload runs on every resume, on pull-to-refresh and after a delete succeeds,
 * so changes made on the next screen show on return. The adapter gets the presenter, so rows can
 * start the delete that reports back through getdeletsuccess.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.ChangYongXianLu;
import com.belsatra.huoladuo.presenter.LssChangYongXianLuPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.ChangYongXianLuAdapter;
import com.belsatra.huoladuo.ui.view.LssChangYongXianLuView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 常用线路：列表、删除；标题栏“新增”和点一行编辑都进 LssMyXinZengChangYongDiZhiActivity。
 */
public class LssMyChangYongXianLuActivity extends RecyclerViewActivity<LssChangYongXianLuPresenter, ChangYongXianLuAdapter, ChangYongXianLu.ResultBean.RecordsBean>
        implements LssChangYongXianLuView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_chang_yong_xian_lu;
    }

    @Override
    protected CharSequence provideTitle() {
        return "常用线路";
    }

    @Override
    public boolean canAction() {
        // Paired with action(): returning true turns on the toolbar action for this screen.
        return true;
    }

    @Override
    protected void action() {
        // Started without a bundle, unlike a row tap, so no route id is passed.
        startActivity(LssMyXinZengChangYongDiZhiActivity.class);
    }

    @Override
    public LssChangYongXianLuPresenter createPresenter() {
        return new LssChangYongXianLuPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ChangYongXianLuAdapter provideAdapter() {
        return new ChangYongXianLuAdapter(getContext(), presenter);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        ((TextView) findViewById(R.id.tv_action)).setText("新增");
    }

    @Override
    public void initListeners() {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh(2000);
            // Like resume and delete success, a refresh restarts from page 1.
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
        // No search keyword here; filter1 fills the first slot that the driver list uses for its
        // keyword.
        presenter.getData(page, count, filter1, filter2, filter3, filter4, filter5, filter6, filter7);
    }

    @Override
    public void onItemClick(View v, int position, ChangYongXianLu.ResultBean.RecordsBean item) {
        // The bundle carries the row's id and every route field, so the next screen gets both the
        // route to edit and its current values.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("lineName", item.getLineName());
        bundle.putString("haulDistance", item.getHaulDistance());
        // Area ids go under zhuanghuodiqu and xiehuodiqu, and the matching display names go under
        // the same keys with a 1 suffix, so both the id and the name of each area are sent.
        bundle.putString("zhuanghuodiqu", item.getLoadingAreaId());
        bundle.putString("xiehuodiqu", item.getUnloadAreaId());
        bundle.putString("zhuanghuoren", item.getFreighterName());
        bundle.putString("zhuanghuodianhua", item.getLoadingPhone());
        bundle.putString("zhuanghuodiqu1", item.getLoadingName());
        bundle.putString("zhuanghuodi", item.getLoadingAddress());
        bundle.putString("xiehuoren", item.getDischargerName());
        bundle.putString("xiehuodianhua", item.getUnloadPhone());
        bundle.putString("xiehuodiqu1", item.getUnloadName());
        bundle.putString("xiehuodi", item.getUnloadAddress());
        startActivity(LssMyXinZengChangYongDiZhiActivity.class, bundle);
    }

    @Override
    public void getChangyongxianluSuccess(ChangYongXianLu mChangYongXianLu) {
        // This model is read through getters, while the other list screens read public fields.
        bindPage(mChangYongXianLu.getResult().getRecords());
    }

    @Override
    public void getdeletsuccess(String s) {
        toast(s);
        // Reloads from page 1 so the deleted route disappears.
        reload();
    }

    @Override
    public void getChangyongxianluerror(String msgError) {
        toast(msgError);
    }
}
