/*
 * Binds the fragment_uk_notes_common layout, a ConstraintLayout with an error view, an Epoxy list
 * for the description and a toolbar, to final typed fields. The inflate methods create the view
 * tree and pass its root to bind. bind either returns a complete holder or throws, naming the
 * first view it could not find.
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

public final class FragmentUkNotesCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView listDescription;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentUkNotesCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView listDescription,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.listDescription = listDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUkNotesCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUkNotesCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters. Attaching happens only on
    // request, and then parent must be non-null, since parent.addView would otherwise throw.
    View root = inflater.inflate(R.layout.fragment_uk_notes_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUkNotesCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in the order error_view, list_description, toolbar. The first miss
    // jumps past the return with id still set to the missing entry, e.g. R.id.toolbar when only
    // the toolbar is absent.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_description;
      EpoxyRecyclerView listDescription = ViewBindings.findChildViewById(rootView, id);
      if (listDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentUkNotesCommonBinding((ConstraintLayout) rootView, errorView,
          listDescription, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
