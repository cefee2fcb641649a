/*
 * Binds the fragment_accumulation layout, rooted at a FrameLayout, to eleven typed fields covering
 * an app bar, a collapsing toolbar, a header container, a transaction list, a coordinator, two
 * images, filters, a swipe-refresh layout, a toolbar and a plain view. Inflation always goes
 * through bind, which finds the children in declaration order and constructs the binding only once
 * all eleven are present. A missing child aborts with a NullPointerException carrying its resource
 * name. Several fields use the app's own view classes, so the view at each id must be of that
 * class or a subclass.
 */
package com.zalsavel.feature.accumulation.databinding;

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
import com.zalsavel.feature.accumulation.R;
import com.zalsavel.feature.transaction.presentation.view.TransactionsView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductFilters;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentAccumulationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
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
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageBankProductBackground;

  @NonNull
  public final ImageView imageBankProductUseful;

  @NonNull
  public final BankProductFilters layoutFilters;

  /**
   * VerticalSwipeRefreshLayout is the app's own ui component class, so the view at the refresh id
   * must be that class or a subclass.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View; bind only requires that some view with this id exists, whatever its class.
   */
  @NonNull
  public final View viewAppbarChangeListener;

  private FragmentAccumulationBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingBankProduct,
      @NonNull FrameLayout containerBankProductHeader,
      @NonNull TransactionsView containerBpTransactions, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView imageBankProductBackground, @NonNull ImageView imageBankProductUseful,
      @NonNull BankProductFilters layoutFilters, @NonNull VerticalSwipeRefreshLayout refresh,
      @NonNull Toolbar toolbar, @NonNull View viewAppbarChangeListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingBankProduct = collapsingBankProduct;
    this.containerBankProductHeader = containerBankProductHeader;
    this.containerBpTransactions = containerBpTransactions;
    this.coordinator = coordinator;
    this.imageBankProductBackground = imageBankProductBackground;
    this.imageBankProductUseful = imageBankProductUseful;
    this.layoutFilters = layoutFilters;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.viewAppbarChangeListener = viewAppbarChangeListener;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccumulationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccumulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root for
    // bind while still building layout params from parent.
    View root = inflater.inflate(R.layout.fragment_accumulation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccumulationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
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
      // The cast to TransactionsView happens on assignment, so a view of another class at this id
      // throws ClassCastException instead of taking the missing-view path.
      TransactionsView containerBpTransactions = ViewBindings.findChildViewById(rootView, id);
      if (containerBpTransactions == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.image_bank_product_background;
      ImageView imageBankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductBackground == null) {
        break missingId;
      }

      id = R.id.image_bank_product_useful;
      ImageView imageBankProductUseful = ViewBindings.findChildViewById(rootView, id);
      if (imageBankProductUseful == null) {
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

      // Typed as the AppCompat Toolbar, so a platform android.widget.Toolbar at this id would fail
      // the cast.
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

      // Reached only when every lookup above returned non-null; the root cast requires the layout
      // root to be a FrameLayout.
      return new FragmentAccumulationBinding((FrameLayout) rootView, appbar, collapsingBankProduct,
          containerBankProductHeader, containerBpTransactions, coordinator,
          imageBankProductBackground, imageBankProductUseful, layoutFilters, refresh, toolbar,
          viewAppbarChangeListener);
    }
    // id still holds the id of the failed lookup, for example R.id.refresh when the first eight
    // views were found but refresh was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
