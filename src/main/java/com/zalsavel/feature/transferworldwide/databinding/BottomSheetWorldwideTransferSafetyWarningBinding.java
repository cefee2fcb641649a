/*
 * Gives typed access to the safety-warning bottom sheet, which has a text and an action button
 * under a LinearLayout root. Callers either use one of the inflate overloads or bind a view that
 * is already inflated. Both paths end in bind, which looks up each required child and fails at
 * once if one is absent.
 */
package com.zalsavel.feature.transferworldwide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.transferworldwide.R;

/**
 * View binding for bottom_sheet_worldwide_transfer_safety_warning.
 */
public final class BottomSheetWorldwideTransferSafetyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialButton actionButton;

  private BottomSheetWorldwideTransferSafetyWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.text = text;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWorldwideTransferSafetyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWorldwideTransferSafetyWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout parameters. The view is added in the next
    // step, and only on request. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_worldwide_transfer_safety_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWorldwideTransferSafetyWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // holding the first child that was not found.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new BottomSheetWorldwideTransferSafetyWarningBinding((LinearLayout) rootView, text, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
