/*
 * Gives typed access to the loyalty guide screen, a ConstraintLayout holding an error view, an
 * Epoxy recycler and a Material toolbar. The inflate overloads both hand the inflated root to
 * bind. bind resolves the three children by id and either returns a complete binding or throws
 * naming the first id it could not resolve.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.loyalty.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentLoyaltyGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorLoyaltyGuide;

  @NonNull
  public final ThemedEpoxyRecyclerView recyclerLoyaltyGuide;

  @NonNull
  public final MaterialToolbar toolbarLoyaltyGuide;

  /**
   * Private, so bind is the sole creator and never passes a null view in.
   */
  private FragmentLoyaltyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorLoyaltyGuide,
      @NonNull ThemedEpoxyRecyclerView recyclerLoyaltyGuide,
      @NonNull MaterialToolbar toolbarLoyaltyGuide) {
    this.rootView = rootView;
    this.errorLoyaltyGuide = errorLoyaltyGuide;
    this.recyclerLoyaltyGuide = recyclerLoyaltyGuide;
    this.toolbarLoyaltyGuide = toolbarLoyaltyGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it only when requested. A null parent
    // combined with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_loyalty_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run as error, recycler, toolbar; for example with the recycler and toolbar both
    // missing, the thrown message names recycler_loyalty_guide only.
    missingId: {
      id = R.id.error_loyalty_guide;
      ErrorView errorLoyaltyGuide = ViewBindings.findChildViewById(rootView, id);
      if (errorLoyaltyGuide == null) {
        break missingId;
      }

      id = R.id.recycler_loyalty_guide;
      ThemedEpoxyRecyclerView recyclerLoyaltyGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoyaltyGuide == null) {
        break missingId;
      }

      id = R.id.toolbar_loyalty_guide;
      MaterialToolbar toolbarLoyaltyGuide = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoyaltyGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      return new FragmentLoyaltyGuideBinding((ConstraintLayout) rootView, errorLoyaltyGuide,
          recyclerLoyaltyGuide, toolbarLoyaltyGuide);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed when it is
    // turned into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
