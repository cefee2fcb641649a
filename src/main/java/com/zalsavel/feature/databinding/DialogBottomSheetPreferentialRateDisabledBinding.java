/*
 * Wraps the preferential-rate-disabled bottom sheet. inflate builds
 * dialog_bottom_sheet_preferential_rate_disabled, and bind resolves the icon and then the
 * disabled-rates EpoxyRecyclerView. The two views and the ConstraintLayout root are fixed at
 * construction, and the private constructor is reached only through bind.
 */
package com.zalsavel.feature.databinding;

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
import com.zalsavel.feature.R;

public final class DialogBottomSheetPreferentialRateDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewDisabledRates;

  private DialogBottomSheetPreferentialRateDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull EpoxyRecyclerView recyclerViewDisabledRates) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerViewDisabledRates = recyclerViewDisabledRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPreferentialRateDisabledBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id survives the break and can be turned
    // into a resource name after it.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_view_disabled_rates;
      // If the icon exists but this list is missing, the exception message ends with the resource
      // name of recycler_view_disabled_rates.
      EpoxyRecyclerView recyclerViewDisabledRates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDisabledRates == null) {
        break missingId;
      }

      return new DialogBottomSheetPreferentialRateDisabledBinding((ConstraintLayout) rootView, icon,
          recyclerViewDisabledRates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBottomSheetPreferentialRateDisabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPreferentialRateDisabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_preferential_rate_disabled, parent, false);
    // Calling with attachToParent true and a null parent fails on this call, after the view has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
