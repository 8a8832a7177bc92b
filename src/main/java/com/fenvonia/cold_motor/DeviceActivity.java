/*
 * Shows live status from a motor controller over Bluetooth and lets the user write its PN
 * parameters back. Data arriving through socketNotify has its spaces removed and is buffered until
 * a 98-character frame that starts with the header is complete. resolveData then decodes that
 * frame into display fields and the 22 parameter entries of list. A Timer started in onResume
 * copies those fields to the views every 100 ms on the UI thread, consumes one queued list refresh
 * per tick and recomputes the connection flag from receiveTime. Tapping a parameter opens a reused
 * dialog whose confirm handler checks the input, builds an eight-byte write command and passes it
 * to the application's BtManager.
 */
package com.fenvonia.cold_motor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.cold_motor.adapter.DeviceDataAdapter;
import com.fenvonia.cold_motor.beans.DeviceDataBean;
import com.fenvonia.cold_motor.databinding.ActivityDeviceBinding;
import com.fenvonia.cold_motor.receiver.BluetoothReceiver;
import com.fenvonia.cold_motor.utils.BtManager;
import com.fenvonia.cold_motor.utils.ToastUtil;
import com.fenvonia.cold_motor.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceActivity extends AppCompatActivity implements BtManager.Listener, BluetoothReceiver.Listener {
    private ActivityDeviceBinding binding;
    /**
     * Holds the 22 parameter entries built by initData. An entry's list index is its adapter row,
     * the parameter index sent in a write command, and the slot resolveData overwrites in place.
     */
    private final List<DeviceDataBean> list = new ArrayList<>();
    private DeviceDataAdapter adapter;
    /**
     * Hex characters received but not yet parsed; it can carry a partial frame from one
     * notification to the next.
     */
    private String receiveData = "";
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothReceiver mBluetoothReceiver;

    private MyApplication myApplication;

    private StringBuilder sb = new StringBuilder();
    /**
     * Queue of pending refresh requests: resolveData appends one per frame that changed any value,
     * and the timer removes at most one per tick.
     */
    private final List<Boolean> change = new ArrayList<>();
    /**
     * Time of the last data notification. Because onCreate also sets it, the screen reads as
     * connected at first: 400 ms after opening, 400 < 1500.
     */
    private long receiveTime = 0;

    private AlertDialog dialog;
    private EditText etValue;
    private TextView tvName;
    private TextView tvTips;

    /**
     * Row being edited in the dialog; set by the adapter's click listener before showDialog and
     * read again when confirm is pressed.
     */
    private int position;
    private String mac;
    /**
     * Starts from the intent extra and is changed by socketNotify, but the timer recomputes it on
     * every tick, so within 100 ms only the receive time decides it.
     */
    private boolean connect;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        connect = getIntent().getBooleanExtra("connect", false);
        mac = getIntent().getStringExtra("mac");
        binding.deviceName.setText(getIntent().getStringExtra("name"));
        receiveTime = System.currentTimeMillis();
        initData();
        initView();
        mBluetoothReceiver = new BluetoothReceiver(this, this);
        myApplication = ((MyApplication) getApplication());
        // Paired with removeListener in onDestroy.
        myApplication.getBtManager().setListener(this);
    }

    private Timer timer;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // The null check stops a later onResume from starting a second timer; the timer is
        // cancelled only in onDestroy.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run off the UI thread, so every view update is posted to it.
                    runOnUiThread(() -> {
                        try {
                            // Any exception thrown during the update is swallowed, so later ticks
                            // still run.
                            binding.temperature.setText(temperature + "°");
                            binding.electric.setText(electric);
                            binding.totalCount.setText(totalCount);
                            binding.voltage.setText(voltage);
                            binding.rotatingSpeed.setText(rotatingSpeed);

                            // Until the first frame arrives these int fields hold 0, which equals
                            // View.VISIBLE, so every indicator shows.
                            binding.motorRunning.setVisibility(motorRunning);
                            binding.eleLock.setVisibility(eleLock);
                            binding.closeDoor.setVisibility(closeDoor);
                            binding.closeLimit.setVisibility(closeLimit);

                            binding.openDoor.setVisibility(openDoor);
                            binding.openLimit.setVisibility(openLimit);

                            binding.startUp.setVisibility(startUp);
                            binding.discharge.setVisibility(discharge);

                            binding.highVoltage.setVisibility(highVoltage);
                            binding.tooHot.setVisibility(tooHot);
                            binding.encoderFailure.setVisibility(encoderFailure);
                            binding.lowVoltage.setVisibility(lowVoltage);
                            binding.forward.setVisibility(forward);
                            binding.reverse.setVisibility(reverse);

                            // Each tick consumes at most one queued refresh, and
                            // notifyDataSetChanged redraws the rows whose values resolveData
                            // replaced.
                            if (change.size() > 0) {
                                if (change.remove(0)) {
                                    adapter.notifyDataSetChanged();
                                    binding.lvData.requestFocusFromTouch();
                                }
                            }
                            // treated as connected while data arrived within the last 1.5 s
                            connect = System.currentTimeMillis() - receiveTime < 1500;
                            resetUI();
                        } catch (Exception ignored) {
                        }
                    });

                }
            }, 0, 100);
        }

    }

    private void initView() {
        adapter = new DeviceDataAdapter(this, list);
        binding.lvData.setAdapter(adapter);
        resetUI();
        // Storing the tapped row in a field lets the single confirm listener built in initDialog
        // know which parameter to write.
        adapter.setOnValueClickListener(position -> {
            DeviceActivity.this.position = position;
            showDialog();
        });
        binding.outConnect.setOnClickListener(v -> {
            // Closes this screen; onDestroy then stops the timer and removes the listeners.
            finish();
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void socketNotify(int type, Object message) {
        // Types 1 and 0 set the connection state directly and type 3 carries received data as a
        // String; type 2 and any other type are ignored.
        switch (type) {
            case 1:
                connect = true;
                resetUI();
                break;
            case 2:
                break;
            case 3:
                receiveTime = System.currentTimeMillis();
                Log.i("RECEIVED_MSG", "------" + message);
                // Spaces are removed so each byte takes exactly two characters: "21 21 00" becomes
                // "212100".
                receiveData += ((String) message).replace(" ", "");
                sb.append(((String) message).replace(" ", ""));
                // drop anything before the frame header
                if (receiveData.contains("2121000000") && !receiveData.startsWith("2121000000")) {
                    receiveData = receiveData.substring(receiveData.indexOf("2121000000"));
                }
                // a full frame is 49 bytes (98 hex chars)
                if (receiveData.length() >= 98 && receiveData.startsWith("2121000000")) {
                    // resolveData reads each element as one byte's two-digit hex, with the header
                    // at indexes 0 to 4.
                    String[] recArray = Utils.stringToArray(receiveData.substring(0, 98));
                    receiveData = receiveData.substring(98);
                    resolveData(recArray);
                }
                break;
            case 0:
                connect = false;
                resetUI();
                break;
            default:
                break;
        }
    }

    /**
     * Display values written by resolveData and read by the timer. The int fields hold View
     * visibility constants, not raw bits.
     */
    private int temperature, tooHot, motorRunning, eleLock, closeDoor, closeLimit, openDoor, openLimit, startUp, discharge, highVoltage, encoderFailure, lowVoltage, forward, reverse;
    private String electric, totalCount, voltage, rotatingSpeed;

    /**
     * Decodes one frame: bytes 10 to 19 become status fields and bytes 20 to 42 become the 22
     * parameter values. Multi-byte numbers are little-endian, so the higher index is concatenated
     * first.
     */
    private void resolveData(String[] arrays) {
        temperature = Integer.parseInt(arrays[10], 16);
        // A byte above 100 is offset by 100, otherwise it is negated: 0x7D = 125 gives 25, and
        // 0x0F = 15 gives -15.
        if (temperature > 100) {
            temperature = temperature - 100;
        } else {
            temperature = -temperature;
        }
        // Read in tenths: 0x2A = 42 gives "4.2A".
        electric = String.format("%.1fA", Integer.parseInt(arrays[11], 16) / 10.0);//电流
        // With arrays[12] = "34" and arrays[13] = "12" the pair is 0x1234 = 4660.
        totalCount = Integer.parseInt(arrays[13] + arrays[12], 16) + "次";//累计控制次数
        voltage = String.format("%.1fV", Integer.parseInt(arrays[15] + arrays[14], 16) / 10.0);//电压
        rotatingSpeed = String.format("%.1f", Integer.parseInt(arrays[17] + arrays[16], 16) / 10.0);//转速

        // Padding to eight digits makes charAt(0) the highest bit: 0x05 gives "101", padded to
        // "00000101", so charAt(7) is bit 0.
        StringBuilder stBinary = new StringBuilder(Integer.toBinaryString(Integer.parseInt(arrays[18], 16)));
        while (stBinary.length() < 8) {
            stBinary.insert(0, "0");
        }
        // In this byte a flag shows when its bit is 0. closeLimit hides with INVISIBLE, which
        // keeps its layout space, while the others use GONE.
        motorRunning = stBinary.charAt(2) == '0' ? View.VISIBLE : View.GONE;
        eleLock = stBinary.charAt(3) == '0' ? View.VISIBLE : View.GONE;
        closeDoor = stBinary.charAt(4) == '0' ? View.VISIBLE : View.GONE;
        openLimit = stBinary.charAt(5) == '0' ? View.VISIBLE : View.GONE;
        openDoor = stBinary.charAt(6) == '0' ? View.VISIBLE : View.GONE;
        closeLimit = stBinary.charAt(7) == '0' ? View.VISIBLE : View.INVISIBLE;

        stBinary = new StringBuilder(Integer.toBinaryString(Integer.parseInt(arrays[19], 16)));
        while (stBinary.length() < 8) {
            stBinary.insert(0, "0");
        }
        // In this byte the flags are active-high: a set bit shows the indicator.
        startUp = stBinary.charAt(0) == '1' ? View.VISIBLE : View.GONE;
        discharge = stBinary.charAt(1) == '1' ? View.VISIBLE : View.GONE;
        highVoltage = stBinary.charAt(2) == '1' ? View.VISIBLE : View.GONE;
        tooHot = stBinary.charAt(3) == '1' ? View.VISIBLE : View.GONE;
        encoderFailure = stBinary.charAt(4) == '1' ? View.VISIBLE : View.GONE;
        lowVoltage = stBinary.charAt(5) == '1' ? View.VISIBLE : View.INVISIBLE;
        forward = stBinary.charAt(6) == '1' ? View.VISIBLE : View.GONE;
        reverse = stBinary.charAt(7) == '1' ? View.VISIBLE : View.INVISIBLE;

        // Parameter 0 is the two-byte value in bytes 20 and 21; changed starts from whether it
        // differs and is shared with the loop below.
        String strValue = (Integer.parseInt(arrays[21] + arrays[20], 16) + "");
        boolean changed = !list.get(0).getValue().equals(strValue);
        if (changed) {
            list.get(0).setValue(strValue);
        }
        // Bytes 22 to 42 map to list entries 1 to 21 through i - 21, so byte 26 is entry 5.
        for (int i = 22; i < 43; i++) {
            switch (i) {
                // Bytes 26 to 29 and 31 are entries 5 to 8 and 10, shown in tenths, the same
                // entries the dialog accepts with a decimal point: 0x19 = 25 gives "2.5".
                case 26:
                case 27:
                case 28:
                case 29:
                case 31:
                    strValue = String.format("%.1f", Integer.parseInt(arrays[i], 16) / 10.0);
                    break;
                case 32: {
                    // Entry 11 is shown as its low two bits: 0x06 gives "110", cut to "10", and
                    // 0x01 gives "1", padded to "01".
                    strValue = Integer.toBinaryString(Integer.parseInt(arrays[i], 16));
                    if (strValue.length() < 2) {
                        strValue = "0" + strValue;
                    }
                    if (strValue.length() > 2) {
                        strValue = strValue.substring(strValue.length() - 2);
                    }
                    break;
                }
                default:
                    strValue = (Integer.parseInt(arrays[i], 16) + "");
                    break;
            }
            // Once one entry differs, changed stays true and every later entry is rewritten too.
            // The frame then queues exactly one refresh.
            if (!changed) {
                changed = !list.get(i - 21).getValue().equals(strValue);
            }
            if (changed) {
                list.get(i - 21).setValue(strValue);
            }
        }
        // The adapter is refreshed later by the timer tick that consumes this entry.
        if (changed) {
            change.add(true);

        }
    }

    @SuppressLint("SetTextI18n")
    private void showDialog() {
        // The dialog and its views are built once and reused for every row.
        if (dialog == null) {
            initDialog();
        }
        // Only these indexes accept tenths.
        if (position == 5 || position == 6 || position == 7 || position == 8 || position == 10) {
            etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        DeviceDataBean bean = list.get(position);
        // The field starts with the last value read from the device for this row.
        etValue.setText(bean.getValue());
        tvTips.setText(bean.getTips());
        tvName.setText(bean.getName());
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is set after show(), to 95% of the display width: a 1080-pixel display gives 1026.
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    private void initDialog() {
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_data_value, null, false);
        tvName = dialogView.findViewById(R.id.name);
        tvTips = dialogView.findViewById(R.id.tv_tips);
        etValue = dialogView.findViewById(R.id.et_value);
        View confirm = dialogView.findViewById(R.id.confirm);
        confirm.setOnClickListener(v -> {
            // An empty field is rejected before any parsing.
            if (etValue.getText().toString().equals("")) {
                ToastUtil.showToast(DeviceActivity.this, "请输入数字");
                return;
            }
            StringBuilder strValue;
            DeviceDataBean bean = list.get(position);
            String text = etValue.getText().toString();
            int value = 0;
            System.out.println(text);
            try {
                switch (position) {
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                        // Tenths are sent as whole units and truncated: "2.5" gives 25, and "2.55"
                        // gives 25.5, cast down to 25.
                        value = (int) (Double.parseDouble(text) * 10);
                        break;
                    case 11:
                        // Entry 11 accepts only these four two-bit strings; value stays 0, and the
                        // text itself picks the bytes written below.
                        if (text.equals("10") || text.equals("00") || text.equals("11") || text.equals("01")) {
                            break;
                        }
                        ToastUtil.showToast(this, "请输入下方标的值");
                        return;
                    default:
                        value = Integer.parseInt(text);
                        break;
                }
            } catch (NumberFormatException e) {
                // a lone point, or a number too long for an int
                ToastUtil.showToast(this, "请输入数字");
                return;
            }
            // Entry 9 skips the min/max check. For the tenths entries the limits apply to the
            // scaled value: "10.5" becomes 105 and fails a max of 100.
            if (position != 9) {
                if (bean.isCheck()) {
                    if (value < bean.getMin() || value > bean.getMax()) {
                        ToastUtil.showToast(this, "请输入范围内的值");
                        return;
                    }
                }
            }
            // The value has two bytes in the command.
            if (value > 0xFFFF) {
                ToastUtil.showToast(this, "请输入范围内的值");
                return;
            }
            // command: FF 06 <index> <FA - index> <low> <low> <high> <high>
            strValue = new StringBuilder();
            strValue.append("FF 06 ");
            // The index is written as two hex digits, so 5 becomes "05". The next byte is 0xFA
            // minus the index, so 0xFA - 5 = 0xF5, written "f5".
            String positionStr = Integer.toHexString(position);
            if (positionStr.length() < 2)
                positionStr = "0" + positionStr;
            strValue.append(positionStr).append(" ").append(Integer.toHexString(Integer.parseInt("FA", 16) - position));
            // Entry 11 writes the two-bit setting as a number in both low bytes: "10" is 2, so the
            // command ends 02 02 00 00. The trailing space leaves an empty last token, which
            // String.split discards.
            if (position == 11) {
                switch (text) {
                    case "00":
                        strValue.append(" 00 00 00 00 ");
                        break;
                    case "01":
                        strValue.append(" 01 01 00 00 ");
                        break;
                    case "10":
                        strValue.append(" 02 02 00 00 ");
                        break;
                    case "11":
                        strValue.append(" 03 03 00 00 ");
                        break;
                }
            } else {
                // Pads to four hex digits, then writes the low byte twice and the high byte twice.
                // 25 gives "0019", so the command for entry 5 is FF 06 05 f5 19 19 00 00.
                StringBuilder hexValue = new StringBuilder(Integer.toHexString(value));
                while (hexValue.length() < 4) {
                    hexValue.insert(0, "0");
                }
                strValue.append(" ").append(hexValue.substring(2)).append(" ").append(hexValue.substring(2)).append(" ").append(hexValue.substring(0, 2)).append(" ").append(hexValue.substring(0, 2));
            }
            Log.e("发送数据-------", strValue.toString());
            // A false return from sendCmd leaves the dialog open, so the user can confirm again.
            if (myApplication.getBtManager().sendCmd(Hex2Byte(strValue.toString()))) {
                ToastUtil.showToast(DeviceActivity.this, "操作成功");
                dialog.dismiss();
            } else {
                ToastUtil.showToast(DeviceActivity.this, "正在发送中");
            }
        });
        View cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Not cancelable, so the dialog closes only on a successful send or through the cancel
        // button.
        dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();
    }

    /**
     * Bluetooth state and scan callbacks are ignored here; only socketNotify drives this screen.
     */
    @Override
    public void blueStatus(int status) {

    }

    @Override
    public void foundDevice(BluetoothDevice device) {

    }

    @Override
    public void scanFinish() {

    }

    /**
     * Builds the 22 entries in row order; the list position is what frame decoding and write
     * commands use.
     */
    private void initData() {
        list.add(new DeviceDataBean(1, "PN-01 开门距离", "注：库门移动的距离，单位为MM，\n可适当比有效距离小设定2公分.\n开门距离也可以让电机自学习来\n完成设定(详见说明书)\n设定好后必需停电重启才生效\n遥控设定为1到4", 4.0, 1.0, false));
        list.add(new DeviceDataBean(2, "PN-02 开门高速", "注：开门高速，单位为 rpm，设定\n范围100-220 rpm\n设定好后必需停电重启才生效", 220.0, 100.0));
        list.add(new DeviceDataBean(3, "PN-03 开门低速", "注：开门低速，单位为 rpm，设定\n范围10-50 rpm\n设定好后必需停电重启才生效", 50.0, 10.0));
        list.add(new DeviceDataBean(4, "PN-04 关门高速", "注：关门高速，单位为 rpm，设定\n范围100-220 rpm\n设定好后必需停电重启才生效", 220.0, 100.0));
        list.add(new DeviceDataBean(5, "PN-05 关门低速", "注：关门高速，单位为 rpm，设定\n范围10-50 rpm\n设定好后必需停电重启才生效", 50.0, 10.0));
        list.add(new DeviceDataBean(6, "PN-06 开门加速时间", "注：开门慢速到最高速用的时，\n单位为秒，\n设定范围0.1---10.0秒\n设定好后必需停电重启才生效", 100.0, 1.0));
        list.add(new DeviceDataBean(7, "PN-07 开门减速时间", "注：开门最高速到慢速用的时间，单位为秒，\n设定范围0.1---10.0秒\n设定好后必需停电重启才生效", 100.0, 1.0));
        list.add(new DeviceDataBean(8, "PN-08 关门加速时间", "注：关门慢速到最高速用的时，\n单位为秒，\n设定范围0.1---10.0秒\n设定好后必需停电重启才生效", 100.0, 1.0));
        list.add(new DeviceDataBean(9, "PN-09 关门减速时间", "注：关门最高速到慢速用的时间，单位为秒，\n设定范围0.1---10.0秒\n设定好后必需停电重启才生效", 100.0, 1.0));
        list.add(new DeviceDataBean(10, "PN-10 提前关门距离", "注：关门时最后的慢速的距离，单位为MM，\n设定范围0---250 mm\n设定好后必需停电重启才生效", 250.0, 0.0));
        list.add(new DeviceDataBean(11, "PN-11 自动关门时间", "注：自动关门等待时间\n运转方向个位设定1\n", 0.0, 0.0, false));
        list.add(new DeviceDataBean(12, "PN-12 运转方向", "注：开门的方向，正转10；反转00，\n11或01为自动关门打开\n注意，第一次通电后按开门钮，\n门必需关门，否则改变方向", 0.0, 0.0, false));
        list.add(new DeviceDataBean(13, "PN-13 防夹感度", "注：门夹到人或物体时的灵敏度\n（1-9，1最小，0关闭）\n参考值为5-8", 9.0, 0.0));
        list.add(new DeviceDataBean(14, "PN-14 启门/闭门距离", "注：大力掀开门或锁紧门的距离，\n设定范围（0---250 mm）", 250.0, 0.0));
        list.add(new DeviceDataBean(15, "PN-15 启门力量", "注：大力掀开门用的力，单位为 %，\n设定范围（0---100 %）\n根据门体大小设定值大小，参考值为60%-90%", 100.0, 0.0));
        list.add(new DeviceDataBean(16, "PN-16 闭门力量", "注：关门时锁紧的力，单位为 %，\n设定范围（0---100 %）\n根据门体大小设定值大小，参考值为40%-60%，不能太大", 100.0, 0.0));
        list.add(new DeviceDataBean(17, "PN-17 开门力量", "注：开门时用的力，单位为 %，\n设定范围（0---100 %）\n根据门体大小设定值大小，参考值为50%-90%，太小会开不了门", 100.0, 0.0));
        list.add(new DeviceDataBean(18, "PN-18 关门力量", "注：关门时用的力，单位为 %，\n设定范围（0---100 %）\n根据门体大小设定值大小，参考值为50%-90%，太大后不会防夹，太小关不了门", 100.0, 0.0));
        list.add(new DeviceDataBean(19, "PN-19 轮距", "注：转矩（马达转一圈门移动距离）\n（80---250 mm）\n设定好后必需停电重启才生效", 250.0, 80.0));
        list.add(new DeviceDataBean(20, "PN-20 自检速度", "注：第一次通电自检时马达速度\n设定范围（10---80rpm）", 80.0, 10.0));
        list.add(new DeviceDataBean(21, "PN-21 运转 PID P", "注：电脑运算速度，\n设定范围（0---100）\n参考值为85", 100.0, 0.0));
        list.add(new DeviceDataBean(22, "PN-22 运转 PID I", "注：电脑运算过灵敏度，\n设定范围（0---100）\n参考值为50", 100.0, 0.0));
    }

    /**
     * Parses space-separated hex tokens, one byte each; values above 0x7F wrap, so "FF" becomes
     * -1. A token that is not hex throws NumberFormatException.
     */
    public static byte[] Hex2Byte(String str) {
        String[] split = str.split(" ");
        byte[] bytes = new byte[split.length];
        for (int i = 0; i < split.length; i++) {
            bytes[i] = (byte) Integer.parseInt(split[i], 16);
        }
        return bytes;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        // Cancelling stops further ticks, and removing the listener stops socketNotify calls to
        // this activity.
        if (timer != null) {
            timer.cancel();
        }
        unregisterReceiver(mBluetoothReceiver);
        myApplication.getBtManager().removeListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void resetUI() {
        // Called from socketNotify and on every tick, so the label follows connect within 100 ms.
        binding.connectStatus.setText(connect ? "已连接" : "尚未连接");
        binding.connectStatus.setTextColor(getColor(connect ? R.color.blue : R.color.gray));
    }
}
