/*
 * Binds the item_currency_exchange_order_header layout by inflating it directly into a
 * caller-supplied parent. That parent then serves as the root, so getRoot returns the container
 * and not a view from the layout. bind looks up the single text_title child and throws if it is
 * missing. No cast is applied to the root.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ItemCurrencyExchangeOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemCurrencyExchangeOrderHeaderBinding(@NonNull View rootView,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyExchangeOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent before inflation, since the layout content is added
    // into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root argument, this inflate overload attaches the content to parent and
    // returns parent. The result is ignored and parent itself is bound.
    inflater.inflate(R.layout.item_currency_exchange_order_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCurrencyExchangeOrderHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so any view containing a text_title child can be bound.
      return new ItemCurrencyExchangeOrderHeaderBinding(rootView, textTitle);
    }
    // When text_title is absent, the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
