/*
 * Inflates the fragment_open_uk_term layout and binds just two required views, an Epoxy list and a
 * toolbar, beneath a ConstraintLayout root. Both inflate overloads feed the inflated root into
 * bind. bind validates both lookups before constructing the binding, and throws with the missing
 * id's resource name otherwise.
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

public final class FragmentOpenUkTermBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentOpenUkTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView contentView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenUkTermBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenUkTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params at inflation. The later addView requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_uk_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenUkTermBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was not found.
    // content_view is checked first, then toolbar.
    missingId: {
      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views exist at this point. The root cast fails if the layout's root is not a
      // ConstraintLayout.
      return new FragmentOpenUkTermBinding((ConstraintLayout) rootView, contentView, toolbar);
    }
    // Example: if content_view is missing, the toolbar is never looked up, and the message names
    // content_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
