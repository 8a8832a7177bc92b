/*
 * Reaches the device screen as the app does. A tap on the first paired row's connect button makes
 * BtManager open the shadow RFCOMM socket, and the Intent that MainActivity starts on success
 * builds DeviceActivity. Tests write status frames into the socket's input feeder and read the
 * screen's commands from its output sink. They check the labels, the parameter list, the edit
 * dialog and the link's end. BtManager connects and reads on its own thread, so asynchronous
 * results are awaited with waitFor.
 */
package com.fenvonia.cold_motor;

import static com.fenvonia.cold_motor.Links.pairedDevices;
import static com.fenvonia.cold_motor.Links.row;
import static com.fenvonia.cold_motor.Links.text;
import static com.fenvonia.cold_motor.Links.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Connects through the main screen, as the user does, and plays the motor controller on the
 * shadow socket.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {
    private BluetoothSocket socket;
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private ListView matchList;
    private ActivityController<DeviceActivity> deviceController;

    @Before
    public void setUp() throws IOException {
        BluetoothDevice device = pairedDevices("门机一号")[0];
        // Built from the same device and BtManager's serial port UUID; the tests feed and read
        // this socket, so they rely on BtManager's connect getting the same one.
        socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // setup runs through onResume, so matchList already holds the paired device.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        matchList = main.findViewById(R.id.match_list);
        shadowOf(main).getNextStartedActivity(); // the permission request
    }

    /** Closes the device screen, so that its timer doesn't post into the next test. */
    @After
    public void tearDown() {
        if (deviceController != null && !deviceController.get().isDestroyed()) {
            deviceController.pause().stop().destroy();
        }
    }

    /**
     * The link opens on BtManager's thread, so the test waits until the main screen has started an
     * activity, then builds DeviceActivity from that Intent and its name, address and connect
     * extras.
     */
    private DeviceActivity connect() {
        row(matchList, 0).findViewById(R.id.connect).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        deviceController = Robolectric.buildActivity(DeviceActivity.class, intent).setup();
        return deviceController.get();
    }

    /** A status frame: the header, then the given bytes from byte 10 on, the rest zero. */
    private static byte[] frame(int... fromByte10) {
        // A 49-byte frame with 0x21 in bytes 0 and 1. Argument i lands at index 10 + i, so
        // frame(0x0F) sets only byte 10.
        byte[] frame = new byte[49];
        frame[0] = 0x21;
        frame[1] = 0x21;
        for (int i = 0; i < fromByte10.length; i++) {
            frame[10 + i] = (byte) fromByte10[i];
        }
        return frame;
    }

    private void send(byte[] bytes) throws IOException {
        // Flushing makes the bytes available to BtManager's blocking read.
        shadowOf(socket).getInputStreamFeeder().write(bytes);
        shadowOf(socket).getInputStreamFeeder().flush();
    }

    private byte[] written() throws IOException {
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // Takes only what is already available, so each call returns the bytes written since the
        // previous one, or none.
        return sink.readNBytes(sink.available());
    }

    private static String screenText(DeviceActivity activity, int id) {
        return Links.text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void connectOpensDeviceScreenAndCancelConnectCloses() {
        DeviceActivity activity = connect();
        assertEquals("门机一号", screenText(activity, R.id.device_name));
        waitFor(() -> "已连接".equals(screenText(activity, R.id.connect_status)));

        // Resuming runs refreshList, which marks the row connected. The click then closes the
        // link, and the type-0 notification refreshes the row back.
        mainController.pause().resume();
        assertEquals("断开连接", text(row(matchList, 0), R.id.connect));
        row(matchList, 0).findViewById(R.id.connect).performClick();
        waitFor(() -> "连接".equals(text(row(matchList, 0), R.id.connect)));
    }

    @Test
    public void frameInTwoChunksShowsStatus() throws IOException {
        DeviceActivity activity = connect();
        byte[] frame = frame(0x7D, 0x23, 0x10, 0x02, 0xDC, 0x05, 0xE8, 0x03, 0x05, 0x80);
        // Split at byte 20, so the frame arrives as two writes and must be joined before it is
        // read.
        send(java.util.Arrays.copyOfRange(frame, 0, 20));
        send(java.util.Arrays.copyOfRange(frame, 20, 49));
        waitFor(() -> "25°".equals(screenText(activity, R.id.temperature)));
        assertEquals("3.5A", screenText(activity, R.id.electric));
        assertEquals("528次", screenText(activity, R.id.total_count));
        assertEquals("150.0V", screenText(activity, R.id.voltage));
        assertEquals("100.0", screenText(activity, R.id.rotating_speed));
        int[] ids = {R.id.motor_running, R.id.ele_lock, R.id.close_door, R.id.open_limit, R.id.open_door,
                R.id.close_limit, R.id.start_up, R.id.discharge, R.id.high_voltage, R.id.too_hot,
                R.id.encoder_failure, R.id.low_voltage, R.id.forward, R.id.reverse};
        // Paired with ids by index; both GONE and INVISIBLE appear, so the test also fixes which
        // hidden state each view takes.
        int[] shown = {View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                View.INVISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                View.GONE, View.INVISIBLE, View.GONE, View.INVISIBLE};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], activity.findViewById(ids[i]).getVisibility());
        }
    }

    @Test
    public void frameAfterStrayBytesIsRead() throws IOException {
        DeviceActivity activity = connect();
        byte[] frame = frame(0x0F);
        // stray[1] is 0x21 and the frame's own header follows, so 0x21 0x21 already appears at
        // index 1, one byte before the real frame. The expected -15° holds only if reading starts
        // at index 2.
        byte[] stray = new byte[51];
        stray[0] = (byte) 0xAA;
        stray[1] = 0x21;
        System.arraycopy(frame, 0, stray, 2, 49);
        send(stray);
        waitFor(() -> "-15°".equals(screenText(activity, R.id.temperature)));
    }

    @Test
    public void silenceShowsNotConnected() {
        DeviceActivity activity = connect();
        long start = System.currentTimeMillis();
        waitFor(() -> "尚未连接".equals(screenText(activity, R.id.connect_status)));
        // The not-connected label must wait for silence, not appear at once.
        assertTrue(System.currentTimeMillis() - start > 1000);
    }

    @Test
    public void outConnectClosesScreen() {
        DeviceActivity activity = connect();
        activity.findViewById(R.id.out_connect).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedScreenStopsItsTimerAndLetsGoOfTheLink() throws IOException, InterruptedException {
        connect();
        // The screen is gone before the link drops, so BtManager's closing notification finds no
        // listener from it.
        deviceController.pause().stop().destroy();
        shadowOf(socket).getInputStreamFeeder().close(); // the motor drops the link
        waitFor(() -> ((MyApplication) main.getApplication()).getBtManager().getDevice() == null);
        // Gives a timer that kept running time to post, which would leave the main looper busy.
        Thread.sleep(300);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void failedConnectionIsToldOnMainScreen() throws IOException {
        // The shadow socket throws this from connect() once it is closed.
        socket.close();
        // Connect then fails on BtManager's thread; the type-2 notice becomes a toast, and no
        // device screen is started.
        shadowOf(socket).setConnectException(new IOException("refused"));
        row(matchList, 0).findViewById(R.id.connect).performClick();
        waitFor(() -> "连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void listShowsParametersAndFrameValues() throws IOException {
        DeviceActivity activity = connect();
        ListView list = activity.findViewById(R.id.lv_data);
        assertEquals(22, list.getAdapter().getCount());
        assertEquals("PN-01 开门距离", text(row(list, 0), R.id.name));
        assertEquals("PN-22 运转 PID I", text(row(list, 21), R.id.name));
        byte[] frame = frame();
        // Bytes 20 and 21, low byte first, give 0x1234 = 4660 for PN-01; byte 26 is 0x19 = 25,
        // which row 5 shows in tenths as 2.5.
        frame[20] = 0x34;
        frame[21] = 0x12;
        frame[26] = 0x19;
        frame[32] = 0x05;
        send(frame);
        waitFor(() -> "4660".equals(text(row(list, 0), R.id.value)));
        assertEquals("2.5", text(row(list, 5), R.id.value));
        assertEquals("01", text(row(list, 11), R.id.value));
    }

    private Dialog openDialog(DeviceActivity activity, int position) {
        ListView list = activity.findViewById(R.id.lv_data);
        row(list, position).findViewById(R.id.value).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A rejected value leaves the dialog open, so one dialog serves several tries.
     */
    private static void confirm(Dialog dialog, String value) {
        ((EditText) dialog.findViewById(R.id.et_value)).setText(value);
        dialog.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void valueTapOpensDialogAndCancelClosesIt() throws IOException {
        DeviceActivity activity = connect();
        byte[] frame = frame();
        frame[23] = 0x14;
        send(frame);
        ListView list = activity.findViewById(R.id.lv_data);
        waitFor(() -> "20".equals(text(row(list, 2), R.id.value)));
        Dialog dialog = openDialog(activity, 2);
        assertTrue(dialog.isShowing());
        assertEquals("PN-03 开门低速", text(dialog.getWindow().getDecorView(), R.id.name));
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_tips).contains("范围10-50 rpm"));
        assertEquals("20", text(dialog.getWindow().getDecorView(), R.id.et_value));
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmChecksInputAndSendsCommand() throws IOException {
        Dialog dialog = openDialog(connect(), 2);
        // Empty text and a number too long to parse give the same toast; 60 lies above this
        // parameter's 10 to 50 rpm range, and nothing is written until a value passes.
        confirm(dialog, "");
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        confirm(dialog, "99999999999");
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        confirm(dialog, "60");
        assertEquals("请输入范围内的值", ShadowToast.getTextOfLatestToast());
        assertEquals(0, written().length);
        confirm(dialog, "30");
        // The third byte is the row position, 0x02, and 0x1E = 30 is sent twice.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x06, 0x02, (byte) 0xF8, 0x1E, 0x1E, 0x00, 0x00}, written());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tenthsParameterSendsScaledValue() throws IOException {
        Dialog dialog = openDialog(connect(), 5);
        confirm(dialog, ".");
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        confirm(dialog, "2.5");
        // 2.5 goes out in tenths as 0x19 = 25, at position 0x05.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x06, 0x05, (byte) 0xF5, 0x19, 0x19, 0x00, 0x00}, written());
    }

    @Test
    public void directionParameterTakesOnlyItsCodes() throws IOException {
        Dialog dialog = openDialog(connect(), 11);
        // Row 11 takes only its listed codes; 12 is refused, and 10 goes out as 0x02 at position
        // 0x0B.
        confirm(dialog, "12");
        assertEquals("请输入下方标的值", ShadowToast.getTextOfLatestToast());
        confirm(dialog, "10");
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x06, 0x0B, (byte) 0xEF, 0x02, 0x02, 0x00, 0x00}, written());
    }
}
