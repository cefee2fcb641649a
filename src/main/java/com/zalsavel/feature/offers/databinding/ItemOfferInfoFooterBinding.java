/*
 * Binds item_offer_info_footer, whose root view is itself a MaterialTextView, so the root and the
 * text field are the same object. inflate creates it detached, optionally adds it to parent, and
 * hands it to bind.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class ItemOfferInfoFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same instance as rootView, exposed under its own name so the text can be set without going
   * through getRoot.
   */
  @NonNull
  public final MaterialTextView text;

  private ItemOfferInfoFooterBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the text view itself, not parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_offer_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferInfoFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast directly, so a layout whose root is not a
    // MaterialTextView fails here with ClassCastException.
    MaterialTextView text = (MaterialTextView) rootView;

    return new ItemOfferInfoFooterBinding((MaterialTextView) rootView, text);
  }
}
