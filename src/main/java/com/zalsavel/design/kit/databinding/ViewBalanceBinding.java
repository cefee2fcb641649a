/*
 * Binds the view_balance layout, whose children are inflated straight into a caller-supplied
 * parent. That parent then serves as the binding's root. bind finds the currency image, balance
 * and title texts, and two skeleton views by id and keeps them in final fields. A missing child
 * makes bind throw with the first absent id.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

import java.util.Objects;

public final class ViewBalanceBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageCurrency;

  @NonNull
  public final MaterialTextView textBalance;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final View viewBalanceSkeleton;

  @NonNull
  public final View viewTitleSkeleton;

  private ViewBalanceBinding(@NonNull View rootView, @NonNull AppCompatImageView imageCurrency,
      @NonNull MaterialTextView textBalance, @NonNull MaterialTextView textTitle,
      @NonNull View viewBalanceSkeleton, @NonNull View viewTitleSkeleton) {
    this.rootView = rootView;
    this.imageCurrency = imageCurrency;
    this.textBalance = textBalance;
    this.textTitle = textTitle;
    this.viewBalanceSkeleton = viewBalanceSkeleton;
    this.viewTitleSkeleton = viewTitleSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are placed directly into it; a null parent
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this overload attaches the inflated content to it, and the parent
    // itself is then bound.
    inflater.inflate(R.layout.view_balance, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The search runs from the parent, so the parent must contain the inflated children; the
      // first missing one in this order is reported.
      id = R.id.image_currency;
      AppCompatImageView imageCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrency == null) {
        break missingId;
      }

      id = R.id.text_balance;
      MaterialTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_balance_skeleton;
      View viewBalanceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceSkeleton == null) {
        break missingId;
      }

      id = R.id.view_title_skeleton;
      View viewTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleSkeleton == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any parent type works.
      return new ViewBalanceBinding(rootView, imageCurrency, textBalance, textTitle,
          viewBalanceSkeleton, viewTitleSkeleton);
    }
    // Reports the full resource name of the first absent id, such as the title skeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
