/*
 * Adapts the parameter list for a ListView. getView inflates item_device_data only when no view is
 * recycled, keeps its two TextViews in a ViewHolder stored as the view's tag, and binds each row's
 * name and value. Taps on the value go by position to the OnValueClickListener, which must be set
 * before any value is tapped.
 */
package com.fenvonia.cold_motor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvonia.cold_motor.R;
import com.fenvonia.cold_motor.beans.DeviceDataBean;

import java.util.List;

/**
 * Fills one row per parameter from item_device_data: its name and value. The list is kept by
 * reference, so new values show after notifyDataSetChanged.
 */
public class DeviceDataAdapter extends BaseAdapter {
    private final List<DeviceDataBean> list;
    private final Context context;
    private OnValueClickListener valueClickListener;

    public DeviceDataAdapter(Context context, List<DeviceDataBean> list) {
        this.context = context;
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
        // Ids are positions, so they follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse; otherwise the tag's holder saves the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_device_data, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.value = convertView.findViewById(R.id.value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceDataBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.value.setText(bean.getValue());
        // Set on every bind because a recycled view may have shown another position; the field is
        // read at tap time, so a later setter call still takes effect.
        holder.value.setOnClickListener(v -> valueClickListener.onValueClick(position));
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView value;
    }

    public interface OnValueClickListener {
        void onValueClick(int position);
    }

    public void setOnValueClickListener(OnValueClickListener valueClickListener) {
        this.valueClickListener = valueClickListener;
    }
}
