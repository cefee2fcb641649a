/*
 * Gives typed access to the fragment_investment_refill_transfer layout, which holds fourteen
 * required children. These include custom widgets such as AmountInput, ProductPicker,
 * InvestmentPartnerView and an EpoxyRecyclerView. inflate loads the layout and passes its root to
 * bind, which checks each child in a fixed order and throws on the first one absent. On success
 * the private constructor stores them all, and the binding then serves as the one place callers
 * reach these views without repeated lookups.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;
import com.zalsavel.feature.investment.refill.presentation.view.InvestmentPartnerView;
import com.zalsavel.feature.investment.refill.presentation.view.InvestmentSubProductView;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.input.AmountInput;
import com.zalsavel.uicomponent.selector.ProductPicker;

public final class FragmentInvestmentRefillTransferBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the received view to ConstraintLayout,
   * so another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public child field is set once in the constructor and is non-null, because bind throws
   * before constructing if any lookup comes back null.
   */
  @NonNull
  public final ActionButton buttonRefill;

  @NonNull
  public final LinearLayout containerSubProducts;

  @NonNull
  public final AmountInput investmentRefillAmount;

  @NonNull
  public final ScrollView investmentRefillContent;

  @NonNull
  public final FrameLayout investmentRefillError;

  @NonNull
  public final InvestmentPartnerView investmentRefillPartner;

  /**
   * investmentRefillProduct and investmentRefillSource share the ProductPicker type, so only their
   * IDs tell them apart; swapped IDs in the layout would still bind without error.
   */
  @NonNull
  public final ProductPicker investmentRefillProduct;

  @NonNull
  public final ProductPicker investmentRefillSource;

  @NonNull
  public final InvestmentSubProductView investmentRefillSubProduct;

  @NonNull
  public final MaterialTextView investmentRefillSubProductError;

  @NonNull
  public final EpoxyRecyclerView listSubProducts;

  @NonNull
  public final MaterialTextView textInvestmentBusinessError;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Like investmentRefillProduct and investmentRefillSource, toolbar and toolbarSubProducts share
   * one type and differ only by ID.
   */
  @NonNull
  public final MaterialToolbar toolbarSubProducts;

  /**
   * Private constructor reached only from bind, after each of the fourteen arguments was checked
   * for null.
   */
  private FragmentInvestmentRefillTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonRefill, @NonNull LinearLayout containerSubProducts,
      @NonNull AmountInput investmentRefillAmount, @NonNull ScrollView investmentRefillContent,
      @NonNull FrameLayout investmentRefillError,
      @NonNull InvestmentPartnerView investmentRefillPartner,
      @NonNull ProductPicker investmentRefillProduct, @NonNull ProductPicker investmentRefillSource,
      @NonNull InvestmentSubProductView investmentRefillSubProduct,
      @NonNull MaterialTextView investmentRefillSubProductError,
      @NonNull EpoxyRecyclerView listSubProducts,
      @NonNull MaterialTextView textInvestmentBusinessError, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialToolbar toolbarSubProducts) {
    this.rootView = rootView;
    this.buttonRefill = buttonRefill;
    this.containerSubProducts = containerSubProducts;
    this.investmentRefillAmount = investmentRefillAmount;
    this.investmentRefillContent = investmentRefillContent;
    this.investmentRefillError = investmentRefillError;
    this.investmentRefillPartner = investmentRefillPartner;
    this.investmentRefillProduct = investmentRefillProduct;
    this.investmentRefillSource = investmentRefillSource;
    this.investmentRefillSubProduct = investmentRefillSubProduct;
    this.investmentRefillSubProductError = investmentRefillSubProductError;
    this.listSubProducts = listSubProducts;
    this.textInvestmentBusinessError = textInvestmentBusinessError;
    this.toolbar = toolbar;
    this.toolbarSubProducts = toolbarSubProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentRefillTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentRefillTransferBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create fitting layout params
    // while still returning the inflated root; with true it would return the parent.
    View root = inflater.inflate(R.layout.fragment_investment_refill_transfer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentRefillTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID of the last lookup tried, so a break reports that one; e.g. if
    // investment_refill_partner is absent, the first five lookups succeed and the message names
    // investment_refill_partner.
    missingId: {
      id = R.id.button_refill;
      // findChildViewById is generic in its return type, so a view found under this ID but of a
      // different class fails with ClassCastException here, not with the missing-view message.
      ActionButton buttonRefill = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefill == null) {
        break missingId;
      }

      id = R.id.container_sub_products;
      LinearLayout containerSubProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerSubProducts == null) {
        break missingId;
      }

      id = R.id.investment_refill_amount;
      AmountInput investmentRefillAmount = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillAmount == null) {
        break missingId;
      }

      id = R.id.investment_refill_content;
      ScrollView investmentRefillContent = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillContent == null) {
        break missingId;
      }

      id = R.id.investment_refill_error;
      FrameLayout investmentRefillError = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillError == null) {
        break missingId;
      }

      id = R.id.investment_refill_partner;
      InvestmentPartnerView investmentRefillPartner = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillPartner == null) {
        break missingId;
      }

      id = R.id.investment_refill_product;
      ProductPicker investmentRefillProduct = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillProduct == null) {
        break missingId;
      }

      id = R.id.investment_refill_source;
      ProductPicker investmentRefillSource = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillSource == null) {
        break missingId;
      }

      id = R.id.investment_refill_sub_product;
      InvestmentSubProductView investmentRefillSubProduct = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillSubProduct == null) {
        break missingId;
      }

      id = R.id.investment_refill_sub_product_error;
      MaterialTextView investmentRefillSubProductError = ViewBindings.findChildViewById(rootView, id);
      if (investmentRefillSubProductError == null) {
        break missingId;
      }

      id = R.id.list_sub_products;
      EpoxyRecyclerView listSubProducts = ViewBindings.findChildViewById(rootView, id);
      if (listSubProducts == null) {
        break missingId;
      }

      id = R.id.text_investment_business_error;
      MaterialTextView textInvestmentBusinessError = ViewBindings.findChildViewById(rootView, id);
      if (textInvestmentBusinessError == null) {
        break missingId;
      }

      // R.id.toolbar is the same constant the showcase binding looks up, but each search is
      // limited to the rootView it is given, so the two layouts do not affect each other.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_products;
      MaterialToolbar toolbarSubProducts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubProducts == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the argument order must match the
      // constructor's parameter order, since several parameters share a type.
      return new FragmentInvestmentRefillTransferBinding((ConstraintLayout) rootView, buttonRefill,
          containerSubProducts, investmentRefillAmount, investmentRefillContent,
          investmentRefillError, investmentRefillPartner, investmentRefillProduct,
          investmentRefillSource, investmentRefillSubProduct, investmentRefillSubProductError,
          listSubProducts, textInvestmentBusinessError, toolbar, toolbarSubProducts);
    }
    // Turns the failing integer ID into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
