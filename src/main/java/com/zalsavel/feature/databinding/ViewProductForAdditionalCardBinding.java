/*
 * Holds typed references to eight views under a parent: a ConstraintLayout icon container, three
 * ImageViews for the icon's resource, shadow and shape, and four MaterialTextViews for the icon
 * symbol, item title, subtitle and title postfix. inflate places the layout's views into the
 * supplied parent and then binds that parent, so the parent becomes the root that getRoot returns.
 * bind looks each view up by ID in a fixed order and throws on the first one it cannot find, so a
 * returned binding carries all eight references. Each of the eight is searched for from the root,
 * not from the container.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewProductForAdditionalCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout additionalCardProductIconContainer;

  @NonNull
  public final ImageView additionalCardProductIconResource;

  @NonNull
  public final ImageView additionalCardProductIconShadow;

  @NonNull
  public final ImageView additionalCardProductIconShape;

  @NonNull
  public final MaterialTextView additionalCardProductIconSymbol;

  @NonNull
  public final MaterialTextView additionalCardProductItemTitle;

  @NonNull
  public final MaterialTextView additionalCardProductSubtitle;

  @NonNull
  public final MaterialTextView additionalCardProductTitlePostfix;

  private ViewProductForAdditionalCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout additionalCardProductIconContainer,
      @NonNull ImageView additionalCardProductIconResource,
      @NonNull ImageView additionalCardProductIconShadow,
      @NonNull ImageView additionalCardProductIconShape,
      @NonNull MaterialTextView additionalCardProductIconSymbol,
      @NonNull MaterialTextView additionalCardProductItemTitle,
      @NonNull MaterialTextView additionalCardProductSubtitle,
      @NonNull MaterialTextView additionalCardProductTitlePostfix) {
    this.rootView = rootView;
    this.additionalCardProductIconContainer = additionalCardProductIconContainer;
    this.additionalCardProductIconResource = additionalCardProductIconResource;
    this.additionalCardProductIconShadow = additionalCardProductIconShadow;
    this.additionalCardProductIconShape = additionalCardProductIconShape;
    this.additionalCardProductIconSymbol = additionalCardProductIconSymbol;
    this.additionalCardProductItemTitle = additionalCardProductItemTitle;
    this.additionalCardProductSubtitle = additionalCardProductSubtitle;
    this.additionalCardProductTitlePostfix = additionalCardProductTitlePostfix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductForAdditionalCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit: a null result breaks out with id left on that
    // view's ID, and the code after the block turns it into the exception. For example, if
    // additional_card_product_icon_shadow is absent, the container and icon resource lookups
    // succeed, the shadow lookup breaks out, the five later lookups are skipped, and the message
    // names the shadow ID.
    missingId: {
      id = R.id.additional_card_product_icon_container;
      // The result type is inferred from the assignment. A view with this ID that is not a
      // ConstraintLayout therefore fails with ClassCastException here, rather than with the
      // missing-view exception.
      ConstraintLayout additionalCardProductIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductIconContainer == null) {
        break missingId;
      }

      id = R.id.additional_card_product_icon_resource;
      ImageView additionalCardProductIconResource = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductIconResource == null) {
        break missingId;
      }

      id = R.id.additional_card_product_icon_shadow;
      ImageView additionalCardProductIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductIconShadow == null) {
        break missingId;
      }

      id = R.id.additional_card_product_icon_shape;
      ImageView additionalCardProductIconShape = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductIconShape == null) {
        break missingId;
      }

      id = R.id.additional_card_product_icon_symbol;
      MaterialTextView additionalCardProductIconSymbol = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductIconSymbol == null) {
        break missingId;
      }

      id = R.id.additional_card_product_item_title;
      MaterialTextView additionalCardProductItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductItemTitle == null) {
        break missingId;
      }

      id = R.id.additional_card_product_subtitle;
      MaterialTextView additionalCardProductSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductSubtitle == null) {
        break missingId;
      }

      id = R.id.additional_card_product_title_postfix;
      MaterialTextView additionalCardProductTitlePostfix = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardProductTitlePostfix == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, matching the @NonNull contracts on
      // the constructor parameters.
      return new ViewProductForAdditionalCardBinding(rootView, additionalCardProductIconContainer,
          additionalCardProductIconResource, additionalCardProductIconShadow,
          additionalCardProductIconShape, additionalCardProductIconSymbol,
          additionalCardProductItemTitle, additionalCardProductSubtitle,
          additionalCardProductTitlePostfix);
    }
    // Here id holds the first missing view's ID; getResourceName expands it to the
    // package:type/entry form so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductForAdditionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check on parent comes before inflation because the views are attached into parent
    // and bind then searches it; a null parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_for_additional_card, parent);
    return ViewProductForAdditionalCardBinding.bind(parent);
  }
}
