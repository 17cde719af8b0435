/*
 * Shows the receipt images passed in the launching intent's "data" bundle as a three-column grid,
 * opens any tapped image in a full-screen pager, and confirms the receipt for the order when the
 * button is pressed. initThings reads the order id and the comma-separated image string, wires the
 * grid, then fills the list the adapter shares. initListeners dereferences the adapter created in
 * initThings, so it must run after it. Tapping the button sends a PUT with the order id and, on
 * success, closes the screen.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.adapter.HuiDanQueRenAdapter;
import com.belsatra.huoladuo.ui.view.base.BaseView;
import com.belsatra.huoladuo.widget.XpopupImageloader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HuiDanShangChuanQueRenActivity extends ToolBarActivity<BasePresenterImp> implements BaseView {
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * receiptImage is read with a "" default so the emptiness check in initThings has a string to
     * test; orderId is overwritten with whatever the bundle holds.
     */
    private String orderId = "",receiptImage = "";

    GridLayoutManager gridLayoutManager;

    /**
     * Backing list shared with the adapter; changes show only after a notify call.
     */
    ArrayList<String> list = new ArrayList<>();

    HuiDanQueRenAdapter adapter;

    @OnClick(R.id.btn)
    public void setBtnClick(View view) {
        Map<String, String> map = new HashMap<>();
        map.put("isConfirmReceipt", "1");
        map.put("id", orderId);
        OkUtil.putJson("ntocc/tmsTransportNote/confirmReceipt", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                toast("确认回单成功");
                finish();
            }
        });

    }

    @Override
    protected CharSequence provideTitle() {
        // Requires the launching intent to carry a "data" bundle, otherwise getBundleExtra returns
        // null and this call throws.
        return getIntent().getBundleExtra("data").getString("title");
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilt from the adapter's data on every tap so the viewer pages over the grid's
                // current items, with the same position indexing both.
                datalist.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    datalist.add(adapter.getData().get(i));
                }
                new XPopup.Builder(getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload), position, datalist,
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // Keeps the viewer's return animation aimed at the
                                        // thumbnail for the page now shown. A thumbnail scrolled
                                        // out of the grid has no view, so there is none to aim at.
                                        View cell = gridLayoutManager.findViewByPosition(position);
                                        popupView.updateSrcView(cell == null ? null : (ImageView) cell.findViewById(R.id.iv_upload));
                                    }
                                }, new XpopupImageloader()).show();
            }
        });


    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        orderId = getIntent().getBundleExtra("data").getString("orderId");
        receiptImage = getIntent().getBundleExtra("data").getString("receiptImage","");
        // Three columns: five images fill one full row and two cells of the next.
        gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new HuiDanQueRenAdapter(list, this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        if (!StringUtils.isEmpty(receiptImage)){
            // Example: "a.jpg,b.jpg" gives two cells; "a.jpg,,b.jpg" gives three, one of them an
            // empty string, while trailing empty parts are dropped by split.
            list.addAll(Arrays.asList(receiptImage.split(",")));
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public BasePresenterImp createPresenter() {
        return new BasePresenterImp();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_huidanqueren;
    }

    /**
     * Scratch list handed to the image viewer, refilled on each item click.
     */
    ArrayList<Object> datalist = new ArrayList<>();


}
