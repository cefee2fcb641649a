/*
 * Wraps a tariff selection screen whose ConstraintLayout root holds an ActionButton, a
 * FrameLayout, an EpoxyRecyclerView and a MaterialToolbar. Both inflate overloads end in bind.
 * bind checks the four children in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class FragmentBrokerAccountSelectTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ActionButton buttonContinue;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final EpoxyRecyclerView listProductParams;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private; only bind creates instances, after all four lookups have
   * succeeded.
   */
  private FragmentBrokerAccountSelectTariffBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ActionButton buttonContinue, @NonNull FrameLayout frameButton,
      @NonNull EpoxyRecyclerView listProductParams, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.buttonContinue = buttonContinue;
    this.frameButton = frameButton;
    this.listProductParams = listProductParams;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBrokerAccountSelectTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerAccountSelectTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the root take on layout params without
    // being attached yet.
    View root = inflater.inflate(R.layout.fragment_broker_account_select_tariff, parent, false);
    if (attachToParent) {
      // This manual attach replaces the inflater's own attach, so bind is given the layout root
      // rather than the parent; with a null parent it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerAccountSelectTariffBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out here with id set to the view it was looking for, so the throw
    // below can report it.
    missingId: {
      id = R.id.button_continue;
      // ActionButton comes from another module; if the view with this ID has a different class,
      // the assignment throws ClassCastException rather than the missing-view error.
      ActionButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // With both frame_button and toolbar absent, the message names frame_button, because checks
      // stop at the first failure.
      id = R.id.frame_button;
      FrameLayout frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.list_product_params;
      EpoxyRecyclerView listProductParams = ViewBindings.findChildViewById(rootView, id);
      if (listProductParams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentBrokerAccountSelectTariffBinding((ConstraintLayout) rootView,
          buttonContinue, frameButton, listProductParams, toolbar);
    }
    // getResourceName gives the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
