/*
 * Holds typed references to the arrow, deposit icon, amount and name views of the privacy-products
 * deposits layout. bind looks up the four children in a fixed order and stops at the first missing
 * one, throwing with its resource name. inflate attaches the layout to a given parent and binds
 * against that parent.
 */
package com.zalsavel.feature.deposits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.deposits.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

/**
 * A view Binding object that can be used to easily access all the views in the layout.
 */
public final class ViewPrivacyProductsDepositsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final AppCompatImageView iconDeposit;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  /**
   * This constructor is private, so instances only come from bind, which passes each view only
   * after checking that it is not null.
   */
  private ViewPrivacyProductsDepositsBinding(@NonNull View rootView,
      @NonNull RotatableArrow arrow, @NonNull AppCompatImageView iconDeposit,
      @NonNull TextView textAmount, @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.iconDeposit = iconDeposit;
    this.textAmount = textAmount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyProductsDepositsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups go arrow, icon, amount, name, and the first miss ends the search, so if both the
    // icon and the name are absent, id is left at R.id.icon_deposit.
    missingId: {
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon_deposit;
      AppCompatImageView iconDeposit = ViewBindings.findChildViewById(rootView, id);
      if (iconDeposit == null) {
        break missingId;
      }

      id = R.id.text_amount;
      // textAmount is typed as a plain TextView, so any TextView subclass with this id satisfies
      // it.
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ViewPrivacyProductsDepositsBinding((View) rootView, arrow, iconDeposit,
          textAmount, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPrivacyProductsDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check turns a null parent into an exception naming the parameter before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_privacy_products_deposits, parent);
    return bind(parent);
  }
}
