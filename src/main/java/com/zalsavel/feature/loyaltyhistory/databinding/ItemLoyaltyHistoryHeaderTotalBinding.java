/*
 * Binds the item_loyalty_history_header_total layout, a LinearLayout root holding a bonus kind
 * text, a bonus value text and an image. Both inflate methods feed bind. bind looks up the three
 * children by ID in order, stops at the first one that is absent and throws with that ID's
 * resource name.
 */
package com.zalsavel.feature.loyaltyhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyhistory.R;

public final class ItemLoyaltyHistoryHeaderTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView bonusKind;

  @NonNull
  public final MaterialTextView bonusValue;

  @NonNull
  public final ImageView imageBonus;

  private ItemLoyaltyHistoryHeaderTotalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView bonusKind, @NonNull MaterialTextView bonusValue,
      @NonNull ImageView imageBonus) {
    this.rootView = rootView;
    this.bonusKind = bonusKind;
    this.bonusValue = bonusValue;
    this.imageBonus = imageBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyHistoryHeaderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyHistoryHeaderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is wanted, because inflate would
    // otherwise return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.item_loyalty_history_header_total, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyHistoryHeaderTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonus_kind;
      MaterialTextView bonusKind = ViewBindings.findChildViewById(rootView, id);
      if (bonusKind == null) {
        break missingId;
      }

      id = R.id.bonus_value;
      MaterialTextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      id = R.id.image_bonus;
      ImageView imageBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageBonus == null) {
        break missingId;
      }

      return new ItemLoyaltyHistoryHeaderTotalBinding((LinearLayout) rootView, bonusKind,
          bonusValue, imageBonus);
    }
    // For example, if image_bonus is absent, id is R.id.image_bonus at this point and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
