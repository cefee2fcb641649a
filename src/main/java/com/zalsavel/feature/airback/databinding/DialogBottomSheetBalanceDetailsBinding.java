/*
 * Binds the views of the balance-details bottom sheet layout. inflate builds the layout and hands
 * its root to bind, which looks up the icon and the Epoxy list by ID and fails at once if either
 * is absent. The resulting object holds typed references, so callers avoid repeated lookups.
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

public final class DialogBottomSheetBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final EpoxyRecyclerView recyclerDetails;

  private DialogBottomSheetBalanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull EpoxyRecyclerView recyclerDetails) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.recyclerDetails = recyclerDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBalanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBalanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root's layout params still come from parent,
    // while adding the root to parent is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_balance_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBalanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view just searched for and breaks out of the block,
    // so the error below names the first missing view.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.recycler_details;
      EpoxyRecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBottomSheetBalanceDetailsBinding((ConstraintLayout) rootView, imageIcon,
          recyclerDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
