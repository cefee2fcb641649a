/*
 * Binds the used-coupon-details bottom sheet layout, whose ConstraintLayout root contains an icon
 * and an Epoxy list of details. inflate creates the tree without letting the inflater attach it,
 * then bind finds both children by ID. bind returns a binding only when both are present;
 * otherwise it throws with the name of the missing one.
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

public final class DialogBottomSheetUsedCouponDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDetails;

  private DialogBottomSheetUsedCouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull EpoxyRecyclerView recyclerViewDetails) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerViewDetails = recyclerViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetUsedCouponDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetUsedCouponDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachment out of this call makes inflate return the layout root itself rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_used_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetUsedCouponDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the list, so if both are missing the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_view_details;
      EpoxyRecyclerView recyclerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetails == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogBottomSheetUsedCouponDetailsBinding((ConstraintLayout) rootView, icon,
          recyclerViewDetails);
    }
    // This failure path runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
