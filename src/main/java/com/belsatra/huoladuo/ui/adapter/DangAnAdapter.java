/*
 * Lists contract records in a RecyclerView built on the project's base adapter, which holds the
 * context, presenter and data list this class reads. This class supplies the row layout, the
 * holder and the per-row binding. Each row shows contract number, the date part of the creation
 * time, goods type and linked waybill number, and its view link opens LssPDFActivity with the
 * record's electronic agreement URL.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.DangAn;
import com.belsatra.huoladuo.presenter.LssDangAnPresenter;
import com.belsatra.huoladuo.ui.activity.LssPDFActivity;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 合同列表
 */
public class DangAnAdapter extends BaseAdapter<DangAnAdapter.VHolder, DangAn.ResultBean.RecordsBean, LssDangAnPresenter> {
    public DangAnAdapter(Context context, LssDangAnPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    /**
     * ButterKnife fills the fields in the constructor, so every field is set before bindData uses
     * the holder.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_danganbianhao)
        TextView tv_danganbianhao;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_huoming)
        TextView tv_huoming;
        @BindView(R.id.tv_guanlianyundan)
        TextView tv_guanlianyundan;
        @BindView(R.id.tv_chakanxieyi)
        TextView tv_chakanxieyi;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bindData(VHolder vHolder, int position) {
        DangAn.ResultBean.RecordsBean it = data.get(position);
        vHolder.tv_danganbianhao.setText("编号："+it.contractNo);
        // createTime must not be null. A value with exactly one space, such as a date followed by
        // a time, shows only the part before the space; any other number of parts shows the whole
        // text.
        String[] arr = it.createTime.split(" ");
        vHolder.tv_shijian.setText(arr.length==2?arr[0]:it.createTime);
        vHolder.tv_huoming.setText("货名："+it.goodsTypeName);
        vHolder.tv_guanlianyundan.setText("关联运单 "+it.waybillNumber);

        // A fresh listener replaces the previous one on every bind, so a recycled row opens the
        // agreement of the record it now shows.
        vHolder.tv_chakanxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The activity receives a Bundle under the extra key "data" holding "jsonStr" and
                // "title", and must read them by those names.
                bundle.putString("jsonStr",it.electronicAgreementUrl);
                bundle.putString("title","运输协议");
                ActivityUtils.startActivity(new Intent(context, LssPDFActivity.class).putExtra("data",bundle));
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_dangan_item;
    }
}
