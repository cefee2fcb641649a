/*
 * Binds the fragment_statement layout, whose root must be a ConstraintLayout, to fields for its
 * error view, recycler and toolbar, plus a skeleton container and two SkeletonViews. inflate
 * always inflates unattached and hands the root to bind. bind resolves six child IDs in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException that names it.
 */
package com.zalsavel.feature.statement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.statement.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView referencesRecycler;

  /**
   * Holds a LinearLayout; skeletonFirst and skeletonSecond are found separately by ID, so bind
   * does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout skeleton;

  @NonNull
  public final SkeletonView skeletonFirst;

  @NonNull
  public final SkeletonView skeletonSecond;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView referencesRecycler,
      @NonNull LinearLayout skeleton, @NonNull SkeletonView skeletonFirst,
      @NonNull SkeletonView skeletonSecond, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.referencesRecycler = referencesRecycler;
    this.skeleton = skeleton;
    this.skeletonFirst = skeletonFirst;
    this.skeletonSecond = skeletonSecond;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root, not parent;
    // attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.error_view;
      // findChildViewById walks rootView's child views and their descendants, so the root's own ID
      // never counts as a match.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.references_recycler;
      RecyclerView referencesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referencesRecycler == null) {
        break missingId;
      }

      id = R.id.skeleton;
      LinearLayout skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.skeleton_first;
      SkeletonView skeletonFirst = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFirst == null) {
        break missingId;
      }

      id = R.id.skeleton_second;
      SkeletonView skeletonSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException after every child was found.
      return new FragmentStatementBinding((ConstraintLayout) rootView, errorView,
          referencesRecycler, skeleton, skeletonFirst, skeletonSecond, toolbar);
    }
    // id keeps the value set just before the failed lookup; with error_view and
    // references_recycler present but skeleton missing, the message names skeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
