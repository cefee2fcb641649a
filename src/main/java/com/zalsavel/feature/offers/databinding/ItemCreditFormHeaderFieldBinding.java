/*
 * Binds the header field layout, whose root is itself a single MaterialTextView, so there are no
 * child lookups. bind checks the root for null, casts it and exposes the same view twice, through
 * getRoot and as textValue.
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

public final class ItemCreditFormHeaderFieldBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same object as the root, not a child; a change made through either reference affects one
   * view.
   */
  @NonNull
  public final MaterialTextView textValue;

  private ItemCreditFormHeaderFieldBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditFormHeaderFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditFormHeaderFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_form_header_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditFormHeaderFieldBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check, a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a MaterialTextView.
    MaterialTextView textValue = (MaterialTextView) rootView;

    return new ItemCreditFormHeaderFieldBinding((MaterialTextView) rootView, textValue);
  }
}
