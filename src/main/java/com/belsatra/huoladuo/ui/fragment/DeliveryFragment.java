/*
 * Screen listing batch orders in a paged, pull-to-refresh list, plus an unread-message badge.
 * Pages of 10 are requested through the presenter with a third argument that marks the caller: 1
 * for the first load, 2 for pull-to-refresh, 3 for load-more. The presenter answers through
 * success, refresh, loadMore and failed, and through getOwnSuccess for the user info. The page
 * field is shared by these paths: reset to 1 on first load and refresh, raised before each
 * load-more and lowered again when a load-more fails. Closing an order is sent directly as a PUT
 * request and refreshes the list when it succeeds.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.BatchBean;
import com.belsatra.huoladuo.bean.Res;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.DeliveryPresenter;
import com.belsatra.huoladuo.ui.activity.AgainBatchActivity;
import com.belsatra.huoladuo.ui.activity.BatchDetailActivity;
import com.belsatra.huoladuo.ui.activity.EditBatchActivity;
import com.belsatra.huoladuo.ui.activity.LssMyChangYongSiJiActivity;
import com.belsatra.huoladuo.ui.activity.LssMyFaBuPiLiangHuoActivity;
import com.belsatra.huoladuo.ui.activity.LssMyNoticeActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.activity.ZhiDingSiJiActivity;
import com.belsatra.huoladuo.ui.adapter.BatchAdapter;
import com.belsatra.huoladuo.ui.fragment.base.BaseFragment;
import com.belsatra.huoladuo.ui.view.DeliveryView;
import com.belsatra.huoladuo.utils.Bun;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeliveryFragment extends BaseFragment<DeliveryPresenter> implements DeliveryView {
    @BindView(R.id.im_xiaoxi)
    ImageView imXiaoxi;
    @BindView(R.id.tv_xiaoxi)
    TextView tvXiaoxi;
    @BindView(R.id.tv_changyong)
    TextView tvChangyong;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    BatchAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    int page=1;
    /**
     * Reassigned from the adapter's own data on each click, so clicks read the rows currently
     * shown.
     */
    ArrayList<BatchBean.ResultBean.RecordsBean> list=new ArrayList<>();
    LssUserUtil userUtil;
    LSSLogin loginUser;
    MainActivity mainActivity;
    /**
     * Request body for closing an order; cleared before each use so only orderId is sent.
     */
    Map<String,Object> mMap=new HashMap<>();
    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                  // Reset to the first page so a later load-more continues at page 2.
                  page=1;
                  presenter.getData(page,10,2);
                // The login user is read again on each refresh to get the current token for the
                // info query.
                userUtil = new LssUserUtil(getActivity());
                loginUser = userUtil.getUser();
                presenter.QueryShipperInfo(loginUser.getResult().getToken());

            }
        });
    }

    @Override
    protected void initThings(View view) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BatchAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<BatchBean.ResultBean.RecordsBean>) adapter.getData();
                // The position indexes the adapter's data directly; the detail screen gets the row
                // id under the key "id".
                startActivity(BatchDetailActivity.class, new Bun().putString("id", list.get(position).id).ok());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<BatchBean.ResultBean.RecordsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_again:
                        startActivity(AgainBatchActivity.class, new Bun().putString("id", list.get(position).id).ok());
                        break;
                    case R.id.ll_edit:
                        startActivity(EditBatchActivity.class, new Bun().putString("id", list.get(position).id).ok());

                        break;
                    case R.id.ll_send_order:
                        // This action passes the same row id under the key "orderId" instead.
                        startActivity(ZhiDingSiJiActivity.class, new Bun().putString("orderId", list.get(position).id).ok());

                        break;
                    case R.id.ll_close:
                        userUtil = new LssUserUtil(getActivity());
                        loginUser = userUtil.getUser();
                        // The dialog stays up until the request answers, in onSuccess or onError.
                        showDialog();
                        mMap.clear();
                         mMap.put("orderId",list.get(position).id);
                        // Sends the orderId as JSON with the login token in the X-Access-Token
                        // header.
                        OkGo.<String>put("https://www.shipper-app.example/jeecg-boot/ntocc/tmsOrder/closeOrder")
                                .headers("X-Access-Token", loginUser.getResult().getToken())
                                .upJson(GsonUtils.toJson(mMap))
                                .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                dismissDialog();
                                Res res= GsonUtils.fromJson(response.body(),Res.class);
                                // The server message is shown either way; only a success code
                                // triggers autoRefresh, which reloads page 1 through the refresh
                                // listener.
                                if (res.code==Const.OK){
                                    toast(res.message);
                                    refreshLayout.autoRefresh();
                                }else {
                                    toast(res.message);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                dismissDialog();
                                toast("服务器繁忙");
                            }
                        });

                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; failed lowers it again if this load does not
                // complete.
                page++;
                presenter.getData(page, 10,3);
            }
        }, recyclerView);
        page=1;
                // First load of page 1, followed by the user info query for the badge.
                presenter.getData(page, 10,1);


        userUtil = new LssUserUtil(getActivity());
        loginUser = userUtil.getUser();
        presenter.QueryShipperInfo(loginUser.getResult().getToken());

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_delivery;
    }

    @Override
    public DeliveryPresenter createPresenter() {
        return new DeliveryPresenter();
    }

    @Override
    public void success(String json) {
        BatchBean batchBean = GsonUtils.fromJson(json, BatchBean.class);
        adapter.setNewData(batchBean.result.records);
        // Fewer than 10 records, the page size, means this was the last page, so load-more is
        // turned off; exactly 10 leaves it on.
        if (batchBean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(String json) {
        BatchBean batchBean = GsonUtils.fromJson(json, BatchBean.class);
        adapter.addData(batchBean.result.records);
        // The pending load-more is completed before it may be ended, so the footer leaves its
        // loading state in both cases.
        adapter.loadMoreComplete();
        if (batchBean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getOwnSuccess(LSSOwn own) {
        userUtil = new LssUserUtil(getActivity());
        userUtil.putOwn(own);
        // The host must be MainActivity; the cast fails otherwise.
        mainActivity = (MainActivity) getActivity();
        // The main screen's notice gets the count, with counts of zero or below passed as 0.
        if (own.getResult().getUnreadNumber() > 0) {
            mainActivity.isvisiblenotice(own.getResult().getUnreadNumber());
        } else {
            mainActivity.isvisiblenotice(0);
        }

        // The local badge is capped as text: 5 unread shows "5", 120 shows "99+", and zero hides
        // it.
        if (own.getResult().getUnreadNumber() > 0) {
            tvXiaoxi.setVisibility(View.VISIBLE);
            if (own.getResult().getUnreadNumber() > 99) {
                tvXiaoxi.setText("99+");
            } else {
                tvXiaoxi.setText("" + own.getResult().getUnreadNumber());
            }
        } else {
            tvXiaoxi.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOwnFailed(String msg) {

    }

    @Override
    public void failed(String msg) {
        // Stops the refresh spinner so it does not keep running after an error. A failed
        // load-more gives its page back and lets the footer ask for it again.
        refreshLayout.finishRefresh();
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        toast(msg);
    }

    @Override
    public void refresh(String json) {
        // Stops the spinner, then replaces the list with the fresh first page.
        refreshLayout.finishRefresh();
        BatchBean batchBean = GsonUtils.fromJson(json, BatchBean.class);
        adapter.setNewData(batchBean.result.records);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, the list and the user info
        // reload through the refresh listener.
        if (!hidden) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.im_xiaoxi, R.id.tv_changyong,R.id.tv_fahuo})
    public void onViewClicked(View view) {
        // Each header control opens its own screen without extras.
        switch (view.getId()) {
            case R.id.im_xiaoxi:
                startActivity(LssMyNoticeActivity.class);
                break;
            case R.id.tv_changyong:
                startActivity(LssMyChangYongSiJiActivity.class);
                break;
            case R.id.tv_fahuo:
                startActivity(LssMyFaBuPiLiangHuoActivity.class);
                break;
        }
    }
}
