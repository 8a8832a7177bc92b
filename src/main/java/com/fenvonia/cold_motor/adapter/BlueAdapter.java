/*
 * Feeds a list widget with one row per BluetoothBean, inflating item_bluetooth rows and reusing
 * them through a ViewHolder kept in each row's tag. A single match flag, fixed at construction,
 * decides for every row which action texts are hidden. Clicks on the connect, match and
 * cancel-match texts are passed on as the row position to three listener interfaces, which the
 * owner installs through the setters.
 */
package com.fenvonia.cold_motor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvonia.cold_motor.R;
import com.fenvonia.cold_motor.beans.BluetoothBean;

import java.util.List;

public class BlueAdapter extends BaseAdapter {
    private final List<BluetoothBean> list;
    /**
     * Applies to the whole adapter, so a screen that lists both kinds of device needs two
     * adapters: true hides the match text, and false hides connect and cancel-match.
     */
    private final boolean match;
    private final Context context;

    public BlueAdapter(Context context,List<BluetoothBean> list,boolean match) {
        this.context = context;
        this.list = list;
        this.match = match;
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
        // The position doubles as the ID, so an item's ID shifts when items are inserted or
        // removed ahead of it in the list.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and searched; a recycled row gets its holder back from the
        // tag, which skips the four findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bluetooth, parent,false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.connect = convertView.findViewById(R.id.connect);
            holder.cancelMatch = convertView.findViewById(R.id.cancel_match);
            holder.match = convertView.findViewById(R.id.match);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        BluetoothBean bluetoothBean = list.get(position);

        if (match){
            //已配对的设备
            holder.match.setVisibility(View.GONE);
        }else {
            //未配对的设备
            holder.connect.setVisibility(View.GONE);
            holder.cancelMatch.setVisibility(View.GONE);
        }

        holder.name.setText(bluetoothBean.getName());
        // Listeners are set again on every bind so that a recycled row reports its current
        // position, and each lambda reads the listener field only when clicked, so a setter called
        // after the list is shown still takes effect.
        holder.cancelMatch.setOnClickListener(v -> cancelMatchClickListener.cancelMatch(position));
        holder.match.setOnClickListener(v -> matchClickListener.match(position));
        holder.connect.setOnClickListener(v -> connectClickListener.connect(position));

        // The connect label is set in both branches, so a recycled row never keeps the label of
        // the item it showed before.
        if (bluetoothBean.isConnect()){
            //已连接
            holder.connect.setText(R.string.cancel_connect);
        }else {
            //未连接
            holder.connect.setText(context.getString(R.string.connect));
        }

        return convertView;
    }

    static class ViewHolder{
        TextView name;
        TextView connect;
        TextView cancelMatch;
        TextView match;
    }

    public interface OnConnectClickListener{
        void connect(int position);
    }

    public interface OnMatchClickListener{
        void match(int position);
    }

    public interface OnCancelMatchClickListener{
        void cancelMatch(int position);
    }

    private OnConnectClickListener connectClickListener;
    private OnMatchClickListener matchClickListener;
    private OnCancelMatchClickListener cancelMatchClickListener;

    public void setConnectClickListener(OnConnectClickListener connectClickListener) {
        this.connectClickListener = connectClickListener;
    }

    public void setMatchClickListener(OnMatchClickListener matchClickListener) {
        this.matchClickListener = matchClickListener;
    }

    public void setCancelMatchClickListener(OnCancelMatchClickListener cancelMatchClickListener) {
        this.cancelMatchClickListener = cancelMatchClickListener;
    }
}
