/*
 * Binds the loyalty history header layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by ID and either returns a binding that holds
 * them all or throws. The root view is also used as containerLoyaltyTotalsView, so those two
 * references are the same LinearLayout. Callers place the header with getRoot and use the public
 * fields for the credit and debit totals and the collapse arrow.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyaltyhistory.R;
import com.zalsavel.feature.loyaltyhistory.presentation.history.view.LoyaltyHistoryHeaderItemView;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

public final class ViewLoyaltyHistoryHeaderBinding implements ViewBinding {
  /**
   * Same object as containerLoyaltyTotalsView, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLoyaltyTotalsView;

  @NonNull
  public final LinearLayout containerTotals;

  @NonNull
  public final RotatableArrow imageTotalCollapse;

  @NonNull
  public final LoyaltyHistoryHeaderItemView totalCredit;

  @NonNull
  public final LoyaltyHistoryHeaderItemView totalDebit;

  private ViewLoyaltyHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLoyaltyTotalsView, @NonNull LinearLayout containerTotals,
      @NonNull RotatableArrow imageTotalCollapse, @NonNull LoyaltyHistoryHeaderItemView totalCredit,
      @NonNull LoyaltyHistoryHeaderItemView totalDebit) {
    this.rootView = rootView;
    this.containerLoyaltyTotalsView = containerLoyaltyTotalsView;
    this.containerTotals = containerTotals;
    this.imageTotalCollapse = imageTotalCollapse;
    this.totalCredit = totalCredit;
    this.totalDebit = totalDebit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout params are not
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and the next line adds the view by hand; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_loyalty_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyHistoryHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the exception below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException before any child lookup.
      LinearLayout containerLoyaltyTotalsView = (LinearLayout) rootView;

      // Lookups run in this fixed order, so if both total_credit and total_debit are absent, only
      // total_credit is reported.
      id = R.id.container_totals;
      LinearLayout containerTotals = ViewBindings.findChildViewById(rootView, id);
      if (containerTotals == null) {
        break missingId;
      }

      id = R.id.image_total_collapse;
      RotatableArrow imageTotalCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imageTotalCollapse == null) {
        break missingId;
      }

      id = R.id.total_credit;
      LoyaltyHistoryHeaderItemView totalCredit = ViewBindings.findChildViewById(rootView, id);
      if (totalCredit == null) {
        break missingId;
      }

      id = R.id.total_debit;
      LoyaltyHistoryHeaderItemView totalDebit = ViewBindings.findChildViewById(rootView, id);
      if (totalDebit == null) {
        break missingId;
      }

      return new ViewLoyaltyHistoryHeaderBinding((LinearLayout) rootView,
          containerLoyaltyTotalsView, containerTotals, imageTotalCollapse, totalCredit, totalDebit);
    }
    // After a break, id still holds the ID that was not found, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
