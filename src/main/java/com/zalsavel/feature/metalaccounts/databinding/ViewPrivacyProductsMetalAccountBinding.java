/*
 * Holds typed references to the four child views of the view_privacy_products_metal_account
 * layout: an arrow, an icon, an amount text and a name text. inflate adds the layout's content
 * into the given parent and then calls bind on that parent. bind looks each view up by id and
 * builds the holder only when all four are found; otherwise it throws, naming the first missing
 * id. Because inflate binds the parent, getRoot returns that parent rather than a new child view.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.metalaccounts.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

/**
 * A view binding implementation for the {@code view_privacy_products_metal_account.xml} layout file.
 */
public final class ViewPrivacyProductsMetalAccountBinding implements ViewBinding {
  /**
   * This is the view passed to bind; when the holder comes from inflate, it is the parent group.
   */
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

  private ViewPrivacyProductsMetalAccountBinding(@NonNull View rootView,
      @NonNull RotatableArrow arrow, @NonNull ImageView imageIcon, @NonNull TextView textAmount,
      @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageIcon = imageIcon;
    this.textAmount = textAmount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyProductsMetalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout content is attached to this parent and the views are then searched beneath it, so
    // a null parent would leave nothing to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_privacy_products_metal_account, parent);
    return ViewPrivacyProductsMetalAccountBinding.bind(parent);
  }

  @NonNull
  public static ViewPrivacyProductsMetalAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned views, so every field of the
      // holder is non-null.
      return new ViewPrivacyProductsMetalAccountBinding(rootView, arrow, imageIcon, textAmount,
          textName);
    }
    // getResourceName turns the numeric id of the first view not found into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
