/*
 * Connects the type-filter bottom sheet layout to typed fields. Either inflate call builds the
 * view tree and passes it to bind, which finds the category list and the apply button and keeps
 * them with the LinearLayout root.
 */
package com.zalsavel.feature.currencyexchange.orders.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import android.view.View;
import com.zalsavel.feature.currencyexchange.orders.R;

/** View binding of layout/dialog_bottom_sheet_orders_type_filter.xml (written as the generator writes them). */
public final class DialogBottomSheetOrdersTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerCategories;

  @NonNull
  public final MaterialButton buttonApply;

  private DialogBottomSheetOrdersTypeFilterBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView recyclerCategories, @NonNull MaterialButton buttonApply) {
    this.rootView = rootView;
    this.recyclerCategories = recyclerCategories;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetOrdersTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetOrdersTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the parent supply the root's layout
    // parameters while attachment follows the caller's flag; a true flag with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_orders_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetOrdersTypeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before it is tested, so leaving the block at the
    // first null leaves that view's ID for the exception below.
    missingId: {
      id = R.id.recycler_categories;
      EpoxyRecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomSheetOrdersTypeFilterBinding((LinearLayout) rootView, recyclerCategories, buttonApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
