/*
 * Binds the item_orders_currency_exchange_month_stub layout's icon, title and subtitle views.
 * Unlike the other bindings here, inflate needs a parent and puts the layout's content straight
 * into it. The parent then becomes the root that bind searches. bind checks the three children in
 * order and throws a NullPointerException naming the first one missing. No cast is made on the
 * root, which stays a plain View.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ItemOrdersCurrencyExchangeMonthStubBinding implements ViewBinding {
  /**
   * Typed as View because the root is whichever container the content went into or was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemOrdersCurrencyExchangeMonthStubBinding(@NonNull View rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersCurrencyExchangeMonthStubBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required here because it receives the inflated content and then serves as the
    // root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so there is no separate inflated root to keep;
    // the lookups below run in the parent's subtree.
    inflater.inflate(R.layout.item_orders_currency_exchange_month_stub, parent);
    return ItemOrdersCurrencyExchangeMonthStubBinding.bind(parent);
  }

  @NonNull
  public static ItemOrdersCurrencyExchangeMonthStubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The icon is checked before the two text views, so with the icon and the title both absent
      // the message names image_icon.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is stored as given, so the binding's root is the parent passed to inflate, not a
      // view from this layout.
      return new ItemOrdersCurrencyExchangeMonthStubBinding(rootView, imageIcon, textSubtitle,
          textTitle);
    }
    // id is still the id whose lookup failed; getResourceName gives its readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
