/*
 * Gives typed access to the month execution bottom sheet, whose LinearLayout root holds an icon
 * and an included sub-layout. The included part is wrapped in its own LayoutMonthExecutionBinding,
 * so callers reach its views through containerMonthExecution. Both inflate overloads funnel into
 * bind, which throws with the name of the first required view it cannot find.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyalty.R;

public final class DialogBottomSheetMonthExecutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, created by delegating to
   * LayoutMonthExecutionBinding.bind.
   */
  @NonNull
  public final LayoutMonthExecutionBinding containerMonthExecution;

  @NonNull
  public final ImageView icon;

  private DialogBottomSheetMonthExecutionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMonthExecutionBinding containerMonthExecution, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.containerMonthExecution = containerMonthExecution;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMonthExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMonthExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_month_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMonthExecutionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container_month_execution;
      // The include is found as a plain View first, because only its nested binding knows the
      // types of the children inside it.
      View containerMonthExecution = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthExecution == null) {
        break missingId;
      }
      // The nested bind runs before the icon is checked, so it has already run even when icon
      // turns out to be missing.
      LayoutMonthExecutionBinding binding_containerMonthExecution = LayoutMonthExecutionBinding.bind(containerMonthExecution);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogBottomSheetMonthExecutionBinding((LinearLayout) rootView,
          binding_containerMonthExecution, icon);
    }
    // Only a missing include root or icon is reported here. If container_month_execution is
    // absent, the message names it and icon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
