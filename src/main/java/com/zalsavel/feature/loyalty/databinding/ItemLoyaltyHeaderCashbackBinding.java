/*
 * Binds the time icon and the condition and title texts of the cashback header layout to typed
 * fields. inflate adds the layout's views to the caller's parent, and bind then reads the children
 * back out of that parent. The parent stays the root reported by getRoot. Lookups run in
 * declaration order, and the first absent id ends binding with a NullPointerException that names
 * it.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

public final class ItemLoyaltyHeaderCashbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView iconTime;

  @NonNull
  public final MaterialTextView textCondition;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemLoyaltyHeaderCashbackBinding(@NonNull View rootView,
      @NonNull AppCompatImageView iconTime, @NonNull MaterialTextView textCondition,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.iconTime = iconTime;
    this.textCondition = textCondition;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is whatever view bind searched, which after inflate is the caller's container.
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHeaderCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate attaches to the parent and binds against it, so a null parent is rejected up front
    // with the label "parent".
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent to this overload attaches the inflated views. That is why the
    // result is not kept and no addView call follows.
    inflater.inflate(R.layout.item_loyalty_header_cashback, parent);
    return ItemLoyaltyHeaderCashbackBinding.bind(parent);
  }

  @NonNull
  public static ItemLoyaltyHeaderCashbackBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // The labeled block lets the three lookups share one failure path. For example, if
    // text_condition is absent, id still holds R.id.text_condition when the code breaks out.
    missingId: {
      id = R.id.icon_time;
      AppCompatImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.text_condition;
      MaterialTextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemLoyaltyHeaderCashbackBinding(rootView, iconTime, textCondition, textTitle);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
