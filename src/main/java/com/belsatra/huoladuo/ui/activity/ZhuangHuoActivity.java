/*
 * Shows a finished loading or unloading step: a count, a time and a 3-column grid of photos, all
 * read from the "data" bundle. Fields name and key choose the label and the key prefix;
 * XieHuoActivity changes them in its constructor, which runs before onCreate reads them.
 */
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
 * XieHuoActivity 以同样方式显示卸货（unload* 键）。
 */
public class ZhuangHuoActivity extends ToolBarActivity {
    /** 显示的名称和 data 里键的前缀 */
    protected String name = "装货", key = "loading";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_zhuang_huo;
    }

    @Override
    protected CharSequence provideTitle() {
        // The title comes from the caller, not from name.
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // With key "loading" the keys read are loadingNumber, loadingTime and loadingImage; with
        // "unload" they become unloadNumber and so on.
        Bundle data = getIntent().getBundleExtra("data");
        ((TextView) findViewById(R.id.tv_number)).setText(name + "数量：" + data.getString(key + "Number"));
        ((TextView) findViewById(R.id.tv_time)).setText(name + "时间：" + data.getString(key + "Time"));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Three photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter also gets this activity and the title along with the photo list.
        recyclerView.setAdapter(new ZhuangHuoAdapter(images(data.getString(key + "Image")), this, data.getString("title")));
    }

    /** "a,b,c" → [a, b, c]，空串和 null 都得到空列表。 */
    private static List<String> images(String joined) {
        // Empty pieces are skipped, so "a,,b," gives [a, b].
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
