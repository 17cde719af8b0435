/*
 * Shows two balances and a paged bill list, all refreshed together by load on every resume and on
 * pull-to-refresh. The platform balance comes from the locally stored LSSOwn with no request, the
 * second balance from a direct OkUtil GET to queryABCBalance, and the bill list from
 * ZhangDanListPresenter, whose result goes to bindPage. The three parts update independently, so
 * one can change while another still shows older data. The withdraw and bind-card rows only open
 * other screens.
 */
package com.belsatra.huoladuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.BalanceBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.model.XiaoFeiJiLu;
import com.belsatra.huoladuo.presenter.ZhangDanListPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerViewActivity;
import com.belsatra.huoladuo.ui.adapter.ZhangDanListAdapter;
import com.belsatra.huoladuo.ui.view.LssMyQianBaoView;
import com.belsatra.huoladuo.ui.view.ZhangDanListView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的钱包：平台余额（缓存的 LSSOwn）、农行余额（queryABCBalance）、账单明细；提现、绑卡。
 */
public class LssMyQianBaoActivity extends RecyclerViewActivity<ZhangDanListPresenter, ZhangDanListAdapter, XiaoFeiJiLu.ResultBean.RecordsBean>
        implements ZhangDanListView, LssMyQianBaoView {

    /**
     * ButterKnife binds these fields. The screen has its own back icon, handled by backClick.
     */
    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.rl_tixian)
    RelativeLayout rl_tixian;
    @BindView(R.id.rl_bangka)
    RelativeLayout rl_bangka;
    @BindView(R.id.tv_ptyue)
    TextView tv_ptyue;
    @BindView(R.id.tv_nhyue)
    TextView tv_nhyue;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @OnClick(R.id.img_qbback)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.rl_tixian)
    public void tixianclick() {
        startActivity(LssMyTiXianActivity.class);
    }

    @OnClick(R.id.rl_bangka)
    public void bangkaclick() {
        startActivity(LssMyBangKaActivity.class);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_my_qian_bao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的钱包";
    }

    @Override
    public ZhangDanListPresenter createPresenter() {
        return new ZhangDanListPresenter();
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected ZhangDanListAdapter provideAdapter() {
        return new ZhangDanListAdapter(getContext(), presenter);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refresh -> {
            refresh.finishRefresh(2000);
            // A refresh runs the same full load as a resume, balances included.
            load();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after creation, so this is the first load too. It runs again when the
        // user comes back from withdrawal or card binding.
        load();
    }

    /** 余额和第 1 页账单 */
    private void load() {
        // Read from local storage on each load. If nothing is stored, or it has no result,
        // tv_ptyue keeps its previous text.
        LSSOwn own = new LssUserUtil(getContext()).getOwn();
        if (own != null && own.getResult() != null) {
            tv_ptyue.setText(own.getResult().getAccountBalance() + "");
        }
        // Called with null params. Only onSuccess is overridden here.
        OkUtil.get("ntocc/home/queryABCBalance", null, new JsonCallback<ResponseBean<BalanceBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceBean> data) {
                // Runs in the callback, after load has already returned and the bill request has
                // been sent.
                tv_nhyue.setText(data.getResult().getLastBal() + "");
            }
        });
        // The bill request starts without waiting for either balance.
        page = 1;
        presenter.getData(page, count, filter1, filter2, filter3, filter4, filter5, filter6, filter7);
    }

    @Override
    public void ZhangDanListSuccess(XiaoFeiJiLu mXiaoFeiJiLu) {
        // Only the records list is used.
        bindPage(mXiaoFeiJiLu.result.records);
    }

    @Override
    public void Errorsy(String msgError) {
        // Shows the presenter's error message as a toast.
        toast(msgError);
    }

    @Override
    public void onItemClick(View v, int position, XiaoFeiJiLu.ResultBean.RecordsBean item) {

    }
}
