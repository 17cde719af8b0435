/*
 * ListView adapter that shows one region name per CityBean, reusing row views through a holder
 * stored as the view's tag. Each row shows the most general name present: province, then city,
 * then county.
 */
package com.belsatra.huoladuo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.CityBean;

import java.util.List;

/**
 * 城市选择适配器
 */
public class CityAdapter extends BaseAdapter {
    Context context;
    List<CityBean> list;
    public CityAdapter(Context context, List<CityBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers must read the list by position themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; the tagged holder lets
        // reused rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_lss_item_cityselect, null);
            viewHolder.tv_diqu = convertView.findViewById(R.id.tv_diqu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CityBean city = list.get(position);
        // TextUtils.isEmpty counts null and "" alike, so a record with no province and no city
        // falls through to the county name.
        String diqu = TextUtils.isEmpty(city.getProvinceName())?(TextUtils.isEmpty(city.getCityName())?city.getCountyName():city.getCityName()):city.getProvinceName();
        viewHolder.tv_diqu.setText(diqu);

        return convertView;
    }

    class ViewHolder {
        TextView tv_diqu;
    }
}
