/*
 * Ties a layout made of two nested sub-layouts to their own binding types. The static bind finds
 * the two child views by id and hands each one to the matching binding's bind, which then checks
 * that child's own views. Any missing view, at either level, ends in a NullPointerException that
 * names its id. The static inflate puts the layout into a non-null parent and binds that parent.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.offers.R;

import java.util.Objects;

public final class ViewProductOfferBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds a whole nested binding, not a single view, so the widgets inside the sub-layout are
   * reached through this field's own fields.
   */
  @NonNull
  public final ViewProductOfferMessageBinding viewProductOfferMessage;

  @NonNull
  public final ViewProductOfferNewBinding viewProductOfferNew;

  private ViewProductOfferBinding(@NonNull View rootView,
      @NonNull ViewProductOfferMessageBinding viewProductOfferMessage,
      @NonNull ViewProductOfferNewBinding viewProductOfferNew) {
    this.rootView = rootView;
    this.viewProductOfferMessage = viewProductOfferMessage;
    this.viewProductOfferNew = viewProductOfferNew;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_offer, parent);
    // The parent itself becomes the root, so getRoot returns the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ViewProductOfferBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.view_product_offer_message;
      View viewProductOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewProductOfferMessage == null) {
        break missingId;
      }
      // Runs before view_product_offer_new is looked up. A view missing inside the message
      // sub-layout therefore throws from the nested bind, naming that inner id, even if the second
      // sub-layout is also absent.
      ViewProductOfferMessageBinding binding_viewProductOfferMessage = ViewProductOfferMessageBinding.bind(viewProductOfferMessage);

      id = R.id.view_product_offer_new;
      View viewProductOfferNew = ViewBindings.findChildViewById(rootView, id);
      if (viewProductOfferNew == null) {
        break missingId;
      }
      // The nested bind searches only under viewProductOfferNew, so ids that also appear in the
      // message sub-layout, such as description or icon, resolve to this sub-layout's own views.
      ViewProductOfferNewBinding binding_viewProductOfferNew = ViewProductOfferNewBinding.bind(viewProductOfferNew);

      return new ViewProductOfferBinding(rootView, binding_viewProductOfferMessage, binding_viewProductOfferNew);
    }
    // This line is reached only when one of the two container ids is missing. Failures inside a
    // sub-layout throw from that sub-layout's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
