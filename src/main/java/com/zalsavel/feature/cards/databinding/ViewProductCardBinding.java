/*
 * Binds the product card layout's child views to typed fields, so callers reach them without
 * repeated lookups. inflate adds the layout to a given parent and hands that parent to bind. bind
 * resolves eight required children by id and stores them along with the root. If any child is
 * missing, bind fails with a NullPointerException that names the first missing id. The fields are
 * final, and getRoot returns exactly the view that bind was given.
 */
package com.zalsavel.feature.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.cards.R;

import java.util.Objects;

public final class ViewProductCardBinding implements ViewBinding {
  /**
   * The view that bind searched. When the binding is built through inflate, this is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNamePostfix;

  @NonNull
  public final TextView textTariffName;

  private ViewProductCardBinding(@NonNull View rootView, @NonNull MaterialButton buttonAction,
      @NonNull ImageView imageIcon, @NonNull ImageView imageState, @NonNull TextView textAmount,
      @NonNull TextView textDescription, @NonNull TextView textName,
      @NonNull TextView textNamePostfix, @NonNull TextView textTariffName) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.imageState = imageState;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textNamePostfix = textNamePostfix;
    this.textTariffName = textTariffName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, reports its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path. id is assigned before each
    // lookup, so after a break it still holds the id that came back null. Example: if text_amount
    // is absent, the first three lookups succeed, id is R.id.text_amount when the break runs, and
    // the message names that resource.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name_postfix;
      TextView textNamePostfix = ViewBindings.findChildViewById(rootView, id);
      if (textNamePostfix == null) {
        break missingId;
      }

      id = R.id.text_tariff_name;
      TextView textTariffName = ViewBindings.findChildViewById(rootView, id);
      if (textTariffName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so no field of the binding is null.
      return new ViewProductCardBinding((View) rootView, buttonAction, imageIcon, imageState,
          textAmount, textDescription, textName, textNamePostfix, textTariffName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only on failure, so a successful bind does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why bind below searches parent rather than the returned view.
    inflater.inflate(R.layout.view_product_card, parent);
    return bind(parent);
  }
}
