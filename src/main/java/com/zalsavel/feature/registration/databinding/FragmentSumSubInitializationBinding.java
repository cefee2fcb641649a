/*
 * Binds fragment_sum_sub_initialization, a ConstraintLayout root with one required ErrorView child
 * whose id is view_error. The inflate overloads create the tree and call bind. bind resolves that
 * one child and throws a NullPointerException naming view_error when it is absent; otherwise it
 * returns a binding whose getRoot yields the ConstraintLayout.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentSumSubInitializationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView viewError;

  private FragmentSumSubInitializationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView viewError) {
    this.rootView = rootView;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSumSubInitializationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSumSubInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_sum_sub_initialization, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSumSubInitializationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, id can only hold view_error when the block breaks out, so any
      // missing-view message names that id.
      id = R.id.view_error;
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSumSubInitializationBinding((ConstraintLayout) rootView, viewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
