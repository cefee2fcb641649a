/*
 * Binds the item_loyalty_selection_body_footer layout by inflating it or accepting an already
 * inflated view. It resolves one ImageView and four MaterialTextView children by ID and stores
 * them with the ConstraintLayout root. Construction goes only through bind, which either returns a
 * binding with every field set or throws, naming the first child that was absent.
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

/**
 * Instances are immutable: every field is final and is assigned once in the private constructor.
 */
public final class ItemLoyaltySelectionBodyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBonus;

  @NonNull
  public final MaterialTextView textBonus;

  @NonNull
  public final MaterialTextView textDescriptionFooter;

  @NonNull
  public final MaterialTextView textDescriptionMinAmount;

  @NonNull
  public final MaterialTextView textRuble;

  private ItemLoyaltySelectionBodyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBonus, @NonNull MaterialTextView textBonus,
      @NonNull MaterialTextView textDescriptionFooter,
      @NonNull MaterialTextView textDescriptionMinAmount, @NonNull MaterialTextView textRuble) {
    this.rootView = rootView;
    this.imageBonus = imageBonus;
    this.textBonus = textBonus;
    this.textDescriptionFooter = textDescriptionFooter;
    this.textDescriptionMinAmount = textDescriptionMinAmount;
    this.textRuble = textRuble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltySelectionBodyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltySelectionBodyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the parent build layout params for the root
    // without adding it. Adding happens explicitly on the next lines, so bind always sees the
    // footer root itself.
    View root = inflater.inflate(R.layout.item_loyalty_selection_body_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltySelectionBodyFooterBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID for the error message.
    int id;
    // Each lookup first records its ID in id and then searches below rootView. Reaching the return
    // means all five children were present.
    missingId: {
      id = R.id.image_bonus;
      ImageView imageBonus = ViewBindings.findChildViewById(rootView, id);
      if (imageBonus == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      MaterialTextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_description_footer;
      MaterialTextView textDescriptionFooter = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionFooter == null) {
        break missingId;
      }

      id = R.id.text_description_min_amount;
      MaterialTextView textDescriptionMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionMinAmount == null) {
        break missingId;
      }

      id = R.id.text_ruble;
      MaterialTextView textRuble = ViewBindings.findChildViewById(rootView, id);
      if (textRuble == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemLoyaltySelectionBodyFooterBinding((ConstraintLayout) rootView, imageBonus,
          textBonus, textDescriptionFooter, textDescriptionMinAmount, textRuble);
    }
    // Reached only through a break, so id names the first missing child, for example text_ruble
    // when the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
