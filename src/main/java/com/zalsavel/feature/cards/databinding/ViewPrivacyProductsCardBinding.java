/*
 * Exposes the five views of the privacy products card layout: a RotatableArrow, an icon, an amount
 * text, a name and a name postfix. inflate attaches the layout to a caller-supplied parent and
 * binds that parent as root, since the two-argument LayoutInflater.inflate returns the parent.
 * bind resolves each id in turn and throws a NullPointerException naming the first absent view.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cards.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewPrivacyProductsCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final TextView textNamePostfix;

  private ViewPrivacyProductsCardBinding(@NonNull View rootView, @NonNull RotatableArrow arrow,
      @NonNull ImageView imageIcon, @NonNull TextView textAmount,
      @NonNull MaterialTextView textName, @NonNull TextView textNamePostfix) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageIcon = imageIcon;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textNamePostfix = textNamePostfix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyProductsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // requireNonNull makes a null parent fail with the message "parent" before any inflation. The
    // return value of inflate is not used, because bind receives the parent directly.
    inflater.inflate(R.layout.view_privacy_products_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrivacyProductsCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, image_icon, text_amount, text_name, then text_name_postfix. For example,
    // if arrow and text_name are both missing, only arrow is reported.
    missingId: {
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      // findChildViewById is generic, so the view is cast to MaterialTextView at this assignment.
      // A view with this id but another class would throw ClassCastException here rather than
      // break to the missing-view path.
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name_postfix;
      TextView textNamePostfix = ViewBindings.findChildViewById(rootView, id);
      if (textNamePostfix == null) {
        break missingId;
      }

      return new ViewPrivacyProductsCardBinding(rootView, arrow, imageIcon, textAmount, textName,
          textNamePostfix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
