/*
 * Runs the main screen: paired devices from the adapter's bonded set and nearby ones from
 * discovery, each list shown through a BlueAdapter. Row taps go to the shared BtManager, to
 * pairing calls on the device, or to a scan. Results come back asynchronously: adapter and bond
 * changes arrive through BluetoothReceiver, and link events through socketNotify. Both paths end
 * in refreshList rebuilding the two lists. The BtManager outlives this screen, so onResume takes
 * its notifications back.
 */
package com.fenvonia.cold_motor;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.cold_motor.adapter.BlueAdapter;
import com.fenvonia.cold_motor.beans.BluetoothBean;
import com.fenvonia.cold_motor.databinding.ActivityMainBinding;
import com.fenvonia.cold_motor.receiver.BluetoothReceiver;
import com.fenvonia.cold_motor.utils.BtManager;
import com.fenvonia.cold_motor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired and the nearby devices, pairs, unpairs and connects them, and opens the other
 * screens.
 */
public class MainActivity extends AppCompatActivity implements BtManager.Listener, BluetoothReceiver.Listener {
    private ActivityMainBinding binding;
    //已配对的设备
    private final List<BluetoothBean> matchList = new ArrayList<>();
    //附近未配对的设备
    private final List<BluetoothBean> newList = new ArrayList<>();
    private BlueAdapter matchAdapter;
    private BlueAdapter newAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothReceiver mBluetoothReceiver;
    private BtManager btManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The shared link from MyApplication, so a connection made here stays open while
        // DeviceActivity takes over its notifications.
        btManager = ((MyApplication) getApplication()).getBtManager();
        try {
            binding.version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // From Android 12 (S), scanning and connecting need the two runtime Bluetooth permissions;
        // older versions need fine location to get discovery results.
        requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        initView();
        // Created after initView because its callbacks touch the adapters; the constructor
        // registers it at once, and onDestroy unregisters it.
        mBluetoothReceiver = new BluetoothReceiver(this, this);
    }

    private void initView() {
        matchAdapter = new BlueAdapter(this, matchList, true);
        newAdapter = new BlueAdapter(this, newList, false);
        binding.matchList.setAdapter(matchAdapter);
        binding.newList.setAdapter(newAdapter);
        // isConnect is the flag from the last refreshList, so a tap closes the link only if this
        // row held it then; connect itself closes any other open link first.
        matchAdapter.setConnectClickListener(position -> {
            BluetoothBean bean = matchList.get(position);
            if (bean.isConnect()) {
                btManager.close();
            } else {
                btManager.connect(bean.getDevice());
            }
        });
        matchAdapter.setCancelMatchClickListener(position -> {
            BluetoothDevice device = matchList.get(position).getDevice();
            try {
                // removeBond is not public API, so it is reached by reflection, and any failure
                // shows a toast. On success the bond broadcast reaches blueStatus, which refreshes
                // the lists.
                device.getClass().getMethod("removeBond").invoke(device);
            } catch (Exception e) {
                ToastUtil.showToast(this, "取消配对失败");
            }
        });
        // createBond only starts pairing; once the device is bonded, the bond broadcast makes
        // refreshList move the row to the paired list.
        newAdapter.setMatchClickListener(position -> newList.get(position).getDevice().createBond());
        binding.searchDevice.setOnClickListener(v -> {
            newList.clear();
            newAdapter.notifyDataSetChanged();
            // Cancelling first restarts a scan that is still running; found devices then arrive
            // one by one through foundDevice.
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothAdapter.startDiscovery();
        });
        binding.goToSetting.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS)));
        binding.illustrate.setOnClickListener(v -> startActivity(new Intent(this, IllustrateActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Takes the link's notifications back from the device screen.
        btManager.setListener(this);
        // Picks up pairing changes made elsewhere, for example in the system settings, and the
        // link state left by the device screen.
        refreshList();
    }

    /**
     * Reloads the paired list from the adapter's bonded devices. A device that is no longer
     * paired moves to the nearby list, and one that became paired leaves it.
     */
    private void refreshList() {
        // A pool of both lists, so a device that stops being paired is kept as nearby.
        List<BluetoothBean> unpaired = new ArrayList<>(matchList);
        unpaired.addAll(newList);
        matchList.clear();
        newList.clear();
        // Null when no link is open, and then every row is built as not connected.
        BluetoothDevice connected = btManager.getDevice();
        for (BluetoothDevice device : mBluetoothAdapter.getBondedDevices()) {
            matchList.add(new BluetoothBean(device, device.equals(connected)));
        }
        // Example: A is paired and B is nearby, then A is unpaired and B paired. The bonded set is
        // {B}, so matchList becomes [B], and the pool [A, B] gives newList [A], B being skipped as
        // paired.
        for (BluetoothBean bean : unpaired) {
            addNewDevice(bean.getDevice());
        }
        matchAdapter.notifyDataSetChanged();
        newAdapter.notifyDataSetChanged();
    }

    private void addNewDevice(BluetoothDevice device) {
        // BluetoothDevice.equals compares addresses, so repeated found broadcasts and refresh
        // passes add a device only once.
        if (!contains(matchList, device) && !contains(newList, device)) {
            newList.add(new BluetoothBean(device, false));
        }
    }

    private static boolean contains(List<BluetoothBean> list, BluetoothDevice device) {
        for (BluetoothBean bean : list) {
            if (bean.getDevice().equals(device)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void socketNotify(int type, Object message) {
        switch (type) {
            // Refreshes first so the row shows the link on return, then opens the device screen
            // with the linked device's name and address.
            case 1:
                refreshList();
                BluetoothDevice device = btManager.getDevice();
                Intent intent = new Intent(this, DeviceActivity.class);
                intent.putExtra("name", device.getName());
                intent.putExtra("mac", device.getAddress());
                intent.putExtra("connect", true);
                startActivity(intent);
                break;
            case 2:
                ToastUtil.showToast(this, "连接失败");
                break;
            case 0:
                refreshList();
                break;
            // Type 3, incoming data, is left to the device screen.
            default:
                break;
        }
    }

    @Override
    public void blueStatus(int status) {
        // Also a device's BOND_BONDED or BOND_NONE, which have the same values.
        if (status == BluetoothAdapter.STATE_ON || status == BluetoothAdapter.STATE_OFF) {
            refreshList();
        }
    }

    @Override
    public void foundDevice(BluetoothDevice device) {
        addNewDevice(device);
        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void scanFinish() {
        ToastUtil.showToast(this, "搜索结束");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBluetoothReceiver);
    }
}
