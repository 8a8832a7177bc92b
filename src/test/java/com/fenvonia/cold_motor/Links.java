/*
 * Helpers that drive the default Bluetooth adapter through Robolectric shadows and read list rows
 * straight from the adapters. pairedDevices builds named devices with device and registers them
 * with bond. broadcast and waitFor deliver work to the main looper so receivers and callbacks have
 * run before the test checks anything.
 */
package com.fenvonia.cold_motor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: plays the phone's Bluetooth stack through Robolectric's shadows, and reads rows
 * through the app's own adapters.
 */
final class Links {
    private Links() {
    }

    /** Turns Bluetooth on with these devices paired, named as given. */
    static BluetoothDevice[] pairedDevices(String... names) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice[] devices = new BluetoothDevice[names.length];
        for (int i = 0; i < names.length; i++) {
            // The index is appended as it is, so names 0 to 9 get addresses ending :00 to :09.
            devices[i] = device("00:11:22:33:44:0" + i, names[i]);
        }
        bond(devices);
        return devices;
    }

    static void bond(BluetoothDevice... devices) {
        // Replaces the whole bonded set on each call, so the caller must pass every device that
        // should stay paired; repeats collapse in the set.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(devices)));
    }

    static BluetoothDevice device(String mac, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        return device;
    }

    static void broadcast(Intent intent) {
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling the main looper runs the receivers dispatched by the send before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the link's thread works. */
    static void waitFor(BooleanSupplier condition) {
        // Polls about every 20 ms for up to 5000 ms, idling the looper before each check so queued
        // main-thread work can make the condition true.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 5 s");
    }

    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row from its current data, so the
        // list need not be laid out.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        // The id must name a TextView inside parent; otherwise the cast or the getText call fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
