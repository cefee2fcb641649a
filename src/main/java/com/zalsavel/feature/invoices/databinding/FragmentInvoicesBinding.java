/*
 * Holds typed references to the views of the fragment_invoices layout, whose root is a
 * LinearLayout with ten required child views found by ID. Callers either use inflate, which builds
 * the view tree and passes it to bind, or call bind on a view they already inflated. bind looks up
 * each child in a fixed order and stops at the first one it cannot find, throwing with that view's
 * resource name. A binding object therefore exists only when all ten views were present, and its
 * final fields never change after the private constructor sets them.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentInvoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final LinearLayout containerSkeleton;

  @NonNull
  public final ConstraintLayout containerStub;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView invoicesRecycler;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final MaterialTextView stubText;

  @NonNull
  public final MaterialTextView stubTitle;

  @NonNull
  public final MaterialTextView textUpdateDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentInvoicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerContent, @NonNull LinearLayout containerSkeleton,
      @NonNull ConstraintLayout containerStub, @NonNull ErrorView errorView,
      @NonNull EpoxyRecyclerView invoicesRecycler, @NonNull ImageView stubImage,
      @NonNull MaterialTextView stubText, @NonNull MaterialTextView stubTitle,
      @NonNull MaterialTextView textUpdateDate, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerSkeleton = containerSkeleton;
    this.containerStub = containerStub;
    this.errorView = errorView;
    this.invoicesRecycler = invoicesRecycler;
    this.stubImage = stubImage;
    this.stubText = stubText;
    this.stubTitle = stubTitle;
    this.textUpdateDate = textUpdateDate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent and lets the parent
    // supply layout params; attaching is done separately, so it follows attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. With
    // container_content present and container_skeleton absent, the block stops at the second step
    // and the later eight views are never searched.
    missingId: {
      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_skeleton;
      LinearLayout containerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (containerSkeleton == null) {
        break missingId;
      }

      id = R.id.container_stub;
      ConstraintLayout containerStub = ViewBindings.findChildViewById(rootView, id);
      if (containerStub == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.invoices_recycler;
      EpoxyRecyclerView invoicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycler == null) {
        break missingId;
      }

      id = R.id.stub_image;
      ImageView stubImage = ViewBindings.findChildViewById(rootView, id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.stub_text;
      MaterialTextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.stub_title;
      MaterialTextView stubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stubTitle == null) {
        break missingId;
      }

      id = R.id.text_update_date;
      MaterialTextView textUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new FragmentInvoicesBinding((LinearLayout) rootView, containerContent,
          containerSkeleton, containerStub, errorView, invoicesRecycler, stubImage, stubText,
          stubTitle, textUpdateDate, toolbar);
    }
    // Reached only by a break. getResourceName turns the integer ID into a full name of the form
    // package:id/entry, so the message ends in id/container_skeleton in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
