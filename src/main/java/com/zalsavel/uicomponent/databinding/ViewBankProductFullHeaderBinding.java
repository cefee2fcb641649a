/*
 * Links the view_bank_product_full_header layout to its two custom child views, a
 * BankProductButtonsView and a ProductHeaderView. inflate places the layout's views inside parent
 * and binds parent as root. bind looks for the buttons view first, then the header, and reports
 * the first one absent by its resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductButtonsView;
import com.zalsavel.uicomponent.feature.products.ProductHeaderView;

public final class ViewBankProductFullHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BankProductButtonsView buttonsBankProduct;

  @NonNull
  public final ProductHeaderView viewBankProductHeader;

  private ViewBankProductFullHeaderBinding(@NonNull View rootView,
      @NonNull BankProductButtonsView buttonsBankProduct,
      @NonNull ProductHeaderView viewBankProductHeader) {
    this.rootView = rootView;
    this.buttonsBankProduct = buttonsBankProduct;
    this.viewBankProductHeader = viewBankProductHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductFullHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name because the layout's views can only be attached to it and
    // it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_bank_product_full_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBankProductFullHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons_bank_product;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id but another class fails with ClassCastException, not the missing-view exception.
      BankProductButtonsView buttonsBankProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBankProduct == null) {
        break missingId;
      }

      id = R.id.view_bank_product_header;
      ProductHeaderView viewBankProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBankProductHeader == null) {
        break missingId;
      }

      return new ViewBankProductFullHeaderBinding(rootView, buttonsBankProduct,
          viewBankProductHeader);
    }
    // If the buttons view is found but the header is not, id has already moved on to
    // view_bank_product_header, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
