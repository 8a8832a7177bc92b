package com.fenvonia.cold_motor.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers itself with the given context and passes the system's Bluetooth broadcasts on to the
 * listener. The owner unregisters it.
 */
public class BluetoothReceiver extends BroadcastReceiver {
    private final Listener listener;

    public BluetoothReceiver(Context context, Listener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            listener.blueStatus(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
        } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            listener.foundDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            listener.scanFinish();
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            // BOND_NONE and BOND_BONDED share their values with STATE_OFF and STATE_ON.
            listener.blueStatus(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR));
        }
    }

    public interface Listener {
        /**
         * An adapter state, or a bond state when a device was paired or unpaired.
         */
        void blueStatus(int status);

        void foundDevice(BluetoothDevice device);

        void scanFinish();
    }
}
