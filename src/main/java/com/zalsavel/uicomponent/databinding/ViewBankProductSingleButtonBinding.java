/*
 * Exposes the view_bank_product_single_button layout, whose root is itself a MaterialButton, under
 * both getRoot and buttonLoyaltySpendBonuses. inflate inflates detached, adds the button to parent
 * only when attachToParent is true, and then binds it. bind looks nothing up; it only casts the
 * root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;

public final class ViewBankProductSingleButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The same object as rootView, so listeners or text set through either reference reach one
   * button.
   */
  @NonNull
  public final MaterialButton buttonLoyaltySpendBonuses;

  private ViewBankProductSingleButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonLoyaltySpendBonuses) {
    this.rootView = rootView;
    this.buttonLoyaltySpendBonuses = buttonLoyaltySpendBonuses;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is only usable with attachToParent false, as in the one-argument overload,
    // because addView below is called on parent.
    View root = inflater.inflate(R.layout.view_bank_product_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductSingleButtonBinding bind(@NonNull View rootView) {
    // With no children to find, null is the only input rejected by name; a root that is not a
    // MaterialButton fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton buttonLoyaltySpendBonuses = (MaterialButton) rootView;

    return new ViewBankProductSingleButtonBinding((MaterialButton) rootView,
        buttonLoyaltySpendBonuses);
  }
}
