/*
 * Binds the insurance showcase layout, whose root is a LinearLayout, to its app bar, its Epoxy
 * recycler of insurances and its toolbar. inflate creates the tree from the layout resource and
 * hands its root to bind. bind finds the three views below the root in order and builds the
 * binding only when all of them exist; otherwise it throws a NullPointerException with the missing
 * view's resource name.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalsavel.feature.insurance.R;

public final class FragmentInsuranceShowcaseBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewInsurances;

  @NonNull
  public final Toolbar toolbar;

  private FragmentInsuranceShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EpoxyRecyclerView recyclerViewInsurances,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.recyclerViewInsurances = recyclerViewInsurances;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView passes the layout root, not the
    // parent, to bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_insurance_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceShowcaseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recycler_view_insurances;
      EpoxyRecyclerView recyclerViewInsurances = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsurances == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInsuranceShowcaseBinding((LinearLayout) rootView, appbar,
          recyclerViewInsurances, toolbar);
    }
    // getResourceName turns the stored id into a readable name such as package:id/toolbar for the
    // message. It runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
