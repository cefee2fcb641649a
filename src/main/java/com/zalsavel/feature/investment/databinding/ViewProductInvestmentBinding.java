/*
 * Keeps typed references to the six child views of the product investment layout, so callers can
 * fill them without repeated lookups. A caller either passes an existing view to bind, or calls
 * inflate, which adds the layout's children straight into a given parent and then binds that
 * parent. bind checks the children in a fixed order and throws on the first one absent, so a
 * returned instance has every field set.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewProductInvestmentBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate this is the caller's parent, not a new
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView iconInvestment;

  @NonNull
  public final MaterialTextView textAccount;

  @NonNull
  public final MaterialTextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textRevenue;

  private ViewProductInvestmentBinding(@NonNull View rootView, @NonNull MaterialButton buttonAction,
      @NonNull AppCompatImageView iconInvestment, @NonNull MaterialTextView textAccount,
      @NonNull MaterialTextView textAmount, @NonNull MaterialTextView textName,
      @NonNull MaterialTextView textRevenue) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.iconInvestment = iconInvestment;
    this.textAccount = textAccount;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textRevenue = textRevenue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductInvestmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block names exactly that view; the return inside runs only when all six
    // lookups succeeded.
    missingId: {
      id = R.id.button_action;
      // The lookup result is generic, so a view with this id but of another class fails here with
      // a ClassCastException instead of giving null.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.icon_investment;
      AppCompatImageView iconInvestment = ViewBindings.findChildViewById(rootView, id);
      if (iconInvestment == null) {
        break missingId;
      }

      id = R.id.text_account;
      MaterialTextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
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

      id = R.id.text_revenue;
      MaterialTextView textRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textRevenue == null) {
        break missingId;
      }

      return new ViewProductInvestmentBinding(rootView, buttonAction, iconInvestment,
          textAccount, textAmount, textName, textRevenue);
    }
    // For example, if text_amount is absent, id is still R.id.text_amount and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated children to parent,
    // which is why parent itself is then handed to bind.
    inflater.inflate(R.layout.view_product_investment, parent);
    return ViewProductInvestmentBinding.bind(parent);
  }
}
