/*
 * Hands out the views of activity_word as typed fields, and getRoot returns the root. inflate
 * creates the tree and passes its root to bind. bind looks up pdf_view and then toolbar, and
 * throws NullPointerException naming the first ID it cannot find.
 */
package com.fenvonia.cold_motor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvonia.cold_motor.R;
import com.fenvonia.pdfview.PDFView;

/**
 * Binds activity_word: a PDFView from com.fenvonia.pdfview and an androidx.appcompat Toolbar under a
 * LinearLayout root.
 */
public final class ActivityWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWordBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pdf_view;
      // The lookup takes its type from the variable, so a view with ID pdf_view of another class
      // fails with ClassCastException instead of returning null.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar
      // under this ID would fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWordBinding((LinearLayout) rootView, pdfView, toolbar);
    }
    // Example message: "Missing required view with ID: com.fenvonia.cold_motor:id/toolbar" when
    // pdf_view is found but toolbar is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
