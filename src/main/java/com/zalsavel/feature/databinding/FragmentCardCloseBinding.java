/*
 * Inflates or wraps the fragment_card_close layout and exposes its root ConstraintLayout and four
 * child views as typed final fields. Callers can use inflate, which builds the view tree and hands
 * it to bind, or they can call bind directly on an existing tree. bind resolves every child by ID
 * before it calls the private constructor, so every instance has all of its fields set.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentCardCloseBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCloseCard;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerViewContent;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCloseCard, @NonNull EpoxyRecyclerView epoxyRecyclerViewContent,
      @NonNull ErrorView errorView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonCloseCard = buttonCloseCard;
    this.epoxyRecyclerViewContent = epoxyRecyclerViewContent;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters and attaching happens afterwards through addView. Passing attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentCardCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardCloseBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and the labeled block is
    // left, id names exactly that first missing view; the views after it are not checked.
    int id;
    missingId: {
      id = R.id.button_close_card;
      Button buttonCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseCard == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view_content;
      EpoxyRecyclerView epoxyRecyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerViewContent == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
      // though all four children were found.
      return new FragmentCardCloseBinding((ConstraintLayout) rootView, buttonCloseCard,
          epoxyRecyclerViewContent, errorView, toolbar);
    }
    // Turns the numeric ID into its resource name for the message; for example, a tree lacking
    // only the toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
