/*
 * A paged list of drivers, loaded through the presenter, with a search box, a reset action and
 * pull-to-refresh. page and count are shared with the base list activity. Every full-list load
 * goes through presenter.getData, while searches go through presenter.SiJiSouSuo. Results come
 * back in getChangyongsijiSuccess and are handed to bindPage. Paging further with loadMore happens
 * only while the search box is empty.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.ChangYongSiJi;
import com.belsatra.huoladuo.presenter.LssMyXinZengSiJiPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.LssMyXinZengSiJiAdapter;
import com.belsatra.huoladuo.ui.view.LssChangYongSiJiView;
import com.belsatra.huoladuo.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 描述:常用司机
 */
public class LssMyXinZengSiJiActivity extends RecyclerViewActivity<
        LssMyXinZengSiJiPresenter,
        LssMyXinZengSiJiAdapter,
        ChangYongSiJi.ResultBean.RecordsBean> implements LssChangYongSiJiView {

    @BindView(R.id.et_sousuo)
    EditText et_sousuo;
    @BindView(R.id.im_sousuo)
    ImageView im_sousuo;

    @BindView(R.id.tv_newsiji)
    TextView tv_newsiji;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_action)
    TextView tv_action;


    /**
     * Clears the search text and reloads page 1 with all seven filters set to "".
     */
    @OnClick(R.id.tv_action)
    public void resetClick() {

        et_sousuo.setText("");
        page = 1;
        presenter.getData(page,
                count,
                "", "", "", "", "", "", "");


    }

    /**
     * Blank input (after trimming) only shows a toast. Otherwise the loading dialog is shown, page
     * is reset to 1 and the presenter searches by name; both result callbacks dismiss the dialog.
     */
    @OnClick(R.id.im_sousuo)
    public void sousuoclick() {
        String name = et_sousuo.getText().toString().trim();
        if (StringUtil.isEmpty(name.trim())) {
            toast("查询条件不能为空");
        } else {
            showDialog();
            page = 1;
            presenter.SiJiSouSuo(name);
        }
    }

    /**
     * Skipped while any search text is present, because the test is against the untrimmed text and
     * a single space also blocks paging. It also runs only when the adapter status is 0. page is
     * incremented before the request, and this path uses the inherited filter fields rather than
     * literal empty strings.
     */
    @Override
    public void loadMore() {

        if (et_sousuo.getText().toString().equals("")) {
            if (adapter.getStatus() == 0) {
                page += 1;
                presenter.getData(page,
                        count,
                        filter1, filter2, filter3, filter4, filter5, filter6, filter7);
                adapter.loading();
            }
        }


    }

    @Override
    public void onItemClick(View view, int position, ChangYongSiJi.ResultBean.RecordsBean item) {

    }

    @Override
    protected LssMyXinZengSiJiAdapter provideAdapter() {
        return new LssMyXinZengSiJiAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_xinzengsiji;
    }

    @Override
    protected CharSequence provideTitle() {
        return "新增常用司机";
    }

    @Override
    public LssMyXinZengSiJiPresenter createPresenter() {
        return new LssMyXinZengSiJiPresenter();
    }


    @Override
    public void initListeners() {

        tv_action.setVisibility(View.VISIBLE);
        tv_action.setText("重置");
        tv_newsiji.setVisibility(View.GONE);


        refreshLayout.setDragRate(0.8f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setHeaderHeight(50);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        refreshLayout.setHeaderMaxDragRate(2);//最大显示下拉高度/Header标准高度（默认：2 可以通过代码修改，也可以通过xml的头修改）
        refreshLayout.setHeaderTriggerRate(1);//触发刷新距离阶段（默认：1控制更灵敏 可以通过代码修改，也可以通过xml的头修改）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Ends the refresh animation after 2000 ms, whether or not the request has
                // returned by then.
                refreshlayout.finishRefresh(2000);
                // A refresh always restarts at page 1: it reloads the full list when the box is
                // empty and repeats the search with the trimmed text otherwise.
                if (et_sousuo.getText().toString().equals("")) {
                    page = 1;
                    presenter.getData(page, count, "", "", "", "", "", "", "");
                } else {
                    page = 1;
                    presenter.SiJiSouSuo(et_sousuo.getText().toString().trim());
                }
            }
        });
        // Initial load of the first page with no filters; it runs when the listeners are set up.
        page = 1;
        presenter.getData(page,
                count,
                "", "", "", "", "", "", "");
    }

    /**
     * Closes the loading dialog opened by a search, then passes the records of the response to
     * bindPage.
     */
    @Override
    public void getChangyongsijiSuccess(ChangYongSiJi siJi) {
        dismissDialog();
        bindPage(siJi.result.records);
    }

    @Override
    public void getChangyongsijierror(String message) {
        dismissDialog();
        toast(message);
    }

    /**
     * Only shows the message; the list is not reloaded here.
     */
    @Override
    public void getChangyongsijiDeleteSuccess(String message) {
        toast(message);
    }
}
