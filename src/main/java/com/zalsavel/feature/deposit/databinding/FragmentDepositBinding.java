/*
 * Holds direct references to the views of the fragment_deposit layout so the deposit screen can
 * reach them without repeated lookups. A binding comes either from inflate, which inflates the
 * layout and then delegates to bind, or from bind on an already inflated root. bind looks up
 * eleven child views by id. If any one is absent it throws a NullPointerException naming the
 * missing resource, so a binding that is returned has every field set.
 */
package com.zalsavel.feature.deposit.databinding;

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
import com.zalsavel.feature.deposit.R;
import com.zalsavel.feature.transaction.presentation.view.TransactionsView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductFilters;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentDepositBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so the layout's top element must be a
   * FrameLayout or bind ends in a ClassCastException after all lookups pass.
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

  @NonNull
  public final View viewAppbarChangeListener;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentDepositBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView bankProductBackground,
      @NonNull CollapsingToolbarLayout collapsingBankProduct,
      @NonNull FrameLayout containerBankProductHeader,
      @NonNull TransactionsView containerBpTransactions, @NonNull CoordinatorLayout coordinator,
      @NonNull BankProductFilters layoutFilters,
      @NonNull VerticalSwipeRefreshLayout refresh,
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
    // This is the same view that inflate produced or that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and handled on the next lines. The parent, when given, is
    // still used by LayoutInflater to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException, so
      // callers asking for attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found; only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below the root, and a null result means the layout has no view
      // with this id.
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

      // Lookups run in field order, so when several views are missing the exception names the
      // first one in that order; for example, with both toolbar and refresh absent it reports
      // refresh.
      return new FragmentDepositBinding((FrameLayout) rootView, appbar, bankProductBackground,
          collapsingBankProduct, containerBankProductHeader, containerBpTransactions, coordinator,
          layoutFilters, refresh, textBankProductUseful, toolbar, viewAppbarChangeListener);
    }
    // Reached only after a break, so id is one of the ids above; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
