/*
 * Binds the item_payment_system layout, a single AppCompatImageView that serves as both the root
 * and imagePaymentSystem. inflate creates it, optionally attaches it to a parent and passes it to
 * bind, which checks only for null and casts.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.R;

public final class ItemPaymentSystemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imagePaymentSystem;

  private ItemPaymentSystemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imagePaymentSystem) {
    this.rootView = rootView;
    this.imagePaymentSystem = imagePaymentSystem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because attachment is done by addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_payment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSystemBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the casts below would accept it and produce a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatImageView; no id lookup is made.
    AppCompatImageView imagePaymentSystem = (AppCompatImageView) rootView;

    return new ItemPaymentSystemBinding((AppCompatImageView) rootView, imagePaymentSystem);
  }
}
