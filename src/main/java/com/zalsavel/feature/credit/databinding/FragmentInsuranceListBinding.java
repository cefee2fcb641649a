/*
 * Holds typed references to the root ConstraintLayout of the fragment_insurance_list layout and
 * three of its descendants: the app bar, an EpoxyRecyclerView and a toolbar. inflate inflates the
 * layout and passes its root to bind, and bind can also take a root inflated elsewhere; it fails
 * if any of the three views is missing.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalsavel.feature.credit.R;

/**
 * A view binding class for the layout resource R.layout.fragment_insurance_list.
 */
public final class FragmentInsuranceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EpoxyRecyclerView listInsurances;

  @NonNull
  public final Toolbar toolbar;

  private FragmentInsuranceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EpoxyRecyclerView listInsurances,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.listInsurances = listInsurances;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // the view stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceListBinding bind(@NonNull View rootView) {
    // Lookups run appbar, list_insurances, toolbar, and id is reassigned before each one, so the
    // error path below reports whichever failed first.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.list_insurances;
      EpoxyRecyclerView listInsurances = ViewBindings.findChildViewById(rootView, id);
      if (listInsurances == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups succeed, so a root that lacks a child
      // reports the missing ID rather than a ClassCastException, even if it is not a
      // ConstraintLayout.
      return new FragmentInsuranceListBinding((ConstraintLayout) rootView, appbar, listInsurances,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
