/*
 * Gives typed access to the balance image and the two text views of the bonus-balance header
 * layout. inflate parses that layout straight into the given parent and then runs bind on the
 * parent, so the parent serves as the binding's root. bind looks up the three children by id in a
 * fixed order and stops at the first one that is missing. It then throws a NullPointerException
 * whose message carries that id's resource name.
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

public final class ItemLoyaltyHeaderBonusBalanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageBalance;

  @NonNull
  public final MaterialTextView textBalance;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemLoyaltyHeaderBonusBalanceBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageBalance, @NonNull MaterialTextView textBalance,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageBalance = imageBalance;
    this.textBalance = textBalance;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent that was passed to inflate, or the view that was passed to bind, not a
    // view created from the layout.
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHeaderBonusBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the
    // root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the parsed views to it. Its return
    // value is ignored because bind searches the parent itself.
    inflater.inflate(R.layout.item_loyalty_header_bonus_balance, parent);
    return ItemLoyaltyHeaderBonusBalanceBinding.bind(parent);
  }

  @NonNull
  public static ItemLoyaltyHeaderBonusBalanceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each break leaves the block with id naming the lookup that failed. Only when all three views
    // are found does the method return normally.
    missingId: {
      id = R.id.image_balance;
      AppCompatImageView imageBalance = ViewBindings.findChildViewById(rootView, id);
      if (imageBalance == null) {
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

      return new ItemLoyaltyHeaderBonusBalanceBinding(rootView, imageBalance, textBalance,
          textTitle);
    }
    // The numeric id is turned into its resource name so that the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
