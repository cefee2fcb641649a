/*
 * Gives typed access to the date picker layout: a plain View line plus text and title
 * MaterialTextViews. inflate attaches the layout's views directly into the required parent and
 * binds that parent as the root, so getRoot returns the caller's own ViewGroup. bind looks up the
 * three children by id in a fixed order and throws on the first one missing.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View datePickerLine;

  @NonNull
  public final MaterialTextView datePickerText;

  @NonNull
  public final MaterialTextView datePickerTitle;

  private ViewDatePickerBinding(@NonNull View rootView, @NonNull View datePickerLine,
      @NonNull MaterialTextView datePickerText, @NonNull MaterialTextView datePickerTitle) {
    this.rootView = rootView;
    this.datePickerLine = datePickerLine;
    this.datePickerText = datePickerText;
    this.datePickerTitle = datePickerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id pointing at it. The lookups stop there, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.date_picker_line;
      View datePickerLine = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLine == null) {
        break missingId;
      }

      id = R.id.date_picker_text;
      MaterialTextView datePickerText = ViewBindings.findChildViewById(rootView, id);
      if (datePickerText == null) {
        break missingId;
      }

      id = R.id.date_picker_title;
      MaterialTextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      return new ViewDatePickerBinding(rootView, datePickerLine, datePickerText, datePickerTitle);
    }
    // The int id is resolved to its resource name so the exception message names the missing view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null since the views are inflated into it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_date_picker, parent);
    return bind(parent);
  }
}
