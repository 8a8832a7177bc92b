package com.fenvonia.cold_motor.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * The app's one classic Bluetooth serial link to the motor controller. Connecting and reading run
 * on a thread of their own; every notification reaches the listener on the main thread.
 */
public class BtManager {
    /**
     * The serial port profile.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private BluetoothSocket socket;
    private BluetoothDevice device;

    public interface Listener {
        /**
         * type 1: connected; 2: the attempt failed; 3: data, as upper-case hex bytes separated by
         * spaces; 0: the link was lost or closed.
         */
        void socketNotify(int type, Object message);
    }

    /**
     * The screen in front receives the notifications.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A screen that closes lets go of the notifications, unless another has taken them already.
     */
    public void removeListener(Listener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * The device of the open link, or null when there is none.
     */
    public synchronized BluetoothDevice getDevice() {
        return device;
    }

    public void connect(BluetoothDevice device) {
        close();
        new Thread(() -> {
            BluetoothSocket socket;
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
            } catch (IOException e) {
                notifyListener(2, e.getMessage());
                return;
            }
            synchronized (this) {
                this.socket = socket;
                this.device = device;
            }
            notifyListener(1, device.getName());
            read(socket);
        }).start();
    }

    private void read(BluetoothSocket socket) {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = socket.getInputStream();
            int length;
            while ((length = in.read(buffer)) != -1) {
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    hex.append(i == 0 ? "" : " ").append(String.format("%02X", buffer[i]));
                }
                notifyListener(3, hex.toString());
            }
        } catch (IOException ignored) {
        }
        synchronized (this) {
            // A link closed by close() has already told the listener.
            if (this.socket == socket) {
                close();
            }
        }
    }

    /**
     * Writes the bytes to the link; false when there is no link or the write fails.
     */
    public synchronized boolean sendCmd(byte[] cmd) {
        if (socket == null) {
            return false;
        }
        try {
            socket.getOutputStream().write(cmd);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized void close() {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        device = null;
        notifyListener(0, null);
    }

    private void notifyListener(int type, Object message) {
        handler.post(() -> {
            if (listener != null) {
                listener.socketNotify(type, message);
            }
        });
    }
}
