/*
 * Collects the account screen's root FrameLayout and ten child views into final fields, so code
 * reaches them as typed properties. Either inflate overload inflates fragment_account and passes
 * the root to bind. bind looks up every child in declaration order and calls the private
 * constructor only when all ten exist; otherwise it throws a NullPointerException naming the first
 * missing ID. The binding keeps plain references and no listeners or lifecycle state.
 */
package com.zalsavel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalsavel.feature.account.R;
import com.zalsavel.feature.transaction.presentation.view.TransactionsView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductFilters;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

/**
 * Binding of fragment_account, the current account screen: the views that AccountFragment reads, each required.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the FrameLayout type that the cast in bind guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingBankProduct;

  @NonNull
  public final FrameLayout containerBankProductHeader;

  @NonNull
  public final TransactionsView containerBpTransactions;

  @NonNull
  public final ImageView imageBankProductBackground;

  @NonNull
  public final BankProductFilters layoutFilters;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final ImageView textBankProductUseful;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewAppbarChangeListener;

  /**
   * Private, so the only way to get an instance is through bind, which has already proven every
   * argument non-null.
   */
  private FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingBankProduct, @NonNull FrameLayout containerBankProductHeader, @NonNull TransactionsView containerBpTransactions, @NonNull ImageView imageBankProductBackground, @NonNull BankProductFilters layoutFilters, @NonNull VerticalSwipeRefreshLayout refresh, @NonNull ImageView textBankProductUseful, @NonNull Toolbar toolbar, @NonNull View viewAppbarChangeListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingBankProduct = collapsingBankProduct;
    this.containerBankProductHeader = containerBankProductHeader;
    this.containerBpTransactions = containerBpTransactions;
    this.imageBankProductBackground = imageBankProductBackground;
    this.layoutFilters = layoutFilters;
    this.refresh = refresh;
    this.textBankProductUseful = textBankProductUseful;
    this.toolbar = toolbar;
    this.viewAppbarChangeListener = viewAppbarChangeListener;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root takes its layout params from parent without being added,
    // and the inflater returns that root rather than parent. attachToParent true then adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and lands on the single throw after it,
    // so there is no separate throw per view. The label and the String local below share a name
    // without clashing, since Java keeps labels and variables apart.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the ID.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_bank_product;
      CollapsingToolbarLayout collapsingBankProduct = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBankProduct == null) {
        break missingId;
      }

      id = R.id.container_bank_product_header;
      FrameLayout containerBankProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerBankProductHeader == null) {
        break missingId;
      }

      id = R.id.container_bp_transactions;
      TransactionsView containerBpTransactions = ViewBindings.findChildViewById(rootView, id);
      if (containerBpTransactions == null) {
        break missingId;
      }

      id = R.id.image_bank_product_background;
      ImageView imageBankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductBackground == null) {
        break missingId;
      }

      id = R.id.layout_filters;
      BankProductFilters layoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilters == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text_bank_product_useful;
      ImageView textBankProductUseful = ViewBindings.findChildViewById(rootView, id);
      if (textBankProductUseful == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_appbar_change_listener;
      View viewAppbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarChangeListener == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that isn't a FrameLayout throws
      // ClassCastException here.
      return new FragmentAccountBinding((FrameLayout) rootView, appbar, collapsingBankProduct, containerBankProductHeader, containerBpTransactions, imageBankProductBackground, layoutFilters, refresh, textBankProductUseful, toolbar, viewAppbarChangeListener);
    }
    // For example, if layout_filters is absent, id still equals R.id.layout_filters, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
