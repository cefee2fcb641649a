/*
 * Binds the fragment_product_offer_steps layout, which holds a next-step ActionButton, an Epoxy
 * list, a divider and a toolbar inside a ConstraintLayout root. inflate produces the view tree and
 * delegates to bind. bind resolves the four children and either returns a holder with all of them
 * or throws.
 */
package com.zalsavel.feature.productoffer.databinding;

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
import com.zalsavel.feature.productoffer.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentProductOfferStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton buttonNext;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentProductOfferStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonNext, @NonNull EpoxyRecyclerView contentView,
      @NonNull View divider, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentView = contentView;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductOfferStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductOfferStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params without attaching
    // it. The root is added below only when attachToParent is true, which makes parent required in
    // that case.
    View root = inflater.inflate(R.layout.fragment_product_offer_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductOfferStepsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to the missing view, skipping the constructor.
    missingId: {
      id = R.id.button_next;
      ActionButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.content_view;
      EpoxyRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is typed as a plain View, so any view type carrying this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductOfferStepsBinding((ConstraintLayout) rootView, buttonNext,
          contentView, divider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
