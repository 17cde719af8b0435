/*
 * Shows one paged, pull-to-refresh list of YunDanBean records inside a parent MyYunDanFragment.
 * Every load calls the presenter's getData with the shared page and count, three fixed filters
 * from the arguments, and the parent's search text as filter4. Results come back through
 * getYunDanListSuccess or getYunDanListError. The first onResume after each view creation loads
 * once, guarded by isFirstLoad, which onDestroyView resets. payDialog asks for a pay password in a
 * popup, sends the payment, and reloads from page 1 on success.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.presenter.YunDanPresenter;
import com.belsatra.huoladuo.ui.activity.OrderInfoActivity;
import com.belsatra.huoladuo.ui.adapter.YunDanItemAdapter;
import com.belsatra.huoladuo.ui.customview.ZhifuPswPopup;
import com.belsatra.huoladuo.ui.fragment.base.RecyclerViewFragment;
import com.belsatra.huoladuo.ui.view.YunDanView;
import com.belsatra.huoladuo.utils.Bun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class YunDanFragment extends RecyclerViewFragment<YunDanPresenter, YunDanItemAdapter, YunDanBean.ResultBean.RecordsBean> implements YunDanView {

    /**
     * True until the first onResume load of the current view; onDestroyView sets it back so a
     * rebuilt view loads again.
     */
    boolean isFirstLoad = true;//第一次加载

    /**
     * Replaced in onCreate by the actual parent fragment, whose search box every load reads.
     */
    MyYunDanFragment myYunDanFragment;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * filter1-3 are stored here and passed unchanged to every getData call. They are kept in the
     * arguments too, so that a fragment the system recreates gets them back.
     */
    public YunDanFragment(MyYunDanFragment myYunDanFragment, String filter1, String filter2, String filter3) {
        this.myYunDanFragment = myYunDanFragment;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        // The keys a, b and c must match those read back in onCreate.
        setArguments(new Bun().putString("a", filter1).putString("b", filter2).putString("c", filter3).ok());
    }

    /**
     * Used by the system when it recreates the fragment: onCreate takes the parent and the filter
     * back from the arguments the four-argument constructor stored.
     */
    public YunDanFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading paths read the parent's search box.
        myYunDanFragment = (MyYunDanFragment) getParentFragment();
        // Arguments are required here; a fragment built with the empty constructor and no
        // arguments would throw at this point.
        filter1 = getArguments().getString("a");
        filter2 = getArguments().getString("b");
        filter3 = getArguments().getString("c");
    }

    @Override
    public void getYunDanListSuccess(YunDanBean yunDanBean) {

        dismissDialog();

        // A null result throws inside the try and is swallowed, so the list keeps what it showed
        // before.
        try {
            bindPage(yunDanBean.result.records);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    @Override
    public void getYunDanListError(String error) {

        // Closes the loading dialog shown by refreshOwnData, onResume or a payment.
        dismissDialog();

        toast(error);

    }

    /**
     * YunDanView callback that reloads from page 1 with the current search text, like
     * refreshOwnData.
     */
    @Override
    public void refreshList() {
        refreshOwnData();
    }

    /**
     * Holds the last pay popup so the request callback can dismiss it; each payDialog call
     * replaces it.
     */
    BasePopupView zhifuPsw;

    /**
     * The popup shows the record's totalAmountPaid as text and calls pswOK with the entered
     * password.
     */
    @Override
    public void payDialog(YunDanBean.ResultBean.RecordsBean item) {
        zhifuPsw = new XPopup.Builder(getActivity())
                .asCustom(new ZhifuPswPopup(getActivity(), String.valueOf(item.totalAmountPaid), new ZhifuPswPopup.OnPswOKListener() {
                    @Override
                    public void pswOK(String psw) {

                        showDialog();

                        Map<String, String> map = new HashMap<>();
                        // Sends the record's id as ids, together with buttonState "2" and the
                        // entered password.
                        map.put("ids", item.id);
                        map.put("buttonState", "2");
                        map.put("payPassword", psw);

                        OkUtil.putJson("ntocc/tmsTransportNote/agriculturalBankPay", map, new JsonCallback<ResponseBean>() {

                            // Only success closes the popup; on failure it stays open so another
                            // password can be entered.
                            @Override
                            public void onSuccess(ResponseBean bean) {

                                zhifuPsw.dismiss();

                                toast(bean.getMessage());

                                refreshOwnData();

                            }

                            // Closes the loading dialog opened in pswOK, whether or not the
                            // request succeeded.
                            @Override
                            public void onFinish() {
                                super.onFinish();

                                dismissDialog();

                            }
                        });

                        // Runs right after the request is sent, without waiting for its response.
                        KeyboardUtils.hideSoftInput(getActivity());

                    }
                })).show();
    }

    @Override
    protected YunDanItemAdapter provideAdapter() {
        // The adapter is given the presenter along with the context.
        return new YunDanItemAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initListeners() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Ends the pull animation after 2000 ms whatever the request does; only this
                // refresh handler is set here.
                refreshlayout.finishRefresh(2000);
                // Resetting to page 1 makes the refresh reload from the start instead of appending
                // a page.
                page = 1;
                // filter4 always holds the parent's search text, trimmed, before each request.
                filter4 = myYunDanFragment.et_sousuo.getText().toString().trim();
                presenter.getData(page, count, filter1, filter2, filter3, filter4, "", "","");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFirstLoad) {

            showDialog();

            // Reads the parent's current search text, so a search typed before this view was shown
            // is applied to the first load.
            filter4 = myYunDanFragment.et_sousuo.getText().toString().trim();
            presenter.getData(page, count, filter1, filter2, filter3, filter4, "", "","");
            //从其他页面跳转过来值更新一次
            isFirstLoad = false;
        }

    }

    @Override
    public YunDanPresenter createPresenter() {
        return new YunDanPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_yundan;
    }

    @Override
    protected String provideTitle() {
        return "运单";
    }

    @Override
    public void onItemClick(View view, int position, YunDanBean.ResultBean.RecordsBean data) {
        //跳转详情
        Bundle bundle = new Bundle();
        // OrderInfoActivity receives the tapped record's id under the key orderId.
        bundle.putString("orderId", data.id);
        startActivity(OrderInfoActivity.class, bundle);
    }

    /**
     * Shows a loading dialog, then reloads from page 1 with the parent's current search text; the
     * list callbacks close the dialog.
     */
    public void refreshOwnData() {
        showDialog();
        page = 1;
        filter4 = myYunDanFragment.et_sousuo.getText().toString().trim();
        presenter.getData(page, count, filter1, filter2, filter3, filter4, "", "","");
    }

    @Override
    public void noMore() {
        super.noMore();

        // Also tells the pull layout that no more data is available.
        refreshLayout.setNoMoreData(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Lets onResume load again when the view is recreated, since the instance and its flag
        // outlive the view.
        isFirstLoad = true;

    }


}
