/*
 * Shows the user's frequent-driver list and fetches it again from the first page on a search, a
 * pull-to-refresh, every resume and each successful removal. All four paths go through reload,
 * which passes the shared paging fields and keyword to the presenter. The presenter answers
 * through the LssChangYongSiJiView callbacks, and a success hands the records to bindPage. The
 * adapter gets the same presenter, and a delete it reports through getChangyongsijiDeleteSuccess
 * leads to another reload.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.LssChangYongSiJiPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.ChangYongSiJiAdapter;
import com.belsatra.huoladuo.ui.view.LssChangYongSiJiView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 常用司机：列表、按姓名/手机号搜索、移除；与新增常用司机共用布局 activity_lss_xinzengsiji，
 * 其中 tv_newsiji 进 LssMyXinZengSiJiActivity。
 */
public class LssMyChangYongSiJiActivity extends RecyclerViewActivity<LssChangYongSiJiPresenter, ChangYongSiJiAdapter, ChangYongSiJi.ResultBean.RecordsBean>
        implements LssChangYongSiJiView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xinzengsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "常用司机";
    }

    @Override
    public LssChangYongSiJiPresenter createPresenter() {
        return new LssChangYongSiJiPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ChangYongSiJiAdapter provideAdapter() {
        return new ChangYongSiJiAdapter(getContext(), presenter);
    }

    @Override
    public void initListeners() {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        EditText et_sousuo = findViewById(R.id.et_sousuo);
        // The trimmed text is kept in the shared keyword field, so later reloads from refresh or
        // resume keep the same search until the icon is tapped again.
        findViewById(R.id.im_sousuo).setOnClickListener(v -> {
            keyword = et_sousuo.getText().toString().trim();
            reload();
        });
        findViewById(R.id.tv_newsiji).setOnClickListener(v -> startActivity(LssMyXinZengSiJiActivity.class));
        refreshLayout.setOnRefreshListener(refresh -> {
            // finishRefresh(2000) closes the pull indicator after a fixed 2000 ms, independent of
            // when the request finishes.
            refresh.finishRefresh(2000);
            reload();
        });
    }

    /** 从新增常用司机回来时也刷新 */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after creation, so this does the initial load as well;
        // initListeners does not load.
        reload();
    }

    private void reload() {
        // Every reload asks for page 1. keyword goes in the first filter slot, where the route and
        // address screens pass filter1.
        page = 1;
        presenter.getData(page, count, keyword, filter2, filter3, filter4, filter5, filter6, filter7);
    }

    /**
     * Tapping a row does nothing on this screen.
     */
    @Override
    public void onItemClick(View v, int position, ChangYongSiJi.ResultBean.RecordsBean item) {

    }

    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi mChangYongSiJi) {
        // Only the records list is used; the rest of the response is ignored.
        bindPage(mChangYongSiJi.result.records);
    }

    @Override
    public void getChangyongsijierror(String msgError) {
        toast(msgError);
    }

    @Override
    public void getChangyongsijiDeleteSuccess(String message) {
        toast(message);
        // Reloads from page 1 so the removed driver no longer shows.
        reload();
    }
}
