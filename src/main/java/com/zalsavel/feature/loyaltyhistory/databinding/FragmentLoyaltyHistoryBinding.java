/*
 * Holds typed references to the views of the fragment_loyalty_history layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up fifteen child views by ID and builds the object only when all of them are found. The root
 * must be a FrameLayout, and a missing child aborts with an exception naming its resource ID.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;
import com.zalsavel.feature.loyaltyhistory.presentation.history.view.LoyaltyHistoryHeaderView;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductFilters;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentLoyaltyHistoryBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which returns it with its
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout containerPastMonthBonus;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerViewLoyaltyHistory;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LoyaltyHistoryHeaderView loyaltyHistoryTotals;

  @NonNull
  public final BankProductFilters loyaltyLayoutFilters;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final MaterialTextView textPastMonthBonusAmount;

  @NonNull
  public final MaterialTextView textPastMonthBonusAmountTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarError;

  /**
   * Declared as a plain View, so a view of any type under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewAppbarChangeListener;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private FragmentLoyaltyHistoryBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout containerPastMonthBonus, @NonNull CoordinatorLayout coordinator,
      @NonNull EpoxyRecyclerView epoxyRecyclerViewLoyaltyHistory,
      @NonNull LinearLayout errorContainer, @NonNull ErrorView errorView,
      @NonNull LinearLayout header, @NonNull LoyaltyHistoryHeaderView loyaltyHistoryTotals,
      @NonNull BankProductFilters loyaltyLayoutFilters,
      @NonNull VerticalSwipeRefreshLayout refresh,
      @NonNull MaterialTextView textPastMonthBonusAmount,
      @NonNull MaterialTextView textPastMonthBonusAmountTitle, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarError, @NonNull View viewAppbarChangeListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerPastMonthBonus = containerPastMonthBonus;
    this.coordinator = coordinator;
    this.epoxyRecyclerViewLoyaltyHistory = epoxyRecyclerViewLoyaltyHistory;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.header = header;
    this.loyaltyHistoryTotals = loyaltyHistoryTotals;
    this.loyaltyLayoutFilters = loyaltyLayoutFilters;
    this.refresh = refresh;
    this.textPastMonthBonusAmount = textPastMonthBonusAmount;
    this.textPastMonthBonusAmountTitle = textPastMonthBonusAmountTitle;
    this.toolbar = toolbar;
    this.toolbarError = toolbarError;
    this.viewAppbarChangeListener = viewAppbarChangeListener;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is always left to the explicit addView
    // below, because inflating with attach set to true would return the parent, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_loyalty_history, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the error names exactly the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so later IDs are never
    // searched. For example, if header is absent, id stays R.id.header and only that name is
    // reported, even when later views are missing too.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when nothing matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container_past_month_bonus;
      LinearLayout containerPastMonthBonus = ViewBindings.findChildViewById(rootView, id);
      if (containerPastMonthBonus == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view_loyalty_history;
      EpoxyRecyclerView epoxyRecyclerViewLoyaltyHistory = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerViewLoyaltyHistory == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loyalty_history_totals;
      LoyaltyHistoryHeaderView loyaltyHistoryTotals = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHistoryTotals == null) {
        break missingId;
      }

      id = R.id.loyalty_layout_filters;
      BankProductFilters loyaltyLayoutFilters = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayoutFilters == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.text_past_month_bonus_amount;
      MaterialTextView textPastMonthBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPastMonthBonusAmount == null) {
        break missingId;
      }

      id = R.id.text_past_month_bonus_amount_title;
      MaterialTextView textPastMonthBonusAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPastMonthBonusAmountTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_error;
      Toolbar toolbarError = ViewBindings.findChildViewById(rootView, id);
      if (toolbarError == null) {
        break missingId;
      }

      id = R.id.view_appbar_change_listener;
      View viewAppbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarChangeListener == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentLoyaltyHistoryBinding((FrameLayout) rootView, appbar,
          containerPastMonthBonus, coordinator, epoxyRecyclerViewLoyaltyHistory, errorContainer,
          errorView, header, loyaltyHistoryTotals, loyaltyLayoutFilters, refresh,
          textPastMonthBonusAmount, textPastMonthBonusAmountTitle, toolbar, toolbarError,
          viewAppbarChangeListener);
    }
    // getResourceName turns the numeric ID into its package:type/name form, and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, both inflate methods also fail at inflation time when the layout
    // lacks any required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
