/*
 * Holds typed references to the three child views of the fragment_additional_card_order layout: an
 * Epoxy list, an order button and a toolbar. Both inflate overloads end in bind, which looks up
 * each child by id and builds an instance only when all three are found. Every public field is
 * therefore non-null once an instance exists, and a missing view surfaces as an exception naming
 * its id.
 */
package com.zalsavel.feature.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;

public final class FragmentAdditionalCardOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView additionalCardEpoxyContent;

  @NonNull
  public final MaterialButton buttonOrder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private FragmentAdditionalCardOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView additionalCardEpoxyContent, @NonNull MaterialButton buttonOrder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.additionalCardEpoxyContent = additionalCardEpoxyContent;
    this.buttonOrder = buttonOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params here;
    // attaching is done below by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_additional_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalCardOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is named in the error if that view is missing.
    int id;
    // Lookups run in field order and stop at the first miss; if button_order is absent, toolbar is
    // never searched and the error names button_order.
    missingId: {
      id = R.id.additional_card_epoxy_content;
      EpoxyRecyclerView additionalCardEpoxyContent = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardEpoxyContent == null) {
        break missingId;
      }

      id = R.id.button_order;
      MaterialButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentAdditionalCardOrderBinding((ConstraintLayout) rootView,
          additionalCardEpoxyContent, buttonOrder, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
