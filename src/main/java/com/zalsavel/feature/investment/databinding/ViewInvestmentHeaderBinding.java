/*
 * Gives typed access to eleven views of the view_investment_header layout. Its FrameLayout root
 * holds text fields, a currency indicator, a ViewPager, two BankProductButtonsView instances and
 * two LinearLayout containers named singleCurrency and multiCurrency. bind resolves each child by
 * id in field order and builds the binding only when every one exists, so a layout lacking either
 * currency container cannot be bound. The inflate overloads create the hierarchy, optionally
 * attach it, and finish in bind.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyCircleIndicator;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductButtonsView;

/**
 * A view binding class for the layout view_investment_header.xml
 */
public final class ViewInvestmentHeaderBinding implements ViewBinding {
  /**
   * Layout root; unlike most bindings in this package it is a FrameLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialTextView accountNumber;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView firstAdditionalInfo;

  @NonNull
  public final CurrencyCircleIndicator indicatorCurrency;

  @NonNull
  public final BankProductButtonsView investmentButtons;

  /**
   * Separate from investmentButtons; bind requires both ids, investment_buttons and
   * investment_multi_currency_buttons, to be present.
   */
  @NonNull
  public final BankProductButtonsView investmentMultiCurrencyButtons;

  /**
   * Both multiCurrency and singleCurrency are required at bind time, so both containers exist in
   * every bound instance.
   */
  @NonNull
  public final LinearLayout multiCurrency;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ViewPager pagerInvestment;

  @NonNull
  public final MaterialTextView secondAdditionalInfo;

  @NonNull
  public final LinearLayout singleCurrency;

  private ViewInvestmentHeaderBinding(@NonNull FrameLayout root,
      @NonNull MaterialTextView accountNumber, @NonNull MaterialTextView amount,
      @NonNull MaterialTextView firstAdditionalInfo,
      @NonNull CurrencyCircleIndicator indicatorCurrency,
      @NonNull BankProductButtonsView investmentButtons,
      @NonNull BankProductButtonsView investmentMultiCurrencyButtons,
      @NonNull LinearLayout multiCurrency, @NonNull MaterialTextView name,
      @NonNull ViewPager pagerInvestment, @NonNull MaterialTextView secondAdditionalInfo,
      @NonNull LinearLayout singleCurrency) {
    this.root = root;
    this.accountNumber = accountNumber;
    this.amount = amount;
    this.firstAdditionalInfo = firstAdditionalInfo;
    this.indicatorCurrency = indicatorCurrency;
    this.investmentButtons = investmentButtons;
    this.investmentMultiCurrencyButtons = investmentMultiCurrencyButtons;
    this.multiCurrency = multiCurrency;
    this.name = name;
    this.pagerInvestment = pagerInvestment;
    this.secondAdditionalInfo = secondAdditionalInfo;
    this.singleCurrency = singleCurrency;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInvestmentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Eleven lookups follow in field order; the first null breaks out of the block, so only that
      // id is reported even if later views are also missing.
      id = R.id.account_number;
      MaterialTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.first_additional_info;
      MaterialTextView firstAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.indicator_currency;
      // The generic findChildViewById infers CurrencyCircleIndicator from the assignment; a view
      // with this id of another type fails with ClassCastException, not the missing-view error.
      CurrencyCircleIndicator indicatorCurrency = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCurrency == null) {
        break missingId;
      }

      id = R.id.investment_buttons;
      BankProductButtonsView investmentButtons = ViewBindings.findChildViewById(rootView, id);
      if (investmentButtons == null) {
        break missingId;
      }

      id = R.id.investment_multi_currency_buttons;
      BankProductButtonsView investmentMultiCurrencyButtons = ViewBindings.findChildViewById(rootView, id);
      if (investmentMultiCurrencyButtons == null) {
        break missingId;
      }

      id = R.id.multi_currency;
      LinearLayout multiCurrency = ViewBindings.findChildViewById(rootView, id);
      if (multiCurrency == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pager_investment;
      ViewPager pagerInvestment = ViewBindings.findChildViewById(rootView, id);
      if (pagerInvestment == null) {
        break missingId;
      }

      id = R.id.second_additional_info;
      MaterialTextView secondAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.single_currency;
      LinearLayout singleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (singleCurrency == null) {
        break missingId;
      }

      // All eleven references are non-null here; the FrameLayout cast throws ClassCastException if
      // the layout root is any other type.
      return new ViewInvestmentHeaderBinding((FrameLayout) rootView, accountNumber, amount,
          firstAdditionalInfo, indicatorCurrency, investmentButtons, investmentMultiCurrencyButtons,
          multiCurrency, name, pagerInvestment, secondAdditionalInfo, singleCurrency);
    }
    // id still holds the value set just before the failing lookup, which is what makes the
    // reported name accurate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInvestmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvestmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; passing attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_investment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
