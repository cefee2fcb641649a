/*
 * Wraps a layout whose root is itself the MaterialButton, so bind has no children to find: it
 * casts the given view and stores it as both the root and actionButton. Inflation takes the same
 * path as the other bindings, inflate then bind.
 */
package com.zalsavel.base.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.base.presentation.R;

/** View binding of layout/view_bottom_sheet_action_button.xml. */
public final class ViewBottomSheetActionButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton actionButton;

  private ViewBottomSheetActionButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without receiving the view; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_bottom_sheet_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetActionButtonBinding bind(@NonNull View rootView) {
    // No null check is needed because no lookup happens; a root of any other type throws
    // ClassCastException instead.
    MaterialButton actionButton = (MaterialButton) rootView;
    return new ViewBottomSheetActionButtonBinding((MaterialButton) rootView, actionButton);
  }
}
