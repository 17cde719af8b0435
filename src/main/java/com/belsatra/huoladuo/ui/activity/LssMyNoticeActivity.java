/*
 * Pages through messages of one type at a time. The type is kept in the shared state field as 0 or
 * 1, and the user can mark one message read, mark all of that type read, or delete all of that
 * type. The tabs call selectType, which sets state, recolors both tabs and reloads; the toolbar
 * action and tv_qingkong send state as a string to the presenter. Each of these presenter actions
 * reports back through success, which reloads the current type, while list pages arrive in
 * successNotice.
 */
package com.belsatra.huoladuo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.XiaoXi;
import com.belsatra.huoladuo.presenter.LssNoticePresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivitylss;
import com.belsatra.huoladuo.ui.adapter.XiaoXiAdapter;
import com.belsatra.huoladuo.ui.view.LssNoticeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 消息：按消息类型（state：0 系统通知，1 审核通知）分页；点一条标记已读，
 * 标题栏“全部已读”、“清空”作用于当前类型。
 */
public class LssMyNoticeActivity extends RecyclerViewActivitylss<LssNoticePresenter, XiaoXiAdapter, XiaoXi.ResultBean.RecordsBean>
        implements LssNoticeView {

    /**
     * Tab labels, kept as fields because selectType recolors both on every switch.
     */
    TextView tv_xitong, tv_shenhe;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_notice;
    }

    @Override
    protected CharSequence provideTitle() {
        return "消息";
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        // Applies to the current type only, since state goes with the call.
        presenter.allRead(state + "");
    }

    @Override
    public LssNoticePresenter createPresenter() {
        return new LssNoticePresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected XiaoXiAdapter provideAdapter() {
        return new XiaoXiAdapter(getContext(), presenter);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        ((TextView) findViewById(R.id.tv_action)).setText("全部已读");
        tv_xitong = findViewById(R.id.tv_xitong);
        tv_shenhe = findViewById(R.id.tv_shenhe);
    }

    @Override
    public void initListeners() {
        tv_xitong.setOnClickListener(v -> selectType(0));
        tv_shenhe.setOnClickListener(v -> selectType(1));
        // Deletes only the current type's messages, since state goes with the call.
        findViewById(R.id.tv_qingkong).setOnClickListener(v -> presenter.allDelete(state + ""));
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh(2000);
            reload();
        });
        // The initial load uses whatever state holds at start. No tab is recolored until one is
        // tapped.
        reload();
    }

    private void selectType(int type) {
        state = type;
        // Exactly one tab gets #FF6A00 and the other #333333. For example, type 1 highlights
        // tv_shenhe.
        tv_xitong.setTextColor(Color.parseColor(type == 0 ? "#FF6A00" : "#333333"));
        tv_shenhe.setTextColor(Color.parseColor(type == 1 ? "#FF6A00" : "#333333"));
        reload();
    }

    private void reload() {
        page = 1;
        presenter.getData(state, page, count, keyword);
    }

    @Override
    public void onItemClick(View v, int position, XiaoXi.ResultBean.RecordsBean item) {
        // Only unread rows, where isItRead is 0, send a request; tapping a read row does nothing.
        if (item.isItRead == 0) {
            presenter.alreadRead(item.id);
        }
    }

    @Override
    public void successNotice(XiaoXi mXiaoXi) {
        bindPage(mXiaoXi.result.records);
    }

    @Override
    public void errorNotice(String msgError) {
        toast(msgError);
    }

    /** 已读/全部已读/清空成功后重新加载当前类型 */
    @Override
    public void success(String result, String path) {
        // Both arguments are ignored; any success reloads page 1 of the current type.
        reload();
    }
}
