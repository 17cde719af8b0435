/*
 * Shows receipt image paths in a three-column grid, lets the user add images up to nine, and
 * submits them for an order. initThings reads the order id, the comma-joined existing images and
 * the title from the intent's "data" bundle. It fills list, passes list to the adapter, and adds
 * an add-image footer unless the title is 查看回单. Picking and deleting images add or remove that
 * footer around the nine-image limit. The button joins the paths with commas and sends them with
 * the order id and the user id through OkUtil.putJson, and success closes the screen.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.belsatra.huoladuo.ui.adapter.HuiDanAdapter;
import com.belsatra.huoladuo.ui.view.base.BaseView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.UploadImageUtil;
import com.belsatra.huoladuo.widget.XpopupImageloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HuiDanShangChuanActivity extends ToolBarActivity<BasePresenterImp> implements BaseView {

    @BindView(R.id.btn)
    TextView btn;

    /**
     * Order id sent as "id" in the upload; initThings replaces the empty default with the intent
     * value.
     */
    private String orderId = "";
    /**
     * Comma-joined paths of images already on the receipt. It stays empty when the bundle has no
     * such key, because the read in initThings supplies "" as the default.
     */
    private String receiptImage = "";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Lays out three columns, and is also used by the image viewer to find the on-screen cell for
     * a page.
     */
    GridLayoutManager gridLayoutManager;

    HuiDanAdapter adapter;
    /**
     * Paths shown in the grid, both existing and newly picked; the upload joins these, and
     * selectImage limits picking to nine minus this size.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Snapshot of the adapter data, rebuilt on every tap and handed to the image viewer.
     */
    ArrayList<Object> datalist = new ArrayList<>();

    /**
     * Requires the launching intent to carry a "data" bundle that holds a title.
     */
    @Override
    protected CharSequence provideTitle() {
        return getIntent().getBundleExtra("data").getString("title");
    }

    /**
     * An empty list only shows a toast. Otherwise the paths are joined, e.g. [p1, p2] becomes
     * "p1,p2", and sent by PUT with the current user's id and orderId.
     */
    @OnClick({R.id.btn})
    public void setBtnClick(View view) {
        if (list.size() == 0) {
            toast("请至少选择一张图片");
            return;
        }

        // The first path is appended as is and each later one with a leading comma, so the result
        // has no trailing separator.
        StringBuilder receiptImages = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                receiptImages.append(list.get(0));
            } else {
                receiptImages.append(",").append(list.get(i));
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("isUpReceipt", "1");
        map.put("receiptUserId", new LssUserUtil(this).getUser().getResult().getUserInfo().getId());
        map.put("receiptImage", receiptImages.toString());
        map.put("id", orderId);

        OkUtil.putJson("ntocc/tmsTransportNote/uploadReceipt", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> objectResponseBean) {
                // The screen closes only on success. On error the callback's own handling runs
                // first and the user stays on the screen and can submit again.
                dismissDialog();
                toast("上传回单成功");
                finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }


    @Override
    public BasePresenterImp createPresenter() {
        return new BasePresenterImp();
    }

    /**
     * Uses adapter and gridLayoutManager, so it needs initThings to have created them first.
     */
    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The footer count is read after the removal, and a footer is added only when that
                // count is zero, so repeated deletions never stack footers.
                adapter.remove(position);
                int lastViewCount = adapter.getFooterLayoutCount();

                // Restore the add-image footer once there is room again
                if (adapter.getData().size() < 9){
                    if (lastViewCount == 0){
                        adapter.addFooterView(addFooter());
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The snapshot is taken fresh on each tap, so images added or removed since the
                // last tap appear in the viewer.
                datalist.clear();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    datalist.add(adapter.getData().get(i));
                }

                new XPopup.Builder(HuiDanShangChuanActivity.this.getContext())
                        .asImageViewer((ImageView) view.findViewById(R.id.iv_upload), position, datalist, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // When the viewer changes page, its source view moves to the grid
                                // cell at the new position, so closing animates back to that
                                // image. A cell scrolled out of the grid has no view to move to.
                                View cell = gridLayoutManager.findViewByPosition(position);
                                popupView.updateSrcView(cell == null ? null : (ImageView) cell.findViewById(R.id.iv_upload));
                            }
                        }, new XpopupImageloader())
                        .show();
            }
        });
    }

    @Override
    protected void initThings(Bundle bundle) {
        super.initThings(bundle);

        orderId = getIntent().getBundleExtra("data").getString("orderId");
        receiptImage = getIntent().getBundleExtra("data").getString("receiptImage", "");

        gridLayoutManager = new GridLayoutManager(this,3);
        adapter = new HuiDanAdapter(list, this, getIntent().getBundleExtra("data").getString("title"));

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setFooterViewAsFlow(true);
        if (!getIntent().getBundleExtra("data").getString("title").equals("查看回单")){
            // Existing images are counted by splitting on commas. An empty string still splits
            // into one element, so a receipt with no images counts as 1 and gets the footer, while
            // nine existing images suppress it.
            if (Arrays.asList(receiptImage.split(",")).size() < 9) {
                adapter.addFooterView(addFooter());
            }
        }

        try {
            // The empty check keeps a blank path out of the list. The catch ignores any failure,
            // so the grid can open without the existing images.
            if (!StringUtils.isEmpty(receiptImage)){
                list.addAll(Arrays.asList(receiptImage.split(",")));
                adapter.notifyDataSetChanged();
            }

        }catch (Exception e){

        }

        // Under the same title that skips the footer, the submit button is also hidden, so that
        // screen cannot upload.
        if (getIntent().getBundleExtra("data").getString("title").equals("查看回单")) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates a new footer with no parent on every call, and tapping its image opens the picker.
     * The callers that run after setup add it only when the footer count is zero.
     */
    private View addFooter() {
        View footer = LayoutInflater.from(this).inflate(R.layout.footer_huidan, null);

        ImageView imageView = footer.findViewById(R.id.iv_upload);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        return footer;
    }

    private void selectImage() {
        // Asks for at most 9 - list.size() images, e.g. 3 when six are listed. Each onSuccess call
        // adds one path, then removes the footer once nine are reached or adds one if it is
        // missing below nine.
        UploadImageUtil.getInstance().startSelector(this, 9 - list.size(), new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String path, File file) {
                list.add(path);

                int lastViewCount = adapter.getFooterLayoutCount();

                if (list.size() < 9){
                    if (lastViewCount == 0){
                        adapter.addFooterView(addFooter());
                    }
                }else {
                    if (lastViewCount != 0){
                        adapter.removeAllFooterView();
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.a_huidanshangchuan;
    }
}
