/*
 * Holds typed references to the four views of the card delivery info layout, two icons and two
 * text views. inflate adds the layout's views into a given parent and binds against that parent.
 * bind checks that each required child exists and throws naming the first one missing. The view
 * passed to bind is kept and returned by getRoot.
 */
package com.zalsavel.feature.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cards.R;

import java.util.Objects;

public final class ViewCardDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconDelivery;

  @NonNull
  public final MaterialTextView textInfo;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewCardDeliveryInfoBinding(@NonNull View rootView, @NonNull ImageView iconArrow,
      @NonNull ImageView iconDelivery, @NonNull MaterialTextView textInfo,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.iconDelivery = iconDelivery;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. The parent itself is then
    // the binding's root, so the lookups in bind search parent's children.
    inflater.inflate(R.layout.view_card_delivery_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it still holds the id of the view that was not
    // found. The checks run in a fixed order and stop at the first failure.
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_delivery;
      ImageView iconDelivery = ViewBindings.findChildViewById(rootView, id);
      if (iconDelivery == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewCardDeliveryInfoBinding(rootView, iconArrow, iconDelivery, textInfo,
          textTitle);
    }
    // getResourceName turns the int id back into a package:type/entry name. For example, a missing
    // text_info yields a message ending in id/text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
