/*
 * Binds the item_year_picker layout, a FrameLayout root holding a single year text view. Inflation
 * creates the root and optionally attaches it to a parent. bind then finds the text view and wraps
 * both in an instance that does not change afterwards.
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

public final class ItemYearPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView yearText;

  private ItemYearPickerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView yearText) {
    this.rootView = rootView;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and has no container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout itself is returned for bind to cast; attaching
    // is handled below.
    View root = inflater.inflate(R.layout.item_year_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.year_text;
      MaterialTextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new ItemYearPickerBinding((FrameLayout) rootView, yearText);
    }
    // Only year_text can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
