package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.adapter.ZhuangHuoAdapter;

/**
 * 查看卸货：data{orderId, unloadImage(逗号分隔的图片地址), unloadNumber, unloadTime, title}。
 */
public class XieHuoActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xie_huo;
    }

    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        ((TextView) findViewById(R.id.tv_number)).setText("卸货数量：" + data.getString("unloadNumber"));
        ((TextView) findViewById(R.id.tv_time)).setText("卸货时间：" + data.getString("unloadTime"));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ZhuangHuoAdapter(ZhuangHuoActivity.images(data.getString("unloadImage")), this, data.getString("title")));
    }

    @Override
    public void initListeners() {

    }
}
