/*
 * Holds typed references to the view_my_bonus_balance layout: a photo image and two balance text
 * views. Inflating always attaches the layout's views into a required parent and then binds that
 * parent itself. getRoot therefore returns the caller's container rather than a newly created
 * view.
 */
package com.zalsavel.feature.myfamily.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.myfamily.bonus.R;

import java.util.Objects;

/**
 * A view binding class for the layout R.layout.view_my_bonus_balance.
 */
public final class ViewMyBonusBalanceBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container was passed in, with no cast
   * applied.
   */
  @NonNull
  private final View root;

  /**
   * The view with the identifier {@code image_photo}
   */
  @NonNull
  public final AppCompatImageView imagePhoto;

  /**
   * The view with the identifier {@code text_my_balance}
   */
  @NonNull
  public final MaterialTextView textMyBalance;

  /**
   * The view with the identifier {@code text_my_balance_amount}
   */
  @NonNull
  public final MaterialTextView textMyBalanceAmount;

  private ViewMyBonusBalanceBinding(@NonNull View root, @NonNull AppCompatImageView imagePhoto,
      @NonNull MaterialTextView textMyBalance, @NonNull MaterialTextView textMyBalanceAmount) {
    this.root = root;
    this.imagePhoto = imagePhoto;
    this.textMyBalance = textMyBalance;
    this.textMyBalanceAmount = textMyBalanceAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewMyBonusBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", instead of failing inside
    // the inflater.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent, so
    // the views searched next are found under parent.
    inflater.inflate(R.layout.view_my_bonus_balance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyBonusBalanceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups run photo, label, amount, and the first missing one leaves its id in id. For
    // example, if only text_my_balance_amount is absent, the error names that resource after the
    // first two were found.
    missingId: {
      id = R.id.image_photo;
      AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.text_my_balance;
      MaterialTextView textMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (textMyBalance == null) {
        break missingId;
      }

      id = R.id.text_my_balance_amount;
      MaterialTextView textMyBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (textMyBalanceAmount == null) {
        break missingId;
      }

      return new ViewMyBonusBalanceBinding(rootView, imagePhoto, textMyBalance, textMyBalanceAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
