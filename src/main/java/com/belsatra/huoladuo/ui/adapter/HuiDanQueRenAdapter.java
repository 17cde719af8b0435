/*
 * Displays a list of image strings with Glide in item_zhuanghuo's iv_upload, the same way
 * HuiDanAdapter does but without a title. Each image is center-cropped and shows the takepic
 * drawable until loaded.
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

public class HuiDanQueRenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    Context mContext;

    public HuiDanQueRenAdapter(List<String> list, Context context) {
        super(R.layout.item_zhuanghuo, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


        // When mContext is an activity, Glide ties the request to its lifecycle and stops it once
        // that activity is destroyed.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.takepic))
                .into((ImageView)helper.getView(R.id.iv_upload));

    }

}
