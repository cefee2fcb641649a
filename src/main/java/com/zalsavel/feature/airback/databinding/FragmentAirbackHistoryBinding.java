/*
 * Binds the history fragment layout, whose ConstraintLayout root contains an Epoxy list and a
 * vertical swipe-refresh layout. Its structure matches the balance binding: inflate builds the
 * tree, and bind locates both children by ID and throws if either is missing.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.airback.R;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentAirbackHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  private FragmentAirbackHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull VerticalSwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach here makes the returned View the layout root, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_airback_history, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirbackHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is checked first, so if both children are missing the error names it rather
      // than refresh.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAirbackHistoryBinding((ConstraintLayout) rootView, recyclerView, refresh);
    }
    // id still holds the ID of the failed lookup when control leaves the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
