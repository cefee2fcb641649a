/*
 * Binds the item_category layout to a holder with two images (clear and color indicator) and three
 * texts (amount, name, percents). inflate builds the tree and then calls bind, which resolves each
 * child by id in a fixed order and stores it in a final field. If any child is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final AppCompatImageView imageColorIndicator;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textPercents;

  private ItemCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageClear,
      @NonNull AppCompatImageView imageColorIndicator, @NonNull MaterialTextView textAmount,
      @NonNull MaterialTextView textName, @NonNull MaterialTextView textPercents) {
    this.root = root;
    this.imageClear = imageClear;
    this.imageColorIndicator = imageColorIndicator;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textPercents = textPercents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. Attaching, when asked,
    // is done by addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order, so if both image_clear and text_name are missing,
      // only image_clear is reported.
      id = R.id.image_clear;
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.image_color_indicator;
      AppCompatImageView imageColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageColorIndicator == null) {
        break missingId;
      }

      id = R.id.text_amount;
      MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_percents;
      MaterialTextView textPercents = ViewBindings.findChildViewById(rootView, id);
      if (textPercents == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's top element must be one.
      return new ItemCategoryBinding((ConstraintLayout) rootView, imageClear, imageColorIndicator,
          textAmount, textName, textPercents);
    }
    // The message carries the resource name of the first missing id rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
