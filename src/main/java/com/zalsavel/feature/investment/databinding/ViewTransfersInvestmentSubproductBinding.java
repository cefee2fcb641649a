/*
 * Binds the sub-product name and title text views of the transfers investment layout. bind finds
 * both under a given root or throws naming the first missing id, name before title. inflate adds
 * the layout's children straight into a required parent and binds that parent, so getRoot returns
 * the caller's view.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewTransfersInvestmentSubproductBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, since the layout has no root of its own that is
   * kept.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView subProductName;

  @NonNull
  public final MaterialTextView subProductTitle;

  private ViewTransfersInvestmentSubproductBinding(@NonNull View rootView,
      @NonNull MaterialTextView subProductName, @NonNull MaterialTextView subProductTitle) {
    this.rootView = rootView;
    this.subProductName = subProductName;
    this.subProductTitle = subProductTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransfersInvestmentSubproductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup leaves id naming that view; both views must exist to reach the return.
    missingId: {
      id = R.id.sub_product_name;
      // The generic lookup casts to MaterialTextView, so another view class with this id throws
      // ClassCastException.
      MaterialTextView subProductName = ViewBindings.findChildViewById(rootView, id);
      if (subProductName == null) {
        break missingId;
      }

      id = R.id.sub_product_title;
      MaterialTextView subProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subProductTitle == null) {
        break missingId;
      }

      return new ViewTransfersInvestmentSubproductBinding(rootView,
          subProductName, subProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTransfersInvestmentSubproductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because a null parent would leave the inflated children unattached and
    // bind(parent) with nothing to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the children to it, so bind searches parent.
    inflater.inflate(R.layout.view_transfers_investment_subproduct, parent);
    return ViewTransfersInvestmentSubproductBinding.bind(parent);
  }
}
