/*
 * Binds the beneficiary bank item layout to typed fields: two ImageViews for the logo and the
 * selection indicator, and three MaterialTextViews for the description, the bank name and the
 * client name. inflate adds the layout's content straight into the given parent and binds the
 * parent itself, so the parent becomes the binding's root. bind checks the five child ids in turn
 * and throws, naming the first missing one.
 */
package com.zalsavel.feature.bankselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.bankselection.R;

import java.util.Objects;

public final class ItemBenefeciaryBankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageBankLogo;

  @NonNull
  public final ImageView imageSelectionIndicator;

  @NonNull
  public final MaterialTextView textBankDescription;

  @NonNull
  public final MaterialTextView textBankName;

  @NonNull
  public final MaterialTextView textClientName;

  private ItemBenefeciaryBankBinding(@NonNull View rootView, @NonNull ImageView imageBankLogo,
      @NonNull ImageView imageSelectionIndicator,
      @NonNull MaterialTextView textBankDescription, @NonNull MaterialTextView textBankName,
      @NonNull MaterialTextView textClientName) {
    this.rootView = rootView;
    this.imageBankLogo = imageBankLogo;
    this.imageSelectionIndicator = imageSelectionIndicator;
    this.textBankDescription = textBankDescription;
    this.textBankName = textBankName;
    this.textClientName = textClientName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefeciaryBankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into the parent, so a null parent fails at once with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored, and parent is bound instead, so the children are searched under parent.
    inflater.inflate(R.layout.item_benefeciary_bank, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBenefeciaryBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is logo, indicator, description, bank name, client name, and the error
      // reports the earliest missing id in that sequence.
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

      id = R.id.text_client_name;
      MaterialTextView textClientName = ViewBindings.findChildViewById(rootView, id);
      if (textClientName == null) {
        break missingId;
      }

      return new ItemBenefeciaryBankBinding(rootView, imageBankLogo, imageSelectionIndicator,
          textBankDescription, textBankName, textClientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
