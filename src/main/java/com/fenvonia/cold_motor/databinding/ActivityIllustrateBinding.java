/*
 * Binds the activity_illustrate layout, a LinearLayout root holding the TextView back and the
 * ListView lvTips, and follows the same path as the other bindings: inflate builds the tree and
 * calls bind. bind checks back first and then lv_tips, and builds the binding only when both are
 * found.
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

public final class ActivityIllustrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ListView lvTips;

  private ActivityIllustrateBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull ListView lvTips) {
    this.rootView = rootView;
    this.back = back;
    this.lvTips = lvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_illustrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIllustrateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lv_tips;
      ListView lvTips = ViewBindings.findChildViewById(rootView, id);
      if (lvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of activity_illustrate is not a
      // LinearLayout.
      return new ActivityIllustrateBinding((LinearLayout) rootView, back, lvTips);
    }
    // Example message: "Missing required view with ID: com.fenvonia.cold_motor:id/lv_tips" when
    // back is found but lv_tips is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
