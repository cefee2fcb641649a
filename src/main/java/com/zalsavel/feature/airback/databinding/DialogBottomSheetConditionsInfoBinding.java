/*
 * Gives typed access to the conditions-info bottom sheet layout. Both inflate overloads create the
 * view tree and pass its root to bind, which resolves the icon and the conditions list by ID. bind
 * throws when either view is missing, so a returned binding always holds non-null views.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.airback.R;

public final class DialogBottomSheetConditionsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewConditions;

  private DialogBottomSheetConditionsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull EpoxyRecyclerView recyclerViewConditions) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerViewConditions = recyclerViewConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetConditionsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetConditionsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it; the root is added in the next step only if the caller asks.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_conditions_info, parent, false);
    if (attachToParent) {
      // When parent is null, attachToParent must be false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetConditionsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null lookup, and id still holds that view's ID for the
    // message after the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_view_conditions;
      EpoxyRecyclerView recyclerViewConditions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConditions == null) {
        break missingId;
      }

      return new DialogBottomSheetConditionsInfoBinding((ConstraintLayout) rootView, icon,
          recyclerViewConditions);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
