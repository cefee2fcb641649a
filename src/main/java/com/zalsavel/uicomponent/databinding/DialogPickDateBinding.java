/*
 * Gives typed access to the views of a date dialog layout: title, description, a DatePicker and
 * two buttons. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind. bind finds the five children in order and returns the holder, or throws on the first one
 * missing.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

/**
 * Holds the views of dialog_pick_date; bind fails with the id of the first view it does not find.
 */
public final class DialogPickDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Reached only from bind, once all five lookups have returned a view.
   */
  private DialogPickDateBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView title, @NonNull MaterialTextView description, @NonNull DatePicker datePicker, @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.datePicker = datePicker;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, which bind needs; parent still
    // provides layout params when non-null.
    View root = inflater.inflate(R.layout.dialog_pick_date, parent, false);
    if (attachToParent) {
      // Added after inflation; a null parent here throws, so attachToParent needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickDateBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in a row, each breaking out on null; with id assigned before each, the error
    // names the first missing view in title, description, picker, negative, positive order.
    missingId: {
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-LinearLayout root fails with
      // ClassCastException here.
      return new DialogPickDateBinding((LinearLayout) rootView, title, description, datePicker, negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
