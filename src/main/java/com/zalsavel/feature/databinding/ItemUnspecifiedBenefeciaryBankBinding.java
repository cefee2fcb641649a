/*
 * Wraps item_unspecified_benefeciary_bank, a ConstraintLayout row with a bank logo, a selection
 * indicator image, a separator view, and name and description text. inflate builds a detached
 * tree, attaches it when asked, and calls bind. bind looks up the five ids in the order the fields
 * are declared and builds the binding only when none is missing. The first absent id ends the
 * search and is reported in a NullPointerException.
 */
package com.zalsavel.feature.databinding;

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
import com.zalsavel.feature.R;

public final class ItemUnspecifiedBenefeciaryBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBankLogo;

  @NonNull
  public final ImageView imageSelectionIndicator;

  /**
   * Typed as plain View, so whatever widget class the layout uses for separator_space is accepted.
   */
  @NonNull
  public final View separatorSpace;

  @NonNull
  public final MaterialTextView textBankDescription;

  @NonNull
  public final MaterialTextView textBankName;

  private ItemUnspecifiedBenefeciaryBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBankLogo, @NonNull ImageView imageSelectionIndicator,
      @NonNull View separatorSpace, @NonNull MaterialTextView textBankDescription,
      @NonNull MaterialTextView textBankName) {
    this.rootView = rootView;
    this.imageBankLogo = imageBankLogo;
    this.imageSelectionIndicator = imageSelectionIndicator;
    this.separatorSpace = separatorSpace;
    this.textBankDescription = textBankDescription;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnspecifiedBenefeciaryBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnspecifiedBenefeciaryBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the ConstraintLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_unspecified_benefeciary_bank, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnspecifiedBenefeciaryBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only text_bank_name is missing, the first four lookups succeed and id is left at
    // R.id.text_bank_name when the block is left.
    missingId: {
      id = R.id.image_bank_logo;
      ImageView imageBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageBankLogo == null) {
        break missingId;
      }

      id = R.id.image_selection_indicator;
      ImageView imageSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.separator_space;
      View separatorSpace = ViewBindings.findChildViewById(rootView, id);
      if (separatorSpace == null) {
        break missingId;
      }

      id = R.id.text_bank_description;
      MaterialTextView textBankDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBankDescription == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      MaterialTextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ItemUnspecifiedBenefeciaryBankBinding((ConstraintLayout) rootView, imageBankLogo,
          imageSelectionIndicator, separatorSpace, textBankDescription, textBankName);
    }
    // getResourceName converts the int id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
