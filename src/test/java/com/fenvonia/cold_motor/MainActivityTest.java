/*
 * Robolectric tests of MainActivity's Bluetooth screen. setUp pairs two devices, then creates the
 * activity so its paired list starts with them. Each test sends system broadcasts or clicks
 * through the Links helpers, then reads the rows back through the list adapters. Names are
 * compared in sorted order, so adapter order never matters.
 */
package com.fenvonia.cold_motor;

import static com.fenvonia.cold_motor.Links.bond;
import static com.fenvonia.cold_motor.Links.broadcast;
import static com.fenvonia.cold_motor.Links.device;
import static com.fenvonia.cold_motor.Links.pairedDevices;
import static com.fenvonia.cold_motor.Links.row;
import static com.fenvonia.cold_motor.Links.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;

import com.fenvonia.cold_motor.beans.BluetoothBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BluetoothDevice[] paired;
    private MainActivity activity;
    private ListView matchList;
    private ListView newList;

    @Before
    public void setUp() {
        // This must happen before the activity is built, because startListsPairedDevicesAndVersion
        // expects the paired list to be filled at start-up.
        paired = pairedDevices("门机一号", "门机二号");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        matchList = activity.findViewById(R.id.match_list);
        newList = activity.findViewById(R.id.new_list);
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(text(row(list, i), R.id.name));
        }
        Collections.sort(names);
        return names;
    }

    private static int rowOf(ListView list, BluetoothDevice device) {
        int position = 0;
        // The scan has no bound, so the device must be in the list; otherwise getItem runs past
        // the last row.
        while (!((BluetoothBean) list.getAdapter().getItem(position)).getDevice().equals(device)) {
            position++;
        }
        return position;
    }

    private static void found(BluetoothDevice device) {
        broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    private static void bondChanged(BluetoothDevice device, int state) {
        broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
    }

    @Test
    public void startListsPairedDevicesAndVersion() {
        assertEquals(Arrays.asList("门机一号", "门机二号"), names(matchList));
        assertEquals("1.0", text(activity.getWindow().getDecorView(), R.id.version));
        // The launch must request exactly these two permissions, in this order.
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void searchAddsEachFoundDeviceOnceAndSkipsPairedOnes() {
        activity.findViewById(R.id.search_device).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice nearby = device("00:11:22:33:44:99", "门机三号");
        found(nearby);
        // A second ACTION_FOUND for the same device must not add a row, and an already paired
        // device must not appear in the new list at all.
        found(nearby);
        found(paired[0]);
        assertEquals(Collections.singletonList("门机三号"), names(newList));
    }

    @Test
    public void discoveryFinishedIsToldToUser() {
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        assertEquals("搜索结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void matchAndCancelMatchMoveDeviceBetweenLists() {
        BluetoothDevice nearby = device("00:11:22:33:44:99", "门机三号");
        // With this flag the shadow's createBond succeeds, so the Match click leaves the device in
        // BOND_BONDED.
        shadowOf(nearby).setCreatedBond(true);
        found(nearby);
        row(newList, 0).findViewById(R.id.match).performClick();
        assertEquals(BluetoothDevice.BOND_BONDED, nearby.getBondState());

        // Adds nearby to the bonded set before the bond-state broadcast, so the matched list built
        // after it holds three devices.
        bond(paired[0], paired[1], nearby);
        bondChanged(nearby, BluetoothDevice.BOND_BONDED);
        assertEquals(Arrays.asList("门机一号", "门机三号", "门机二号"), names(matchList));
        assertEquals(0, newList.getAdapter().getCount());

        // rowOf finds the real adapter position, because the sorted names do not show the
        // adapter's order.
        row(matchList, rowOf(matchList, nearby)).findViewById(R.id.cancel_match).performClick();
        assertEquals(BluetoothDevice.BOND_NONE, nearby.getBondState());
        // Passing the array as varargs puts the bonded set back to the two original devices.
        bond(paired);
        bondChanged(nearby, BluetoothDevice.BOND_NONE);
        assertEquals(Arrays.asList("门机一号", "门机二号"), names(matchList));
        // After unpairing, nearby shows up in the new list again, because it was found earlier in
        // this test.
        assertEquals(Collections.singletonList("门机三号"), names(newList));
    }

    @Test
    public void stateChangeReloadsLists() {
        // The bonded set now holds only the second device, so the STATE_ON reload must drop the
        // first one.
        bond(paired[1]);
        broadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        assertEquals(Collections.singletonList("门机二号"), names(matchList));
    }

    @Test
    public void settingAndIllustrateStartTheirScreens() {
        activity.findViewById(R.id.go_to_setting).performClick();
        // getNextStartedActivity returns started intents in order and consumes each, so the next
        // call sees the intent started by the illustrate click.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.illustrate).performClick();
        assertEquals(IllustrateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
