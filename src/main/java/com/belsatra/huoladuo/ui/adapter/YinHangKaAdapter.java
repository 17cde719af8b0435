/*
 * Shows bank cards as rows with the bank name and card number, read directly from each record.
 * There is no click handling here, and the presenter is only passed up to BaseAdapter.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.YinHangKaLieBiao;
import com.belsatra.huoladuo.presenter.YinHangKaLieBiaoPresenter;
import com.belsatra.huoladuo.ui.adapter.base.BaseAdapter;

/**
 * 银行卡列表：银行名、卡号。
 */
public class YinHangKaAdapter extends BaseAdapter<YinHangKaAdapter.VHolder, YinHangKaLieBiao.ResultBean.RecordsBean, YinHangKaLieBiaoPresenter> {

    public YinHangKaAdapter(Context context, YinHangKaLieBiaoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View item) {
        return new VHolder(item);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        YinHangKaLieBiao.ResultBean.RecordsBean it = data.get(position);
        holder.tv_yhk_bankname.setText(it.bankName);
        // The card number is shown exactly as stored; no masking or formatting is applied here.
        holder.tv_yhk_kahao.setText(it.bankCardNumber);
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_yinhangka;
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tv_yhk_bankname, tv_yhk_kahao;

        public VHolder(View itemView) {
            super(itemView);
            tv_yhk_bankname = itemView.findViewById(R.id.tv_yhk_bankname);
            tv_yhk_kahao = itemView.findViewById(R.id.tv_yhk_kahao);
        }
    }
}
