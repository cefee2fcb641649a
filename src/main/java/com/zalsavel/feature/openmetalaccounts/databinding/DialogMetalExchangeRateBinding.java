/*
 * Binds the views of the metal exchange-rate dialog layout to typed fields, so callers can reach
 * the buy and sale containers, their labels and sums, the metal icon and name, the title and the
 * top line without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or hand an existing root to bind directly. bind checks each
 * required child in turn and throws if any is absent, so a returned binding always holds non-null
 * views.
 */
package com.zalsavel.feature.openmetalaccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.openmetalaccounts.R;

public final class DialogMetalExchangeRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerBuy;

  @NonNull
  public final LinearLayoutCompat containerSale;

  @NonNull
  public final ImageView imageMetalIcon;

  @NonNull
  public final MaterialTextView textBuy;

  @NonNull
  public final MaterialTextView textBuySum;

  @NonNull
  public final MaterialTextView textMetalName;

  @NonNull
  public final MaterialTextView textSale;

  @NonNull
  public final MaterialTextView textSaleSum;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final ImageView viewTopLine;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogMetalExchangeRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerBuy, @NonNull LinearLayoutCompat containerSale,
      @NonNull ImageView imageMetalIcon, @NonNull MaterialTextView textBuy,
      @NonNull MaterialTextView textBuySum, @NonNull MaterialTextView textMetalName,
      @NonNull MaterialTextView textSale, @NonNull MaterialTextView textSaleSum,
      @NonNull MaterialTextView textTitle, @NonNull ImageView viewTopLine) {
    this.rootView = rootView;
    this.containerBuy = containerBuy;
    this.containerSale = containerSale;
    this.imageMetalIcon = imageMetalIcon;
    this.textBuy = textBuy;
    this.textBuySum = textBuySum;
    this.textMetalName = textMetalName;
    this.textSale = textSale;
    this.textSaleSum = textSaleSum;
    this.textTitle = textTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMetalExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated layout gets no parent-derived layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMetalExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; the parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.dialog_metal_exchange_rate, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must not be
    // null, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMetalExchangeRateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Views are checked in a fixed order, so when several are absent only the first one found
      // missing is reported.
      id = R.id.container_buy;
      LinearLayoutCompat containerBuy = ViewBindings.findChildViewById(rootView, id);
      if (containerBuy == null) {
        break missingId;
      }

      id = R.id.container_sale;
      LinearLayoutCompat containerSale = ViewBindings.findChildViewById(rootView, id);
      if (containerSale == null) {
        break missingId;
      }

      id = R.id.image_metal_icon;
      ImageView imageMetalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageMetalIcon == null) {
        break missingId;
      }

      id = R.id.text_buy;
      MaterialTextView textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.text_buy_sum;
      MaterialTextView textBuySum = ViewBindings.findChildViewById(rootView, id);
      if (textBuySum == null) {
        break missingId;
      }

      id = R.id.text_metal_name;
      MaterialTextView textMetalName = ViewBindings.findChildViewById(rootView, id);
      if (textMetalName == null) {
        break missingId;
      }

      id = R.id.text_sale;
      MaterialTextView textSale = ViewBindings.findChildViewById(rootView, id);
      if (textSale == null) {
        break missingId;
      }

      id = R.id.text_sale_sum;
      MaterialTextView textSaleSum = ViewBindings.findChildViewById(rootView, id);
      if (textSaleSum == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      ImageView viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new DialogMetalExchangeRateBinding((ConstraintLayout) rootView, containerBuy,
          containerSale, imageMetalIcon, textBuy, textBuySum, textMetalName, textSale, textSaleSum,
          textTitle, viewTopLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
