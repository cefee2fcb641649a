/*
 * Binds the item_show_case_metal layout, whose root is a CardView holding one ImageView and three
 * MaterialTextViews. The three-argument inflate with attachToParent false gives the card its
 * parent's LayoutParams without adding it, for containers that attach views themselves. bind
 * resolves the four IDs in order and throws a NullPointerException naming the first one absent.
 */
package com.zalsavel.feature.openmetalaccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.openmetalaccounts.R;

public final class ItemShowCaseMetalBinding implements ViewBinding {
  /**
   * The root is the card itself, so getRoot returns the CardView, and bind requires the view it
   * receives to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageMetal;

  @NonNull
  public final MaterialTextView textCurrencyRate;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textName;

  private ItemShowCaseMetalBinding(@NonNull CardView rootView, @NonNull ImageView imageMetal,
      @NonNull MaterialTextView textCurrencyRate, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.imageMetal = imageMetal;
    this.textCurrencyRate = textCurrencyRate;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCaseMetalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's XML width and height are not applied as LayoutParams until a
    // container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCaseMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_case_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCaseMetalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.image_metal;
      ImageView imageMetal = ViewBindings.findChildViewById(rootView, id);
      if (imageMetal == null) {
        break missingId;
      }

      id = R.id.text_currency_rate;
      MaterialTextView textCurrencyRate = ViewBindings.findChildViewById(rootView, id);
      if (textCurrencyRate == null) {
        break missingId;
      }

      // text_description is also used in fragment_metal_final; the lookup searches only under this
      // rootView, so the shared name does not mix the two layouts.
      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a CardView, even when all four children
      // were found.
      return new ItemShowCaseMetalBinding((CardView) rootView, imageMetal, textCurrencyRate,
          textDescription, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
