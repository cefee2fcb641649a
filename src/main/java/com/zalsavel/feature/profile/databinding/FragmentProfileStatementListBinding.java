/*
 * Binds the statement-list layout to five typed fields on a ConstraintLayout root, from a tree
 * that is either inflated from R.layout.fragment_profile_statement_list or passed in. Both inflate
 * overloads route to bind, which looks up the views in a fixed order and throws a
 * NullPointerException naming the first missing id.
 */
package com.zalsavel.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.profile.R;
import com.zalsavel.uicomponent.error.ErrorView;

/**
 * All fields are final and set once by the private constructor, and the class holds no other
 * state.
 */
public final class FragmentProfileStatementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  /**
   * ErrorView, from com.zalsavel.uicomponent.error, is bound like any other view; if it is missing
   * from the layout, bind throws.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView referencesRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  private FragmentProfileStatementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ErrorView errorView,
      @NonNull RecyclerView referencesRecycler, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.referencesRecycler = referencesRecycler;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and calls addView only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_statement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStatementListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first break wins: if content_group and toolbar_divider were both missing, the message
    // names content_group only.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.references_recycler;
      RecyclerView referencesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (referencesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all five lookups have passed.
      return new FragmentProfileStatementListBinding((ConstraintLayout) rootView, contentGroup,
          errorView, referencesRecycler, toolbar, toolbarDivider);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
