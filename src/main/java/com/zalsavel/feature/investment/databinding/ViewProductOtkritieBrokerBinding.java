/*
 * Keeps typed references to the action button, icon and four text views of the broker product
 * layout. bind searches a given root for them in a fixed order and returns an instance only when
 * all six exist, else it throws naming the first missing id. inflate adds the layout's children
 * straight into the caller's parent and then binds that parent, so the binding's root is the
 * caller's view rather than a fresh one.
 */
package com.zalsavel.feature.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.investment.R;

import java.util.Objects;

public final class ViewProductOtkritieBrokerBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, because the layout's children are attached to it
   * directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatImageView iconBroker;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBrokerAccountNumber;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRevenue;

  private ViewProductOtkritieBrokerBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonAction, @NonNull AppCompatImageView iconBroker,
      @NonNull TextView textAmount, @NonNull TextView textBrokerAccountNumber,
      @NonNull TextView textName, @NonNull TextView textRevenue) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.iconBroker = iconBroker;
    this.textAmount = textAmount;
    this.textBrokerAccountNumber = textBrokerAccountNumber;
    this.textName = textName;
    this.textRevenue = textRevenue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOtkritieBrokerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup that fails breaks out here with id still holding its own id, so the thrown
    // message names exactly the first missing view.
    missingId: {
      id = R.id.button_action;
      // The generic lookup casts to MaterialButton; a view with this id of another class fails
      // with ClassCastException rather than null.
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.icon_broker;
      AppCompatImageView iconBroker = ViewBindings.findChildViewById(rootView, id);
      if (iconBroker == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_broker_account_number;
      // For example, if only this view is absent, the first three lookups succeed, id is
      // R.id.text_broker_account_number, and the exception names it.
      TextView textBrokerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBrokerAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_revenue;
      TextView textRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textRevenue == null) {
        break missingId;
      }

      // Runs only after all six lookups found a view, so no public field is null.
      return new ViewProductOtkritieBrokerBinding(rootView, buttonAction, iconBroker,
          textAmount, textBrokerAccountNumber, textName, textRevenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductOtkritieBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A non-null parent makes this inflate attach the children to it, which is why bind is given
    // parent.
    inflater.inflate(R.layout.view_product_otkritie_broker, parent);
    return ViewProductOtkritieBrokerBinding.bind(parent);
  }
}
