/*
 * Binds the common-filter layout to typed fields: a ConstraintLayout root with a MaterialButton, a
 * ThemedEpoxyRecyclerView and a MaterialToolbar below it. Both inflate overloads inflate the
 * layout unattached and pass its root to bind, which looks up the three children by id and throws,
 * naming the id, at the first one it cannot find.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.history.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentHistoryCommonFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final ThemedEpoxyRecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentHistoryCommonFilterBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonApply, @NonNull ThemedEpoxyRecyclerView recycler,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.buttonApply = buttonApply;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHistoryCommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams on the layout's root element are not applied, and the view is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches at inflation, since LayoutInflater would then return the parent and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_history_common_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCommonFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // The lookup searches below rootView, and the first view found with this id is the one
      // bound.
      id = R.id.recycler;
      ThemedEpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentHistoryCommonFilterBinding((ConstraintLayout) rootView, buttonApply,
          recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
