/*
 * Holds typed references to the offer virtual card details screen, whose ConstraintLayout root
 * holds an app bar, a toolbar, a form button, an ErrorView and an Epoxy recycler view. Both
 * inflate methods end in bind. bind fetches the five children in a fixed order and returns a
 * binding only when all of them exist; otherwise it throws a NullPointerException naming the first
 * missing id. No field aliases the root; only getRoot exposes it.
 */
package com.zalsavel.feature.offers.databinding;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.offers.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentOfferVirtualCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonAddForm;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOfferVirtualCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonAddForm,
      @NonNull ErrorView errorView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddForm = buttonAddForm;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferVirtualCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferVirtualCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. Any
    // attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_virtual_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferVirtualCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups search every descendant of the root, not only direct children, so nesting depth does
    // not matter. A failed lookup leaves id at the failing resource; because appbar is checked
    // first, a missing appbar is reported even if the toolbar is also absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_add_form;
      MaterialButton buttonAddForm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddForm == null) {
        break missingId;
      }

      id = R.id.error_view;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException on assignment instead of being reported as missing.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all five children have been found.
      return new FragmentOfferVirtualCardDetailsBinding((ConstraintLayout) rootView, appbar,
          buttonAddForm, errorView, recyclerView, toolbar);
    }
    // Builds the message from the last id tried, which is the first one in the sequence that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
