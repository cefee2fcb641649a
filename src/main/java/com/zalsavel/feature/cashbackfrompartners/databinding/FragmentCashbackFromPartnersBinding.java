/*
 * Holds the views of the partners cashback layout: a CoordinatorLayout root with an AppBarLayout,
 * a Toolbar, a PartnersSearchView and an EpoxyRecyclerView. The inflate overloads pass the
 * inflated root to bind. bind looks up the four children by id in that order and throws a
 * NullPointerException naming the first one absent, so every public field of a built binding is
 * non-null.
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
import com.zalsavel.uicomponent.feature.partnerscashback.PartnersSearchView;

/** Binding of layout/fragment_cashback_from_partners.xml: the views that its callers read. */
public final class FragmentCashbackFromPartnersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PartnersSearchView partnersSearch;

  @NonNull
  public final EpoxyRecyclerView recyclerViewPartners;

  private FragmentCashbackFromPartnersBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull PartnersSearchView partnersSearch, @NonNull EpoxyRecyclerView recyclerViewPartners) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.partnersSearch = partnersSearch;
    this.recyclerViewPartners = recyclerViewPartners;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackFromPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackFromPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashback_from_partners, parent, false);
    // Inflate never attaches by itself; when attachToParent is true the root is added here, which
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackFromPartnersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id for the
    // message below.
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

      id = R.id.partners_search;
      PartnersSearchView partnersSearch = ViewBindings.findChildViewById(rootView, id);
      if (partnersSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_partners;
      EpoxyRecyclerView recyclerViewPartners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPartners == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind expects a root of that type, not just any
      // view holding these ids.
      return new FragmentCashbackFromPartnersBinding((CoordinatorLayout) rootView, appbar, toolbar, partnersSearch, recyclerViewPartners);
    }
    // For example, if partners_search is absent, appbar and toolbar were found, id holds
    // R.id.partners_search, and the message names it as <package>:id/partners_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

