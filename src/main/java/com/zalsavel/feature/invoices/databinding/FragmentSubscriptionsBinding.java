/*
 * Binds fragment_subscriptions, whose root is a ConstraintLayout, unlike the LinearLayout roots of
 * the other fragment bindings here. Six children are required: a MaterialTextView, two
 * LinearLayouts, an EpoxyRecyclerView, an ErrorView and a Toolbar. inflate produces the tree and
 * passes it to bind, which looks up each child by ID in a fixed order and throws at the first one
 * missing. Only when all six are found does the private constructor store them, together with the
 * root, in final fields.
 */
package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView buttonAddDocument;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final LinearLayout containerSkeleton;

  @NonNull
  public final EpoxyRecyclerView documentsRecycler;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView buttonAddDocument, @NonNull LinearLayout containerContent,
      @NonNull LinearLayout containerSkeleton, @NonNull EpoxyRecyclerView documentsRecycler,
      @NonNull ErrorView errorView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddDocument = buttonAddDocument;
    this.containerContent = containerContent;
    this.containerSkeleton = containerSkeleton;
    this.documentsRecycler = documentsRecycler;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return this layout's root for bind; the parent still supplies
    // layout params, and addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error below.
    int id;
    // Children are checked as button_add_document, container_content, container_skeleton,
    // documents_recycler, error_view, toolbar. If documents_recycler is the first absent view, the
    // break happens with id set to it after three successful finds, and error_view and toolbar are
    // never searched.
    missingId: {
      id = R.id.button_add_document;
      MaterialTextView buttonAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddDocument == null) {
        break missingId;
      }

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

      id = R.id.documents_recycler;
      EpoxyRecyclerView documentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecycler == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root given to bind is a LinearLayout or any type
      // other than ConstraintLayout.
      return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, buttonAddDocument,
          containerContent, containerSkeleton, documentsRecycler, errorView, toolbar);
    }
    // Only a break gets here; the message names the first missing ID by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
