/*
 * Shows a paged, searchable list of contract records, with ButterKnife binding the views. The
 * search icon stores the trimmed text as keyword and reloads, and pull-to-refresh reloads too.
 * Both go through reload, which sends state, page, count and keyword to the presenter, and
 * successDangAn passes the returned records to bindPage. The list loads once, when listeners are
 * set up, and is not fetched again on resume.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.DangAn;
import com.belsatra.huoladuo.presenter.LssDangAnPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivitylss;
import com.belsatra.huoladuo.ui.adapter.DangAnAdapter;
import com.belsatra.huoladuo.ui.view.LssDangAnView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 电子合同档案：按合同编号/运单号搜索，行内“查看协议”打开 PDF。
 */
public class LssMyDangAnActivity extends RecyclerViewActivitylss<LssDangAnPresenter, DangAnAdapter, DangAn.ResultBean.RecordsBean>
        implements LssDangAnView {

    /**
     * ButterKnife fills these fields from the layout, so they can be used only after binding.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;

    /**
     * Runs when the search icon is tapped. The query is taken at tap time, and later refreshes
     * reuse it.
     */
    @OnClick(R.id.im_sousuo)
    public void sousuoclick() {
        keyword = et_sousuo.getText().toString().trim();
        reload();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_dang_an;
    }

    @Override
    protected CharSequence provideTitle() {
        return "电子合同";
    }

    @Override
    public LssDangAnPresenter createPresenter() {
        return new LssDangAnPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected DangAnAdapter provideAdapter() {
        return new DangAnAdapter(getContext(), presenter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh(2000);
            reload();
        });
        // Initial load. This screen has no onResume reload, so coming back from another screen
        // keeps the list that was already shown.
        reload();
    }

    private void reload() {
        page = 1;
        // This presenter takes state first, then page, count and keyword.
        presenter.getData(state, page, count, keyword);
    }

    @Override
    public void successDangAn(DangAn dangAn) {
        bindPage(dangAn.result.records);
    }

    @Override
    public void errorDangAn(String msg) {
        toast(msg);
    }

    /**
     * Row taps do nothing here; the adapter is given the presenter directly.
     */
    @Override
    public void onItemClick(View v, int position, DangAn.ResultBean.RecordsBean item) {

    }
}
