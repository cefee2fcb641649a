/*
 * Gives typed access to the service providers screen's views: the coordinator root, its app bar
 * and toolbar, two Epoxy recycler views for last payments and providers, and a plain view. inflate
 * inflates the layout and hands the root to bind, which checks each required child by id and
 * throws on the first one absent. getRoot returns the same root that is held as coordinator.
 */
package com.zalsavel.feature.serviceproviders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.serviceproviders.R;

public final class FragmentProvidersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EpoxyRecyclerView lastPayments;

  @NonNull
  public final EpoxyRecyclerView serviceProviders;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewAppbarChangeListener;

  private FragmentProvidersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull EpoxyRecyclerView lastPayments, @NonNull EpoxyRecyclerView serviceProviders,
      @NonNull MaterialToolbar toolbar, @NonNull View viewAppbarChangeListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.lastPayments = lastPayments;
    this.serviceProviders = serviceProviders;
    this.toolbar = toolbar;
    this.viewAppbarChangeListener = viewAppbarChangeListener;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither inflates into nor attaches to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added explicitly, so bind sees the layout
    // root instead of the parent that an attached inflate would return. Passing attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvidersBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id already
    // set to the child that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The coordinator is the root itself, cast without a lookup. A root of another type
      // therefore fails here with ClassCastException, after appbar has already been checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.last_payments;
      EpoxyRecyclerView lastPayments = ViewBindings.findChildViewById(rootView, id);
      if (lastPayments == null) {
        break missingId;
      }

      id = R.id.service_providers;
      EpoxyRecyclerView serviceProviders = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_appbar_change_listener;
      View viewAppbarChangeListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarChangeListener == null) {
        break missingId;
      }

      return new FragmentProvidersBinding((CoordinatorLayout) rootView, appbar, coordinator,
          lastPayments, serviceProviders, toolbar, viewAppbarChangeListener);
    }
    // For example, if appbar and last_payments resolve but service_providers does not, id is
    // R.id.service_providers and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
