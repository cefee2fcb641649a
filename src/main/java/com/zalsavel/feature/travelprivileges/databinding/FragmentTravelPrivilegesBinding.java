/*
 * Holds typed references to the error view, the Epoxy recycler and the toolbar of the
 * fragment_travel_privileges layout, whose root is a ConstraintLayout. Both inflate overloads
 * inflate that layout and pass the result to bind. bind looks each child up by id and either
 * builds the binding or throws with the name of the first id it could not find. The one-argument
 * inflate passes a null parent, so the root gets no layout params from a parent.
 */
package com.zalsavel.feature.travelprivileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.travelprivileges.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentTravelPrivilegesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerTravelPrivileges;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTravelPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ThemedEpoxyRecyclerView recyclerTravelPrivileges,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerTravelPrivileges = recyclerTravelPrivileges;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; parent only supplies layout params,
    // and attaching happens through addView below when requested.
    View root = inflater.inflate(R.layout.fragment_travel_privileges, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null even though it is marked Nullable, or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelPrivilegesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_travel_privileges;
      ThemedEpoxyRecyclerView recyclerTravelPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTravelPrivileges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTravelPrivilegesBinding((ConstraintLayout) rootView, errorView,
          recyclerTravelPrivileges, toolbar);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, if
    // the error view is found but the recycler is not, id is R.id.recycler_travel_privileges, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
