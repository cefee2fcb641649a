/*
 * Binds the operations search layout: an app bar header, back and clear image buttons, a query
 * input and an Epoxy recycler. The inflate overloads create the layout and pass its root to bind.
 * bind finds all five children by ID in a fixed order and constructs the binding only if every one
 * is present. A failed lookup is turned into a NullPointerException carrying the missing ID's
 * resource name.
 */
package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalsavel.feature.enrollment.R;

public final class FragmentEnrollmentOperationsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout containerHeader;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageButton imageClear;

  @NonNull
  public final EditText inputQuery;

  @NonNull
  public final EpoxyRecyclerView recycler;

  private FragmentEnrollmentOperationsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout containerHeader, @NonNull ImageButton imageBack,
      @NonNull ImageButton imageClear, @NonNull EditText inputQuery,
      @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.imageBack = imageBack;
    this.imageClear = imageClear;
    this.inputQuery = inputQuery;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentOperationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentOperationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false in the inflater call and done by addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enrollment_operations_search, parent, false);
    // Inflating with parent but attaching separately lets the root take layout params from parent
    // even when it is never added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentOperationsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. The
    // order is container_header, image_back, image_clear, input_query, recycler, and the earliest
    // missing one is reported.
    missingId: {
      id = R.id.container_header;
      AppBarLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageButton imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.input_query;
      // The field is typed as EditText, so a view under input_query of any other class makes this
      // assignment throw ClassCastException.
      EditText inputQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputQuery == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // All five children were found; the root must be a ConstraintLayout or this cast throws.
      return new FragmentEnrollmentOperationsSearchBinding((ConstraintLayout) rootView,
          containerHeader, imageBack, imageClear, inputQuery, recycler);
    }
    // Reached only through a break; the resource name identifies the missing view more readably
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
