/*
 * Gives typed access to the product filter item: an image, a switch, and texts for balance, card
 * ending, product name and symbol. inflate adds the layout's views directly into the caller's
 * parent and binds that parent, which then serves as the root. bind resolves the six required IDs
 * in order and throws on the first one that is missing, so a returned binding always has every
 * field set.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.history.R;

import java.util.Objects;

public final class ItemHistoryProductFilterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final SwitchMaterial switcher;

  @NonNull
  public final MaterialTextView textBalance;

  @NonNull
  public final MaterialTextView textCardEnding;

  @NonNull
  public final MaterialTextView textProductName;

  @NonNull
  public final MaterialTextView textSymbol;

  private ItemHistoryProductFilterBinding(@NonNull View rootView,
      @NonNull ShapeableImageView imageIcon, @NonNull SwitchMaterial switcher,
      @NonNull MaterialTextView textBalance, @NonNull MaterialTextView textCardEnding,
      @NonNull MaterialTextView textProductName, @NonNull MaterialTextView textSymbol) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.switcher = switcher;
    this.textBalance = textBalance;
    this.textCardEnding = textCardEnding;
    this.textProductName = textProductName;
    this.textSymbol = textSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null: it receives the inflated views and is the view that bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_history_product_filter, parent);
    // Because parent is the root, getRoot returns the caller's container, not a view created here.
    return bind(parent);
  }

  @NonNull
  public static ItemHistoryProductFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // switcher is checked second, so if both it and text_symbol are absent, the exception names
      // switcher.
      id = R.id.switcher;
      SwitchMaterial switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.text_balance;
      MaterialTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_card_ending;
      MaterialTextView textCardEnding = ViewBindings.findChildViewById(rootView, id);
      if (textCardEnding == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_symbol;
      MaterialTextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so no field of the new binding is null.
      return new ItemHistoryProductFilterBinding(rootView, imageIcon, switcher, textBalance,
          textCardEnding, textProductName, textSymbol);
    }
    // id holds the ID that was last tried, which is the first missing one in lookup order;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
