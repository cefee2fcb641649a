/*
 * Gives typed access to the views of the card order details layout: an app bar, two buttons, an
 * ErrorView, an Epoxy list and a toolbar, all under a ConstraintLayout root. inflate builds the
 * layout and forwards its root to bind. bind checks the six ids in order and either builds the
 * instance or throws, naming the first missing id. Callers reach the views only through the final
 * fields and getRoot after binding succeeds.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentCardOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonDeliveryDetails;

  @NonNull
  public final MaterialButton buttonMakeOrder;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewContent;

  /**
   * Typed as the androidx.appcompat Toolbar, so the MaterialToolbar methods used by the other
   * bindings are not available here without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all six views already confirmed to exist.
   */
  private FragmentCardOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonDeliveryDetails,
      @NonNull MaterialButton buttonMakeOrder, @NonNull ErrorView errorView,
      @NonNull EpoxyRecyclerView recyclerViewContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonDeliveryDetails = buttonDeliveryDetails;
    this.buttonMakeOrder = buttonMakeOrder;
    this.errorView = errorView;
    this.recyclerViewContent = recyclerViewContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. When attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentCardOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the app bar, delivery button, order button, error view, list and toolbar in that order.
   * If both buttons are missing, id stops at R.id.button_delivery_details, so the message names
   * only that one.
   */
  @NonNull
  public static FragmentCardOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_delivery_details;
      MaterialButton buttonDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.button_make_order;
      MaterialButton buttonMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakeOrder == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      EpoxyRecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the inflated root
      // is of another type.
      return new FragmentCardOrderDetailsBinding((ConstraintLayout) rootView, appbar,
          buttonDeliveryDetails, buttonMakeOrder, errorView, recyclerViewContent, toolbar);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // The NullPointerException keeps a partly filled binding from ever being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
