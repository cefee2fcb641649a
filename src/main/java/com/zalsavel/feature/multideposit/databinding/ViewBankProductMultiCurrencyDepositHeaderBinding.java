/*
 * Binds the multi-currency deposit header layout to three typed fields: a buttons view, a currency
 * circle indicator and a wrap-content view pager. inflate creates the layout detached, adds it to
 * the parent on request, and hands it to bind. bind checks the three ids in order and either
 * builds the binding through the private constructor or throws a NullPointerException carrying the
 * name of the first id it could not find.
 */
package com.zalsavel.feature.multideposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.multideposit.R;
import com.zalsavel.legacy.ui.view.bankproduct.WrapContentHeightViewPager;
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyCircleIndicator;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductButtonsView;

public final class ViewBankProductMultiCurrencyDepositHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it so callers can place the header in a
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BankProductButtonsView buttonsBankProduct;

  @NonNull
  public final CurrencyCircleIndicator indicatorMultiCurrencyDeposit;

  @NonNull
  public final WrapContentHeightViewPager pagerMultiDeposit;

  private ViewBankProductMultiCurrencyDepositHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BankProductButtonsView buttonsBankProduct,
      @NonNull CurrencyCircleIndicator indicatorMultiCurrencyDeposit,
      @NonNull WrapContentHeightViewPager pagerMultiDeposit) {
    this.rootView = rootView;
    this.buttonsBankProduct = buttonsBankProduct;
    this.indicatorMultiCurrencyDeposit = indicatorMultiCurrencyDeposit;
    this.pagerMultiDeposit = pagerMultiDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductMultiCurrencyDepositHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached header with no parent, so no parent-derived layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductMultiCurrencyDepositHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The explicit addView below
    // attaches it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bank_product_multi_currency_deposit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductMultiCurrencyDepositHeaderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttons_bank_product;
      BankProductButtonsView buttonsBankProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBankProduct == null) {
        break missingId;
      }

      id = R.id.indicator_multi_currency_deposit;
      // Unlike the plain multi-deposit header, this binding expects a CurrencyCircleIndicator
      // under its indicator id.
      CurrencyCircleIndicator indicatorMultiCurrencyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMultiCurrencyDeposit == null) {
        break missingId;
      }

      id = R.id.pager_multi_deposit;
      WrapContentHeightViewPager pagerMultiDeposit = ViewBindings.findChildViewById(rootView, id);
      if (pagerMultiDeposit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to layouts whose root element is a
      // LinearLayout.
      return new ViewBankProductMultiCurrencyDepositHeaderBinding((LinearLayout) rootView,
          buttonsBankProduct, indicatorMultiCurrencyDeposit, pagerMultiDeposit);
    }
    // Example: if the buttons view and indicator are present but the pager is not, id holds
    // R.id.pager_multi_deposit when the block exits, so the message names the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
