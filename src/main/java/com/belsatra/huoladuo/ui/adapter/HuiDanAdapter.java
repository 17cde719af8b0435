/*
 * Shows each string item as an image that Glide loads into iv_upload, center-cropped, with the
 * takepic drawable as placeholder until loading finishes.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belsatra.huoladuo.R;

import java.util.List;

public class HuiDanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 标题
     */
    String title;

    /**
     * 上下文对象
     */
    Context mContext;

    /**
     * Each list item is a string Glide can load, such as a URL or file path.
     */
    public HuiDanAdapter(List<String> list, Context context,String title) {
        super(R.layout.item_zhuanghuo, list);
        this.mContext = context;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // Each bind starts a new load into the row's ImageView, replacing any load still pending
        // from the row's previous item.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic))
                .into((ImageView)helper.getView(R.id.iv_upload));

    }

}
