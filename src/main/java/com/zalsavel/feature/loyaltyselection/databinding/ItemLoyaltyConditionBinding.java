/*
 * Inflates or wraps the item_loyalty_condition layout and keeps direct references to its
 * ConstraintLayout root, two ImageView children and three MaterialTextView children. Both inflate
 * overloads end in bind, which is the only place the children are looked up. An instance therefore
 * exists only when every child was found, and its public fields are never null.
 */
package com.zalsavel.feature.loyaltyselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.loyaltyselection.R;

public final class ItemLoyaltyConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAdditionalInfo;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final MaterialTextView textPercent;

  @NonNull
  public final MaterialTextView textRules;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so only bind calls it, after all five lookups have succeeded.
   */
  private ItemLoyaltyConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAdditionalInfo, @NonNull ImageView imagePlus,
      @NonNull MaterialTextView textPercent, @NonNull MaterialTextView textRules,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageAdditionalInfo = imageAdditionalInfo;
    this.imagePlus = imagePlus;
    this.textPercent = textPercent;
    this.textRules = textRules;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches, so the returned view is always the layout's own root; it is
    // added to the parent by hand when asked. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_loyalty_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyConditionBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Children are checked in field order. The first null leaves this block, which skips the
    // constructor call and falls through to the throw below.
    missingId: {
      id = R.id.image_additional_info;
      ImageView imageAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.image_plus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.text_percent;
      MaterialTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.text_rules;
      MaterialTextView textRules = ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemLoyaltyConditionBinding((ConstraintLayout) rootView, imageAdditionalInfo,
          imagePlus, textPercent, textRules, textTitle);
    }
    // getResourceName turns the numeric ID into a readable name, so a missing image_plus yields a
    // message ending in id/image_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
