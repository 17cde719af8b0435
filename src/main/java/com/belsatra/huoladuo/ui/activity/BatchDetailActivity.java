/*
 * Shows one order fetched by id together with its list of transport entries. initThings reads the
 * id from the launching intent, shows a loading dialog and asks the presenter to query it. The
 * presenter answers through getOrderSuccess or getOrderFailed, and both close that dialog. On
 * success the header text is filled from the result and a BatchDetailAdapter is bound to the
 * RecyclerView. Tapping a row opens OrderInfoActivity with that entry's id, and tapping its phone
 * icon dials that entry's phone.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.QueryOrderById;
import com.belsatra.huoladuo.presenter.BatchDetailPresenter;
import com.belsatra.huoladuo.ui.activity.base.BaseActivity;
import com.belsatra.huoladuo.ui.adapter.BatchDetailAdapter;
import com.belsatra.huoladuo.ui.view.BatchDetailView;

import java.util.ArrayList;

public class BatchDetailActivity extends BaseActivity<BatchDetailPresenter> implements BatchDetailView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created anew in getOrderSuccess rather than in initThings, because it is built from the
     * query result's list and weight range.
     */
    BatchDetailAdapter adapter;
    @BindView(R.id.startaddress)
    TextView startaddress;
    @BindView(R.id.endaddress)
    TextView endaddress;
    @BindView(R.id.startstreet)
    TextView startstreet;
    @BindView(R.id.endstreet)
    TextView endstreet;
    @BindView(R.id.zhuanghuoren)
    TextView zhuanghuoren;
    @BindView(R.id.zhuanghuoll)
    LinearLayout zhuanghuoll;
    @BindView(R.id.xiehuoren)
    TextView xiehuoren;
    @BindView(R.id.xiehuoll)
    LinearLayout xiehuoll;
    @BindView(R.id.cunweichangfa)
    LinearLayout cunweichangfa;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.rl_title)
    AppBarLayout rlTitle;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_loading_way)
    TextView tvLoadingWay;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_loading_way_price)
    TextView tv_loading_way_price;
    LinearLayoutManager linearLayoutManager;
    /**
     * Empty until initThings reads it from the intent; passed unchanged to the presenter's query.
     */
    String id = "";

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The launching intent must carry a bundle extra named data holding the string id,
        // otherwise this line fails before any query is made.
        id = getIntent().getBundleExtra("data").getString("id");
        // The dialog opened here stays up until the presenter calls back on either the success or
        // the failure path.
        showDialog();
        presenter.QueryById(id);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_batch_detail;
    }

    @Override
    public BatchDetailPresenter createPresenter() {
        return new BatchDetailPresenter();
    }

    /**
     * Only img_back is registered, so the switch has a single case, and it closes the screen.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void getOrderSuccess(QueryOrderById queryOrderById) {
        dismissDialog();
        // isSource equal to 1 gives the closed title; any other value gives the unfinished title.
        if (queryOrderById.result.isSource == 1) {
            tvTitle.setText("已关闭");
        } else {
            tvTitle.setText("未完成");
        }
        startaddress.setText(queryOrderById.result.loadingName);
        endaddress.setText(queryOrderById.result.unloadName);
        startstreet.setText(queryOrderById.result.loadingAddress);
        endstreet.setText(queryOrderById.result.unloadAddress);
        // Name and phone are joined by string concatenation, so a null value appears as the text
        // null.
        zhuanghuoren.setText("装货人:    " + queryOrderById.result.freighterName + "        电话：" + queryOrderById.result.loadingPhone);
        xiehuoren.setText("卸货人:    " + queryOrderById.result.dischargerName + "        电话：" + queryOrderById.result.unloadPhone);
        tvOrdernum.setText("货  单  号:    " + queryOrderById.result.goodsNumber);
        tvGoodsName.setText("货物名称:    " + queryOrderById.result.goodsName);
        // Shows the range as min~max followed by the unit: weightMin 10, weightMax 20 and unit t
        // give 10~20t.
        tvGoodsNum.setText("货物数量:    " + queryOrderById.result.weightMin + "~" + queryOrderById.result.weightMax + queryOrderById.result.goodsUntis);
        tvLoadingWay.setText("配载方式:    " + queryOrderById.result.transportationName);
        // Mode 0 prices per goods unit using unitPrice; any other transportationModeId shows
        // carFreight per vehicle, for example 800 gives 800元/车.
        if (queryOrderById.result.transportationModeId == 0) {
            tv_loading_way_price.setText(queryOrderById.result.unitPrice + "元/" + queryOrderById.result.goodsUntis);
        } else {
            tv_loading_way_price.setText(queryOrderById.result.carFreight + "元/车");
        }

        // StringUtils.isEmpty treats null and an empty string alike, so both get the placeholder
        // text.
        if (StringUtils.isEmpty(queryOrderById.result.carTypeName)) {
            tvCarInfo.setText("暂无车型车长");
        } else {
            tvCarInfo.setText(queryOrderById.result.carTypeName);
        }
        if (StringUtils.isEmpty(queryOrderById.result.remarks)) {
            tvRemark.setText("暂无备注");
        } else {
            tvRemark.setText(queryOrderById.result.remarks);
        }

        // The weights are passed to the adapter as strings by appending an empty string to each.
        adapter = new BatchDetailAdapter(queryOrderById.result.transportDetailList, queryOrderById.result.weightMin + "", queryOrderById.result.weightMax + "");
        adapter.bindToRecyclerView(recyclerView);
        // Reads the entry from the adapter's current data, so the tapped position indexes the same
        // list the adapter is showing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<QueryOrderById.ResultBean.TransportDetailListBean>) adapter.getData();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", list.get(position).id);
                startActivity(OrderInfoActivity.class, bundle);
            }
        });
        // Only child views the adapter registers for clicks reach here; of those, only im_dianhua
        // is handled, and it opens the dialer with that entry's transportationPhone.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<QueryOrderById.ResultBean.TransportDetailListBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.im_dianhua:
                        PhoneUtils.dial(list.get(position).transportationPhone);
                        break;
                }
            }
        });
    }

    /**
     * Shared by both listeners and replaced with the adapter's data on each tap.
     */
    ArrayList<QueryOrderById.ResultBean.TransportDetailListBean> list = new ArrayList<>();

    /**
     * Closes the loading dialog and shows the presenter's message as a toast; the views keep their
     * layout defaults.
     */
    @Override
    public void getOrderFailed(String msg) {
        dismissDialog();
        toast(msg);
    }
}
