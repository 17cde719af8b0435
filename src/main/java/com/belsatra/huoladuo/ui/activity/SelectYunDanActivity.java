/*
 * Shows a list of waybill records read from local Hawk storage under "yundan" rather than
 * requested from the presenter, and opens order details for a tapped record. Each resume reloads
 * the stored YunDanBean. A total of zero shows the empty-state text in place of the list;
 * otherwise the records pass through getYunDanListSuccess to bindPage and the list is shown.
 * Tapping an item starts OrderInfoActivity with the record's id.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.presenter.YunDanPresenter;
import com.belsatra.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.belsatra.huoladuo.ui.adapter.YunDanItemAdapter;
import com.belsatra.huoladuo.ui.view.YunDanView;

//选择运单
public class SelectYunDanActivity extends RecyclerView2Activity<YunDanPresenter, YunDanItemAdapter, YunDanBean.ResultBean.RecordsBean> implements YunDanView {
    @BindView(R.id.img_xzbackxz)
    ImageView imgXzbackxz;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_null)
    TextView tvNull;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_yundan;
    }

    @Override
    protected String provideTitle() {
        return "运单";
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected YunDanItemAdapter provideAdapter() {
        return new YunDanItemAdapter(getContext(), presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListeners() {
        imgXzbackxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        YunDanBean bean = Hawk.get("yundan");
        // The choice between empty-state text and list uses the stored total, not the size of the
        // records list.
        if (bean.result.total == 0) {
            recyclerView.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        } else {
            // Reuses the network success path, so the stored page is bound exactly as a loaded one
            // would be, including dismissing the progress dialog.
            this.getYunDanListSuccess(bean);
            recyclerView.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
        }

    }
    @Override
    public void refreshList() {
    }
    @Override
    public void getYunDanListSuccess(YunDanBean bean) {
        // The dialog is closed first on both the success and error paths, so it never outlives a
        // response.
        dismissDialog();
        bindPage(bean.result.records);
        //刷新列表
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getYunDanListError(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public YunDanPresenter createPresenter() {
        return new YunDanPresenter();
    }

    @Override
    public void onItemClick(View v, int position, YunDanBean.ResultBean.RecordsBean item) {
        Bundle data = new Bundle();
        data.putString("orderId", item.id);
        // OrderInfoActivity receives the waybill id under the key "orderId".
        startActivity(OrderInfoActivity.class, data);
    }

    @Override
    public void payDialog(YunDanBean.ResultBean.RecordsBean item) {}
}
