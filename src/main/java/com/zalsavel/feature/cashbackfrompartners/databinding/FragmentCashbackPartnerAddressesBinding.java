/*
 * Holds the views of the fragment_cashback_partner_addresses layout: a CoordinatorLayout root with
 * an AppBarLayout, a Toolbar and an EpoxyRecyclerView. The inflate overloads pass the inflated
 * root to bind. bind looks up the three children by id and throws a NullPointerException naming
 * the first absent one, so a built binding never holds a null view.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalsavel.feature.cashbackfrompartners.R;

/** Binding of layout/fragment_cashback_partner_addresses.xml: the views that its callers read. */
public final class FragmentCashbackPartnerAddressesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerViewAddresses;

  private FragmentCashbackPartnerAddressesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull EpoxyRecyclerView epoxyRecyclerViewAddresses) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.epoxyRecyclerViewAddresses = epoxyRecyclerViewAddresses;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackPartnerAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackPartnerAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout parameters. It is
    // attached by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashback_partner_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackPartnerAddressesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and record their id first, so the id left after a break is that
    // of the first missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view_addresses;
      EpoxyRecyclerView epoxyRecyclerViewAddresses = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerViewAddresses == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, since it is cast to one here.
      return new FragmentCashbackPartnerAddressesBinding((CoordinatorLayout) rootView, appbar, toolbar, epoxyRecyclerViewAddresses);
    }
    // For example, if only epoxy_recycler_view_addresses is absent, id holds that id and the
    // message ends with <package>:id/epoxy_recycler_view_addresses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

