/*
 * Gives typed access to the date picker header layout, a FrameLayout root holding one title
 * MaterialTextView. The inflate overloads build the layout detached, add it to the parent only on
 * request, and hand the new root to bind. bind finds the title by id and casts the root to
 * FrameLayout.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewDatePickerHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textDatePickerTitle;

  private ViewDatePickerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView textDatePickerTitle) {
    this.rootView = rootView;
    this.textDatePickerTitle = textDatePickerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only shapes the layout params. Attaching happens through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_date_picker_title;
      MaterialTextView textDatePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDatePickerTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException here, after the title
      // lookup has already succeeded.
      return new ViewDatePickerHeaderBinding((FrameLayout) rootView, textDatePickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
