/*
 * Wraps the views of the activity_device layout: a LinearLayout root plus twenty-nine child views,
 * which are twenty-two TextViews, six LinearLayouts and one ListView, each exposed as a public
 * final field. Callers get an instance from inflate, which builds the layout and hands its root to
 * bind, or from bind directly on a tree already inflated from this layout. bind looks up every ID
 * in turn and reaches the private constructor only when all are found, so a returned binding never
 * holds a null field.
 */
package com.fenvonia.cold_motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonia.cold_motor.R;

public final class ActivityDeviceBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed from the View
   * declared by ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDoor;

  @NonNull
  public final TextView closeLimit;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView discharge;

  @NonNull
  public final TextView eleLock;

  @NonNull
  public final TextView electric;

  @NonNull
  public final TextView encoderFailure;

  @NonNull
  public final TextView forward;

  @NonNull
  public final TextView highVoltage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final TextView lowVoltage;

  /**
   * lvData is the only ListView among the fields; nothing in this class gives it an adapter, so
   * the owner has to set one.
   */
  @NonNull
  public final ListView lvData;

  @NonNull
  public final TextView motorRunning;

  @NonNull
  public final TextView openDoor;

  @NonNull
  public final TextView openLimit;

  @NonNull
  public final TextView outConnect;

  @NonNull
  public final TextView reverse;

  @NonNull
  public final TextView rotatingSpeed;

  @NonNull
  public final TextView startUp;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tooHot;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView voltage;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument against null.
   */
  private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView closeDoor,
      @NonNull TextView closeLimit, @NonNull TextView connectStatus,
      @NonNull TextView deviceName, @NonNull TextView discharge, @NonNull TextView eleLock,
      @NonNull TextView electric, @NonNull TextView encoderFailure, @NonNull TextView forward,
      @NonNull TextView highVoltage, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2,
      @NonNull LinearLayout llLine3, @NonNull TextView lowVoltage, @NonNull ListView lvData,
      @NonNull TextView motorRunning, @NonNull TextView openDoor, @NonNull TextView openLimit,
      @NonNull TextView outConnect, @NonNull TextView reverse, @NonNull TextView rotatingSpeed,
      @NonNull TextView startUp, @NonNull TextView temperature, @NonNull TextView tooHot,
      @NonNull TextView totalCount, @NonNull TextView voltage) {
    // Fields, constructor parameters and lookups in bind all follow the same order, so adding a
    // view means adding a field, a parameter and a lookup, kept in step.
    this.rootView = rootView;
    this.closeDoor = closeDoor;
    this.closeLimit = closeLimit;
    this.connectStatus = connectStatus;
    this.deviceName = deviceName;
    this.discharge = discharge;
    this.eleLock = eleLock;
    this.electric = electric;
    this.encoderFailure = encoderFailure;
    this.forward = forward;
    this.highVoltage = highVoltage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.lowVoltage = lowVoltage;
    this.lvData = lvData;
    this.motorRunning = motorRunning;
    this.openDoor = openDoor;
    this.openLimit = openLimit;
    this.outConnect = outConnect;
    this.reverse = reverse;
    this.rotatingSpeed = rotatingSpeed;
    this.startUp = startUp;
    this.temperature = temperature;
    this.tooHot = tooHot;
    this.totalCount = totalCount;
    this.voltage = voltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so whoever adds the
    // root to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // itself and not the parent; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so the flag
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block with id still holding the ID that was not found, which
    // skips the return. The String missingId declared below shares the label's name without
    // clashing, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, only the
      // first in this order is reported: with close_door present and both close_limit and voltage
      // absent, the message names close_limit.
      id = R.id.close_door;
      // findChildViewById returns null instead of throwing when no view has the ID, and every null
      // check in this block relies on that.
      TextView closeDoor = ViewBindings.findChildViewById(rootView, id);
      if (closeDoor == null) {
        break missingId;
      }

      id = R.id.close_limit;
      TextView closeLimit = ViewBindings.findChildViewById(rootView, id);
      if (closeLimit == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.discharge;
      TextView discharge = ViewBindings.findChildViewById(rootView, id);
      if (discharge == null) {
        break missingId;
      }

      id = R.id.ele_lock;
      TextView eleLock = ViewBindings.findChildViewById(rootView, id);
      if (eleLock == null) {
        break missingId;
      }

      id = R.id.electric;
      TextView electric = ViewBindings.findChildViewById(rootView, id);
      if (electric == null) {
        break missingId;
      }

      id = R.id.encoder_failure;
      TextView encoderFailure = ViewBindings.findChildViewById(rootView, id);
      if (encoderFailure == null) {
        break missingId;
      }

      id = R.id.forward;
      TextView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.high_voltage;
      TextView highVoltage = ViewBindings.findChildViewById(rootView, id);
      if (highVoltage == null) {
        break missingId;
      }

      // A missing LinearLayout stops bind in the same way a missing TextView does, with the
      // resource name of ll1 in the message.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_line3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.low_voltage;
      TextView lowVoltage = ViewBindings.findChildViewById(rootView, id);
      if (lowVoltage == null) {
        break missingId;
      }

      // The type comes from the variable the generic lookup is assigned to, so a view with ID
      // lv_data that is not a ListView fails here with ClassCastException instead of reaching the
      // null check.
      id = R.id.lv_data;
      ListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.motor_running;
      TextView motorRunning = ViewBindings.findChildViewById(rootView, id);
      if (motorRunning == null) {
        break missingId;
      }

      id = R.id.open_door;
      TextView openDoor = ViewBindings.findChildViewById(rootView, id);
      if (openDoor == null) {
        break missingId;
      }

      id = R.id.open_limit;
      TextView openLimit = ViewBindings.findChildViewById(rootView, id);
      if (openLimit == null) {
        break missingId;
      }

      id = R.id.out_connect;
      TextView outConnect = ViewBindings.findChildViewById(rootView, id);
      if (outConnect == null) {
        break missingId;
      }

      id = R.id.reverse;
      TextView reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.rotating_speed;
      TextView rotatingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rotatingSpeed == null) {
        break missingId;
      }

      id = R.id.start_up;
      TextView startUp = ViewBindings.findChildViewById(rootView, id);
      if (startUp == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.too_hot;
      TextView tooHot = ViewBindings.findChildViewById(rootView, id);
      if (tooHot == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.voltage;
      TextView voltage = ViewBindings.findChildViewById(rootView, id);
      if (voltage == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; the cast throws ClassCastException if
      // the root element of activity_device is not a LinearLayout, a case no ID check covers.
      return new ActivityDeviceBinding((LinearLayout) rootView, closeDoor, closeLimit,
          connectStatus, deviceName, discharge, eleLock, electric, encoderFailure, forward,
          highVoltage, ll1, ll2, ll3, llLine1, llLine2, llLine3, lowVoltage, lvData, motorRunning,
          openDoor, openLimit, outConnect, reverse, rotatingSpeed, startUp, temperature, tooHot,
          totalCount, voltage);
    }
    // getResourceName gives "package:type/entry", e.g. "com.fenvonia.cold_motor:id/close_door" when
    // the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the ID left in id by the break
    // has no name in these Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
