/*
 * Ties the views of a new-offer layout, whose root is a ConstraintLayout, to typed fields. It
 * works the same way as the message binding. inflate creates the view tree, with no parent or with
 * one that supplies layout params, and adds it to that parent only when asked. bind then looks up
 * seven children in a fixed order and casts the root. The first child that is not found ends in a
 * NullPointerException naming its id, so a caller never gets a partial binding.
 */
package com.zalsavel.feature.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.offers.R;

public final class ViewProductOfferNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  /**
   * buttonAction, buttonBottomAction and buttonDecline are all MaterialButton fields. Each one is
   * filled from its own id, so code changing one button leaves the others as they are.
   */
  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final MaterialButton buttonBottomAction;

  @NonNull
  public final MaterialButton buttonDecline;

  /**
   * The ids description and icon also appear in the message binding. bind only searches under this
   * binding's own root, so a lookup here cannot return the message layout's views.
   */
  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView name;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ViewProductOfferNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialButton buttonAction,
      @NonNull MaterialButton buttonBottomAction, @NonNull MaterialButton buttonDecline,
      @NonNull MaterialTextView description, @NonNull ImageView icon,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.buttonAction = buttonAction;
    this.buttonBottomAction = buttonBottomAction;
    this.buttonDecline = buttonDecline;
    this.description = description;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOfferNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the views come back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOfferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes the layout params. Attaching happens below, and only if
    // requested, so the same call also works without a parent.
    View root = inflater.inflate(R.layout.view_product_offer_new, parent, false);
    if (attachToParent) {
      // This call fails on a null parent, so attachToParent true requires that a parent be given.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the children in the order amount, button_action, button_bottom_action, button_decline,
   * description, icon, name. For example, if both icon and name are missing, the error names icon,
   * because it is checked first.
   */
  @NonNull
  public static ViewProductOfferNewBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_bottom_action;
      MaterialButton buttonBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomAction == null) {
        break missingId;
      }

      id = R.id.button_decline;
      MaterialButton buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the seven lookups. A root of another class
      // therefore fails with ClassCastException only once every child is present.
      return new ViewProductOfferNewBinding((ConstraintLayout) rootView, amount, buttonAction,
          buttonBottomAction, buttonDecline, description, icon, name);
    }
    // Converts the id left over from the failed lookup into its package:id/entry name. A missing
    // amount, for example, is reported as ending in id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
