/*
 * Displays a list of image sources, one per cell of the item_zhuanghuo layout. Each cell's
 * iv_upload is loaded through Glide, centre-cropped, with the takepic drawable shown until the
 * image arrives.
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

public class ZhuangHuoAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    Context mContext;
    String title;

    public ZhuangHuoAdapter(List<String> data, Context context, String title) {
        super(R.layout.item_zhuanghuo,data);
        mContext = context;
        this.title=title;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_upload);
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.takepic);
        // Glide is tied to the context passed in, so loads follow that context's lifecycle.
        Glide.with(mContext).load(item).apply(options).into(iv);
    }
}
