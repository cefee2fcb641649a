/*
 * Inflates R.layout.fragment_grace_period_and_debt and binds four views by id: the app bar,
 * background image, Epoxy list and toolbar. Both inflate overloads end in bind, which constructs
 * the binding only when every view is found. A missing view makes bind throw a
 * NullPointerException naming the first missing id, and the root must be a FrameLayout.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalsavel.feature.card.R;

public final class FragmentGracePeriodAndDebtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bankProductBackground;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentGracePeriodAndDebtBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView bankProductBackground,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankProductBackground = bankProductBackground;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGracePeriodAndDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller positions the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGracePeriodAndDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below when requested. That path dereferences
    // parent, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grace_period_and_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGracePeriodAndDebtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bank_product_background;
      ImageView bankProductBackground = ViewBindings.findChildViewById(rootView, id);
      if (bankProductBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The list field is typed EpoxyRecyclerView. A view with this id of another class fails the
      // assignment cast with ClassCastException.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so every field is non-null. The FrameLayout cast
      // throws if the layout root has a different type.
      return new FragmentGracePeriodAndDebtBinding((FrameLayout) rootView, appbar,
          bankProductBackground, recyclerView, toolbar);
    }
    // Example: if appbar and bank_product_background exist but recycler_view does not, id is
    // R.id.recycler_view. The message names that resource, and the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
