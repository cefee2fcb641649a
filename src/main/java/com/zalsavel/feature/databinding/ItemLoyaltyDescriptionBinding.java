/*
 * Binds the item_loyalty_description layout, whose root is itself the only bound view: a
 * MaterialTextView exposed both by getRoot and as textLoyaltyName. The inflate overloads create
 * the layout and pass it to bind, which does no id lookup and only casts the root.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class ItemLoyaltyDescriptionBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textLoyaltyName;

  private ItemLoyaltyDescriptionBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textLoyaltyName) {
    this.rootView = rootView;
    this.textLoyaltyName = textLoyaltyName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_loyalty_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyDescriptionBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below and leave both fields null, so it is rejected here
    // with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a view that is not a MaterialTextView throws ClassCastException
    // here.
    MaterialTextView textLoyaltyName = (MaterialTextView) rootView;

    return new ItemLoyaltyDescriptionBinding((MaterialTextView) rootView, textLoyaltyName);
  }
}
