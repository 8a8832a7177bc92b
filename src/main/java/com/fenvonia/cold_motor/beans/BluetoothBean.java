/*
 * Pairs a device with whether it held the open link when the row was built. The flag is final, so
 * refreshList builds new beans.
 */
package com.fenvonia.cold_motor.beans;

import android.bluetooth.BluetoothDevice;

/**
 * One device row in the main screen's lists.
 */
public class BluetoothBean {
    private final BluetoothDevice device;
    private final boolean connect;

    public BluetoothBean(BluetoothDevice device, boolean connect) {
        this.device = device;
        this.connect = connect;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device.getName();
    }

    public boolean isConnect() {
        return connect;
    }
}
