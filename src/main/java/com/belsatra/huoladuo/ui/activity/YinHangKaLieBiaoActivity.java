/*
 * Shows a paged list of bank cards; tapping one returns its name, number and id to the caller and
 * closes the screen. Both the first load and pull-to-refresh go through reload at page 1, and
 * later pages come from the scroll-driven loadMore in PagedListActivity.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.presenter.YinHangKaLieBiaoPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.YinHangKaAdapter;
import com.belsatra.huoladuo.ui.view.YinHangKaLieBiaoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 选择银行卡（提现页 10204，data{jsonStr}）：点一张卡以 yhkname / yhknumber / yhkid 返回。
 */
public class YinHangKaLieBiaoActivity extends RecyclerViewActivity<YinHangKaLieBiaoPresenter, YinHangKaAdapter, YinHangKaLieBiao.ResultBean.RecordsBean>
        implements YinHangKaLieBiaoView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_yin_hang_ka_lie_biao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择银行卡";
    }

    @Override
    public YinHangKaLieBiaoPresenter createPresenter() {
        return new YinHangKaLieBiaoPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected YinHangKaAdapter provideAdapter() {
        return new YinHangKaAdapter(getContext(), presenter);
    }

    @Override
    public void initListeners() {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refresh -> {
            // The pull animation stops after two seconds whatever the request does.
            refresh.finishRefresh(2000);
            reload();
        });
        reload();
    }

    private void reload() {
        page = 1;
        // filter1 fills the slot where requestPage sends keyword; both stay empty here, so every
        // page sends the same criteria.
        presenter.getData(page, count, filter1, filter2, filter3, filter4, filter5, filter6, filter7);
    }

    @Override
    public void onItemClick(View v, int position, YinHangKaLieBiao.ResultBean.RecordsBean item) {
        // The extra keys yhkname, yhknumber and yhkid are what the caller reads back.
        Intent intent = new Intent();
        intent.putExtra("yhkname", item.bankName);
        intent.putExtra("yhknumber", item.bankCardNumber);
        intent.putExtra("yhkid", item.id);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getYinhangkaSuccess(YinHangKaLieBiao mChangYongYinHangKa) {
        // On page 1 the list is replaced; on later pages these rows are appended.
        bindPage(mChangYongYinHangKa.result.records);
    }

    @Override
    public void getYinhangkaerror(String msgError) {
        toast(msgError);
    }
}
