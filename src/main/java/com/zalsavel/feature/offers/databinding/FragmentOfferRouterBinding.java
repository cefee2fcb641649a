/*
 * Wraps the offer router layout, whose root is a CoordinatorLayout and which declares no required
 * children, so bind checks nothing beyond the root. The coordinator field and getRoot return the
 * same object. Both inflate methods lead into bind, as in the other bindings here.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.offers.R;

public final class FragmentOfferRouterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  private FragmentOfferRouterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent. If
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_offer_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferRouterBinding bind(@NonNull View rootView) {
    // No lookup runs here that would reject a null root, so without this check a null root would
    // pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

    return new FragmentOfferRouterBinding((CoordinatorLayout) rootView, coordinator);
  }
}
