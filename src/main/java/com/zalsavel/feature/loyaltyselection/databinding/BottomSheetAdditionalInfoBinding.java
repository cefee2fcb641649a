/*
 * Wraps the bottom_sheet_additional_info layout, whose root must be a LinearLayout, and holds a
 * direct reference to its text_additional_info text view. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks the child up by id and throws, naming the resource, if
 * the child is absent.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyselection.R;

public final class BottomSheetAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textAdditionalInfo;

  private BottomSheetAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textAdditionalInfo) {
    this.rootView = rootView;
    this.textAdditionalInfo = textAdditionalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The view is added
    // explicitly below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAdditionalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_additional_info;
      MaterialTextView textAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      // On this break id still holds text_additional_info, so the exception message ends in
      // id/text_additional_info.
      if (textAdditionalInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new BottomSheetAdditionalInfoBinding((LinearLayout) rootView, textAdditionalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
