package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.adapter.ZhuangHuoAdapter;
import com.belsatra.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看装货：data{orderId, loadingNumber, loadingTime, loadingImage(逗号分隔的图片地址), title}。
 */
public class ZhuangHuoActivity extends ToolBarActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhuang_huo;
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
        ((TextView) findViewById(R.id.tv_number)).setText("装货数量：" + data.getString("loadingNumber"));
        ((TextView) findViewById(R.id.tv_time)).setText("装货时间：" + data.getString("loadingTime"));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new ZhuangHuoAdapter(images(data.getString("loadingImage")), this, data.getString("title")));
    }

    /** "a,b,c" → [a, b, c]，空串和 null 都得到空列表。 */
    static List<String> images(String joined) {
        List<String> list = new ArrayList<>();
        if (!StringUtil.isEmpty(joined)) {
            for (String url : joined.split(",")) {
                if (!StringUtil.isEmpty(url)) {
                    list.add(url);
                }
            }
        }
        return list;
    }

    @Override
    public void initListeners() {

    }
}
