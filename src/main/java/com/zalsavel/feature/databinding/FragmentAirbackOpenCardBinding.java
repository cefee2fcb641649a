/*
 * Holds typed references to the two child views of the fragment_airback_open_card layout: an Epoxy
 * list and a toolbar. The inflate overloads create the root and hand it to bind. bind finds both
 * children by id and returns an instance holding them with the root, or throws naming the first id
 * it could not find.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.R;

public final class FragmentAirbackOpenCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private FragmentAirbackOpenCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirbackOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirbackOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_airback_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirbackOpenCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is named in the error if that view is missing.
    int id;
    // recycler_view is searched first; if it is missing, toolbar is never looked up and the error
    // reports recycler_view.
    missingId: {
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root; other root types throw
      // ClassCastException.
      return new FragmentAirbackOpenCardBinding((ConstraintLayout) rootView, recyclerView, toolbar);
    }
    // Reached only by a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
