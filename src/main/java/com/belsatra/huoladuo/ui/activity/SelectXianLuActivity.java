/*
 * Shows a searchable, pull-to-refresh list of route records and returns the chosen record's id to
 * the calling screen. Every load calls presenter.getData with page 1, the current keyword and six
 * empty filter arguments, whether it starts from resume, search, reset or pull-down. The presenter
 * answers through getChangyongxianluSuccess or getChangyongxianluerror, and success hands the
 * records to bindPage. Picking an item sets RESULT_OK with an "id" extra and closes the screen.
 */
package com.belsatra.huoladuo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.SelectXianluBean;
import com.belsatra.huoladuo.presenter.SelectXianLuPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.SelectXianLuAdapter;
import com.belsatra.huoladuo.ui.view.SelectXianLuView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 选择线路列表
 */
public class SelectXianLuActivity extends RecyclerViewActivity<SelectXianLuPresenter, SelectXianLuAdapter, SelectXianluBean.ResultBean.RecordsBean> implements SelectXianLuView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_sousuo)
    EditText et_sousuo;

    @BindView(R.id.asdfback)
    ImageView asdfback;

    @OnClick(R.id.asdfback)
    public void back() {
        finish();
    }

    /**
     * Trims the typed text so surrounding spaces do not become part of the keyword, and restarts
     * from page 1 so the results begin a fresh list.
     */
    @OnClick(R.id.im_sousuo)
    public void sousuoclick() {
        keyword = et_sousuo.getText().toString().trim();
        page = 1;
        presenter.getData(page, count, keyword,"","","","","","");
    }

    /**
     * Unlike a search, this clears the adapter's rows before reloading, so old results vanish at
     * once; the empty keyword makes the reload unfiltered.
     */
    @OnClick(R.id.tv_reset)
    public void resetClick() {
        adapter.data.clear();
        et_sousuo.setText("");
        keyword = "";
        page = 1;
        presenter.getData(page, count, keyword,"","","","","","");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_xianlu;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected SelectXianLuAdapter provideAdapter() {
        return new SelectXianLuAdapter(getContext(),presenter);
    }
    /**
     * Reloads page 1 each time the screen returns to the foreground, keeping whatever keyword was
     * last searched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        presenter.getData(page, count, keyword,"","","","","","");
    }
    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Lets the refresh indicator close after a 2000 ms delay instead of waiting for
                // the response.
                refreshLayout.finishRefresh(2000);
                page = 1;
                presenter.getData(page, count, keyword,"","","","","","");
            }
        });

    }

    @Override
    public SelectXianLuPresenter createPresenter() {
        return new SelectXianLuPresenter();
    }

    @Override
    public void getChangyongxianluSuccess(SelectXianluBean bean) {
        // An empty result only adds a toast; bindPage still runs, so the empty page replaces what
        // was shown.
        if (bean.result.records.size() == 0) {
            toast("未查询到相关信息");
        }
        bindPage(bean.result.records);
    }

    @Override
    public void getChangyongxianluerror(String msg) {
        toast(msg);
    }

    @Override
    public void onItemClick(View v, int position, SelectXianluBean.ResultBean.RecordsBean item) {
        // The caller reads the chosen record's id from the "id" extra of this result intent.
        Intent intent = new Intent();
        intent.putExtra("id", item.id);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void noMore() {
        super.noMore();
        // After the base class's own handling, also tells the refresh layout that there is no more
        // data, so it stops offering to load further.
        refreshLayout.setNoMoreData(true);
    }
}
