/*
 * Binds notice records to rows showing title, content and push time, with an unread badge. Fields
 * are set as received, and this adapter has no click handling of its own.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.XiaoXi;
import com.belsatra.huoladuo.presenter.LssNoticePresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 消息列表：标题、内容、推送时间，未读的显示“未读”。
 */
public class XiaoXiAdapter extends BaseAdapter<XiaoXiAdapter.VHolder, XiaoXi.ResultBean.RecordsBean, LssNoticePresenter> {

    public XiaoXiAdapter(Context context, LssNoticePresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        XiaoXi.ResultBean.RecordsBean it = data.get(position);
        holder.tv_xiaoxi_title.setText(it.title);
        holder.tv_xiaoxi_content.setText(it.content);
        holder.tv_xiaoxi_time.setText(it.messagePushTime);
        // An isItRead value of 0 marks an unread notice and shows the badge; any other value hides
        // it with GONE. Setting the visibility on every bind keeps a recycled row from showing a
        // previous notice's badge.
        holder.tv_xiaoxi_weidu.setVisibility(it.isItRead == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_xiaoxi;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_xiaoxi_title, tv_xiaoxi_weidu, tv_xiaoxi_content, tv_xiaoxi_time;

        public VHolder(View itemView) {
            super(itemView);
            tv_xiaoxi_title = itemView.findViewById(R.id.tv_xiaoxi_title);
            tv_xiaoxi_weidu = itemView.findViewById(R.id.tv_xiaoxi_weidu);
            tv_xiaoxi_content = itemView.findViewById(R.id.tv_xiaoxi_content);
            tv_xiaoxi_time = itemView.findViewById(R.id.tv_xiaoxi_time);
        }
    }
}
