/*
 * Holds the views of the currency rate info bottom sheet. inflate creates the
 * dialog_bottom_sheet_currency_rate_info tree, and bind collects its icon and the rates
 * EpoxyRecyclerView. A bind succeeds only when both children are found and the root is a
 * ConstraintLayout.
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

public final class DialogBottomSheetCurrencyRateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EpoxyRecyclerView recyclerViewRates;

  private DialogBottomSheetCurrencyRateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull EpoxyRecyclerView recyclerViewRates) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerViewRates = recyclerViewRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCurrencyRateInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the failing id,
    // skipping the constructor call and reaching the throw below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recycler_view_rates;
      EpoxyRecyclerView recyclerViewRates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRates == null) {
        break missingId;
      }

      return new DialogBottomSheetCurrencyRateInfoBinding((ConstraintLayout) rootView, icon,
          recyclerViewRates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBottomSheetCurrencyRateInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCurrencyRateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because the manual addView
    // below does the attaching; that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_currency_rate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
