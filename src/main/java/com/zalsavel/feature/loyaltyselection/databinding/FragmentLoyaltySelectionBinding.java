/*
 * Binds the fragment_loyalty_selection layout, rooted in a ConstraintLayout, to eleven typed
 * fields. They cover the app bar and collapsing toolbar, the cancel and change buttons, an Epoxy
 * recycler view, an error view, a custom header view and two plain View fields. inflate inflates
 * the layout and hands the view to bind. bind resolves each child by id in field order and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 * No field is null once a binding exists.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.loyaltyselection.R;
import com.zalsavel.feature.loyaltyselection.presentation.view.LoyaltySelectionHeaderView;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentLoyaltySelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonLoyaltyCancel;

  @NonNull
  public final MaterialButton buttonLoyaltyChange;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerViewContent;

  @NonNull
  public final ErrorView errorView;

  /**
   * Typed as LoyaltySelectionHeaderView, so the header_view element must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LoyaltySelectionHeaderView headerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so bind checks only that the view exists, not its concrete type.
   */
  @NonNull
  public final View viewAppbarChangeListener;

  @NonNull
  public final View viewHeaderBackground;

  private FragmentLoyaltySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonLoyaltyCancel,
      @NonNull MaterialButton buttonLoyaltyChange,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EpoxyRecyclerView epoxyRecyclerViewContent, @NonNull ErrorView errorView,
      @NonNull LoyaltySelectionHeaderView headerView, @NonNull Toolbar toolbar,
      @NonNull View viewAppbarChangeListener, @NonNull View viewHeaderBackground) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonLoyaltyCancel = buttonLoyaltyCancel;
    this.buttonLoyaltyChange = buttonLoyaltyChange;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.epoxyRecyclerViewContent = epoxyRecyclerViewContent;
    this.errorView = errorView;
    this.headerView = headerView;
    this.toolbar = toolbar;
    this.viewAppbarChangeListener = viewAppbarChangeListener;
    this.viewHeaderBackground = viewHeaderBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent produce layout parameters without
    // adding the view. The add happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_loyalty_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the shared throw after the block name the
      // lookup that failed.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_loyalty_cancel;
      MaterialButton buttonLoyaltyCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoyaltyCancel == null) {
        break missingId;
      }

      id = R.id.button_loyalty_change;
      MaterialButton buttonLoyaltyChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoyaltyChange == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // findChildViewById is generic. If the view under collapsing_toolbar_layout is not a
      // CollapsingToolbarLayout, it throws ClassCastException here instead of the missing-view
      // exception.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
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

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header_view;
      LoyaltySelectionHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if only view_appbar_change_listener and view_header_background were missing, the
      // block would exit here. The message would report view_appbar_change_listener alone.
      id = R.id.view_appbar_change_listener;
      View viewAppbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarChangeListener == null) {
        break missingId;
      }

      id = R.id.view_header_background;
      View viewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBackground == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentLoyaltySelectionBinding((ConstraintLayout) rootView, appbar,
          buttonLoyaltyCancel, buttonLoyaltyChange, collapsingToolbarLayout, coordinatorLayout,
          epoxyRecyclerViewContent, errorView, headerView, toolbar, viewAppbarChangeListener,
          viewHeaderBackground);
    }
    // getResourceName maps the failing id to its package:type/entry name, which the message
    // appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
