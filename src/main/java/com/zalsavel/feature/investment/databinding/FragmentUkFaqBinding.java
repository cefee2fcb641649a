/*
 * Inflates the fragment_uk_faq layout and binds three required views under a ConstraintLayout
 * root: an FAQ Epoxy list, a toolbar and an error view. Both inflate overloads pass the new root
 * to bind. bind confirms each view by id before building the binding and throws with the missing
 * id's resource name if one is absent.
 */
package com.zalsavel.feature.investment.databinding;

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
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentUkFaqBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listFaq;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ErrorView viewError;

  private FragmentUkFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView listFaq, @NonNull MaterialToolbar toolbar,
      @NonNull ErrorView viewError) {
    this.rootView = rootView;
    this.listFaq = listFaq;
    this.toolbar = toolbar;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUkFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUkFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so addView below does the attaching. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_uk_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUkFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go list_faq, toolbar, view_error. Each sets id first, so a break reports precisely
    // the first view not found.
    missingId: {
      id = R.id.list_faq;
      EpoxyRecyclerView listFaq = ViewBindings.findChildViewById(rootView, id);
      if (listFaq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This error view is bound as viewError, whereas the other bindings use errorView for their
      // error_view id.
      id = R.id.view_error;
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // All three views are present. The cast throws if the root is not a ConstraintLayout.
      return new FragmentUkFaqBinding((ConstraintLayout) rootView, listFaq, toolbar, viewError);
    }
    // Example: a layout lacking view_error passes the list and toolbar lookups. It then breaks
    // with id equal to R.id.view_error, which the message names in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
