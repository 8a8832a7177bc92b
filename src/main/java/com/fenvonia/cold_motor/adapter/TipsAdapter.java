/*
 * Adapts the help topics for a ListView. Each TipsBean becomes an item_tips row showing its number
 * and title. Recycled views are reused through a ViewHolder kept in the view's tag.
 */
package com.fenvonia.cold_motor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvonia.cold_motor.R;
import com.fenvonia.cold_motor.beans.TipsBean;

import java.util.List;

/**
 * Fills one row per TipsBean from item_tips: its number and title.
 */
public class TipsAdapter extends BaseAdapter {
    private final List<TipsBean> list;
    private final Context context;

    public TipsAdapter(Context context, List<TipsBean> list) {
        this.context = context;
        // The list is kept by reference, so changes to it show after notifyDataSetChanged.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tips, parent, false);
            holder = new ViewHolder();
            holder.number = convertView.findViewById(R.id.number);
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TipsBean tipsBean = list.get(position);
        // String.valueOf is needed, because setText with an int would look the number up as a
        // string resource id.
        holder.number.setText(String.valueOf(tipsBean.getNumber()));
        holder.title.setText(tipsBean.getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView number;
        TextView title;
    }
}
