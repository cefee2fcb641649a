/*
 * Binds the spend bonuses screen: a FrameLayout root holding a coordinator layout with app bar,
 * header, swipe refresh and Epoxy content, a partner site button, a compensation disabled view,
 * and an error container with its own error view and toolbar. inflate builds the tree and passes
 * it to bind, which resolves all eleven children by id in a fixed order. The first view that
 * cannot be found stops the binding with a NullPointerException naming its id, so an instance
 * always holds all eleven views. The content toolbar and the error toolbar are two separate views
 * with different ids.
 */
package com.zalsavel.feature.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;
import com.zalsavel.feature.spendbonuses.presentation.view.CompensationDisabledView;
import com.zalsavel.feature.spendbonuses.presentation.view.SpendBonusesHeaderView;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentSpendBonusesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonPartnerSite;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerViewContent;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SpendBonusesHeaderView headerView;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  /**
   * Bound from R.id.toolbar; toolbarError below is a second Toolbar bound from R.id.toolbar_error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarError;

  @NonNull
  public final CompensationDisabledView viewCompensationDisabled;

  /**
   * Several parameters share a type, such as the two Toolbar arguments, so the positional order
   * here must match the call in bind; a swap would still compile but bind each field to the wrong
   * view.
   */
  private FragmentSpendBonusesBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonPartnerSite, @NonNull CoordinatorLayout coordinatorLayout, @NonNull EpoxyRecyclerView epoxyRecyclerViewContent, @NonNull LinearLayout errorContainer, @NonNull ErrorView errorView, @NonNull SpendBonusesHeaderView headerView, @NonNull VerticalSwipeRefreshLayout refresh, @NonNull Toolbar toolbar, @NonNull Toolbar toolbarError, @NonNull CompensationDisabledView viewCompensationDisabled) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonPartnerSite = buttonPartnerSite;
    this.coordinatorLayout = coordinatorLayout;
    this.epoxyRecyclerViewContent = epoxyRecyclerViewContent;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.headerView = headerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.toolbarError = toolbarError;
    this.viewCompensationDisabled = viewCompensationDisabled;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to the parent; with true the parent must
    // not be null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_spend_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendBonusesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the declaration order of the fields; id is reassigned before each, so a break
    // leaves it at the failed view, for example R.id.error_view when everything up to the error
    // container was found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_partner_site;
      MaterialButton buttonPartnerSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonPartnerSite == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view_content;
      EpoxyRecyclerView epoxyRecyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerViewContent == null) {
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

      id = R.id.header_view;
      SpendBonusesHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Both toolbars are looked up under the same root by distinct ids, so each field gets its
      // own view.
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

      id = R.id.view_compensation_disabled;
      CompensationDisabledView viewCompensationDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewCompensationDisabled == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new FragmentSpendBonusesBinding((FrameLayout) rootView, appbar, buttonPartnerSite, coordinatorLayout, epoxyRecyclerViewContent, errorContainer, errorView, headerView, refresh, toolbar, toolbarError, viewCompensationDisabled);
    }
    // Only the first absent view is reported, because each failed lookup leaves the block
    // immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
