/*
 * Binds the views of the multideposit fragment layout to typed final fields, so callers reach them
 * without doing their own id lookups. Both inflate overloads build the layout without attaching
 * it, add it to the parent afterwards if asked, and then call bind; bind is also the entry point
 * for a view inflated elsewhere. bind looks up eleven child views by id in a fixed order, and the
 * first one not found stops the lookup and raises a NullPointerException that names that id. The
 * private constructor runs only when all eleven are present, so every public field is non-null.
 */
package com.zalsavel.feature.multideposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalsavel.feature.multideposit.R;
import com.zalsavel.feature.transaction.presentation.view.TransactionsView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductFilters;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentMultidepositBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, and bind casts it
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bankProductBackground;

  @NonNull
  public final CollapsingToolbarLayout collapsingBankProduct;

  @NonNull
  public final FrameLayout containerBankProductHeader;

  @NonNull
  public final TransactionsView containerBpTransactions;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BankProductFilters layoutFilters;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final ImageView textBankProductUseful;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View viewAppbarChangeListener;

  /**
   * Private, so instances come only out of bind, after every view has been checked for null.
   */
  private FragmentMultidepositBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView bankProductBackground,
      @NonNull CollapsingToolbarLayout collapsingBankProduct,
      @NonNull FrameLayout containerBankProductHeader,
      @NonNull TransactionsView containerBpTransactions, @NonNull CoordinatorLayout coordinator,
      @NonNull BankProductFilters layoutFilters, @NonNull VerticalSwipeRefreshLayout refresh,
      @NonNull ImageView textBankProductUseful, @NonNull Toolbar toolbar,
      @NonNull View viewAppbarChangeListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankProductBackground = bankProductBackground;
    this.collapsingBankProduct = collapsingBankProduct;
    this.containerBankProductHeader = containerBankProductHeader;
    this.containerBpTransactions = containerBpTransactions;
    this.coordinator = coordinator;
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
  public static FragmentMultidepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters derived from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultidepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_multideposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultidepositBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // The generic lookup returns the view typed as this local's class, so a view of another
      // class under this id would fail at this assignment with a ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank_product_background;
      ImageView bankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (bankProductBackground == null) {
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

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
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

      // The cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentMultidepositBinding((FrameLayout) rootView, appbar, bankProductBackground,
          collapsingBankProduct, containerBankProductHeader, containerBpTransactions, coordinator,
          layoutFilters, refresh, textBankProductUseful, toolbar, viewAppbarChangeListener);
    }
    // This line is reached only by a break. For example, if appbar through containerBpTransactions
    // are found but coordinator is not, id still holds R.id.coordinator and the remaining five
    // lookups are skipped. getResourceName then turns that id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
