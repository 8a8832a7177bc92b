/*
 * Binds the activity_main layout, whose LinearLayout root holds four TextViews, the LinearLayout
 * llBluetooth and two ListViewForScrollView lists, matchList and newList. inflate builds the
 * layout and passes its root to bind, and bind can also be called on its own for a tree already
 * inflated from activity_main. The seven IDs are looked up in alphabetical order of field name,
 * and the first one missing stops bind with a NullPointerException, so every field of a returned
 * binding is non-null.
 */
package com.fenvonia.cold_motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonia.cold_motor.R;
import com.fenvonia.cold_motor.views.ListViewForScrollView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToSetting;

  @NonNull
  public final TextView illustrate;

  @NonNull
  public final LinearLayout llBluetooth;

  /**
   * Typed as ListViewForScrollView, so the view with ID match_list must be that class or a
   * subclass; a plain ListView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView matchList;

  @NonNull
  public final ListViewForScrollView newList;

  @NonNull
  public final TextView searchDevice;

  @NonNull
  public final TextView version;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView goToSetting,
      @NonNull TextView illustrate, @NonNull LinearLayout llBluetooth,
      @NonNull ListViewForScrollView matchList, @NonNull ListViewForScrollView newList,
      @NonNull TextView searchDevice, @NonNull TextView version) {
    this.rootView = rootView;
    this.goToSetting = goToSetting;
    this.illustrate = illustrate;
    this.llBluetooth = llBluetooth;
    this.matchList = matchList;
    this.newList = newList;
    this.searchDevice = searchDevice;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned value is always the layout root and
    // never the parent; when attaching is asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // go_to_setting is checked first, so a layout that lacks both go_to_setting and version
      // produces a message that names go_to_setting.
      id = R.id.go_to_setting;
      TextView goToSetting = ViewBindings.findChildViewById(rootView, id);
      if (goToSetting == null) {
        break missingId;
      }

      id = R.id.illustrate;
      TextView illustrate = ViewBindings.findChildViewById(rootView, id);
      if (illustrate == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth;
      LinearLayout llBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llBluetooth == null) {
        break missingId;
      }

      id = R.id.match_list;
      ListViewForScrollView matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }

      id = R.id.new_list;
      ListViewForScrollView newList = ViewBindings.findChildViewById(rootView, id);
      if (newList == null) {
        break missingId;
      }

      id = R.id.search_device;
      TextView searchDevice = ViewBindings.findChildViewById(rootView, id);
      if (searchDevice == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Arguments follow the field order, and getRoot later returns this same rootView, cast once
      // here to LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, goToSetting, illustrate, llBluetooth,
          matchList, newList, searchDevice, version);
    }
    // Example message: "Missing required view with ID: com.fenvonia.cold_motor:id/version" when only
    // version is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
