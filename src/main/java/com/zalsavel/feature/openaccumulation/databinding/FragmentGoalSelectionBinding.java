/*
 * Holds typed references to a toolbar, a divider under it and a content list inside a
 * ConstraintLayout root. Callers either inflate the layout or hand an existing view to bind, and
 * both paths reach the same lookup. bind searches for the three children in a fixed order and
 * stops at the first one that is absent, turning that id into a resource name for the thrown
 * NullPointerException. The fields are final, so a binding keeps the same views for its whole
 * life.
 */
package com.zalsavel.feature.openaccumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.openaccumulation.R;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;

public final class FragmentGoalSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OpaqueSpace dividerToolbar;

  @NonNull
  public final EpoxyRecyclerView listContent;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGoalSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OpaqueSpace dividerToolbar, @NonNull EpoxyRecyclerView listContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dividerToolbar = dividerToolbar;
    this.listContent = listContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the result is the layout root itself, and a supplied parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_goal_selection, parent, false);
    // Attaching is done by hand here, so callers that pass true must also pass a non-null parent
    // or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalSelectionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup is reported by name.
    int id;
    // Each break leaves the block with id still set to the failed lookup. For example, if the
    // divider and list are found but the toolbar is not, construction is skipped and the message
    // names the toolbar id.
    missingId: {
      id = R.id.divider_toolbar;
      OpaqueSpace dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.list_content;
      EpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentGoalSelectionBinding((ConstraintLayout) rootView, dividerToolbar,
          listContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
