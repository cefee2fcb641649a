/*
 * Connects the buy-fund screen layout to typed view references. Both inflate overloads build the
 * tree from R.layout.fragment_buy_fund and pass it to bind. bind looks up the button, the recycler
 * list, the button frame and the toolbar by id, then wraps them together with the ConstraintLayout
 * root. Callers can also call bind on a tree they already hold. Either route ends in the same
 * lookups, so a missing child fails in the same way.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.investment.R;
import com.zalsavel.uicomponent.button.ActionButton;

public final class FragmentBuyFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is non-null once the object exists, because bind returns an instance only after
   * every lookup has succeeded.
   */
  @NonNull
  public final ActionButton buttonNext;

  @NonNull
  public final EpoxyRecyclerView contentView;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentBuyFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton buttonNext, @NonNull EpoxyRecyclerView contentView,
      @NonNull FrameLayout frameButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentView = contentView;
    this.frameButton = frameButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, and false keeps the view
    // detached, so the flag below alone decides whether it is attached.
    View root = inflater.inflate(R.layout.fragment_buy_fund, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyFundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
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

      id = R.id.frame_button;
      FrameLayout frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentBuyFundBinding((ConstraintLayout) rootView, buttonNext, contentView,
          frameButton, toolbar);
    }
    // Example: if button_next is found but content_view is absent, id still holds
    // R.id.content_view, so the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
