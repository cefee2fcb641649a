/*
 * Holds typed references to the five child views of the view_product_metal_account layout: an
 * action button, an icon, and the amount, name and weight texts. inflate attaches the layout's
 * content to the given parent and then binds that parent, so getRoot returns the parent passed in.
 * bind looks the views up by id in a fixed order and builds the holder only when every one is
 * found.
 */
package com.zalsavel.feature.metalaccounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.metalaccounts.R;

import java.util.Objects;

/**
 * A view binding implementation for the {@code view_product_metal_account.xml} layout file.
 */
public final class ViewProductMetalAccountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final TextView textWeight;

  private ViewProductMetalAccountBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView imageIcon,
      @NonNull TextView textAmount, @NonNull MaterialTextView textName,
      @NonNull TextView textWeight) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageIcon = imageIcon;
    this.textAmount = textAmount;
    this.textName = textName;
    this.textWeight = textWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMetalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout is attached to it and the views are then
    // found beneath it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_metal_account, parent);
    return ViewProductMetalAccountBinding.bind(parent);
  }

  @NonNull
  public static ViewProductMetalAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the error names the
      // button first, then the icon, amount, name and weight.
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

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, which is why every public field
      // can be declared non-null.
      return new ViewProductMetalAccountBinding(rootView, buttonAction, imageIcon, textAmount,
          textName, textWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as a NullPointerException carrying the resource name of the first missing
    // view, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
