/*
 * Binds the nine child views of the view_related_product layout to typed public fields, so callers
 * can use them without repeated id lookups. inflate adds the layout's views straight into the
 * given parent and then passes that parent to bind, so the binding's root is the caller's
 * container and not a new view. bind resolves each id in a fixed order and either returns an
 * instance whose fields are all non-null or throws. The constructor is private, so inflate and
 * bind are the only ways to get an instance.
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

public final class ViewRelatedProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView productPickerItemCustomIcon;

  @NonNull
  public final ConstraintLayout productPickerItemIconContainer;

  @NonNull
  public final ImageView productPickerItemIconResource;

  @NonNull
  public final ImageView productPickerItemIconShadow;

  @NonNull
  public final ImageView productPickerItemIconShape;

  @NonNull
  public final MaterialTextView productPickerItemIconSymbol;

  @NonNull
  public final MaterialTextView productPickerItemSubtitle;

  @NonNull
  public final MaterialTextView productPickerItemTitle;

  @NonNull
  public final MaterialTextView productPickerItemTitlePostfix;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private ViewRelatedProductBinding(@NonNull View rootView,
      @NonNull ImageView productPickerItemCustomIcon,
      @NonNull ConstraintLayout productPickerItemIconContainer,
      @NonNull ImageView productPickerItemIconResource, @NonNull ImageView productPickerItemIconShadow,
      @NonNull ImageView productPickerItemIconShape, @NonNull MaterialTextView productPickerItemIconSymbol,
      @NonNull MaterialTextView productPickerItemSubtitle, @NonNull MaterialTextView productPickerItemTitle,
      @NonNull MaterialTextView productPickerItemTitlePostfix) {
    this.rootView = rootView;
    this.productPickerItemCustomIcon = productPickerItemCustomIcon;
    this.productPickerItemIconContainer = productPickerItemIconContainer;
    this.productPickerItemIconResource = productPickerItemIconResource;
    this.productPickerItemIconShadow = productPickerItemIconShadow;
    this.productPickerItemIconShape = productPickerItemIconShape;
    this.productPickerItemIconSymbol = productPickerItemIconSymbol;
    this.productPickerItemSubtitle = productPickerItemSubtitle;
    this.productPickerItemTitle = productPickerItemTitle;
    this.productPickerItemTitlePostfix = productPickerItemTitlePostfix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before inflation, because bind
    // needs a container to search.
    Objects.requireNonNull(parent, "parent");
    // The return value is not used: with a non-null root, the two-argument inflate attaches the
    // layout's views to parent, so bind(parent) finds them as its descendants.
    inflater.inflate(R.layout.view_related_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRelatedProductBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any missing view breaks out of this block to the error path below and skips the constructor;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.product_picker_item_custom_icon;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id.
      ImageView productPickerItemCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemCustomIcon == null) {
        break missingId;
      }

      id = R.id.product_picker_item_icon_container;
      ConstraintLayout productPickerItemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemIconContainer == null) {
        break missingId;
      }

      id = R.id.product_picker_item_icon_resource;
      ImageView productPickerItemIconResource = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemIconResource == null) {
        break missingId;
      }

      id = R.id.product_picker_item_icon_shadow;
      ImageView productPickerItemIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemIconShadow == null) {
        break missingId;
      }

      id = R.id.product_picker_item_icon_shape;
      ImageView productPickerItemIconShape = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemIconShape == null) {
        break missingId;
      }

      id = R.id.product_picker_item_icon_symbol;
      MaterialTextView productPickerItemIconSymbol = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemIconSymbol == null) {
        break missingId;
      }

      id = R.id.product_picker_item_subtitle;
      MaterialTextView productPickerItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemSubtitle == null) {
        break missingId;
      }

      id = R.id.product_picker_item_title;
      MaterialTextView productPickerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemTitle == null) {
        break missingId;
      }

      id = R.id.product_picker_item_title_postfix;
      MaterialTextView productPickerItemTitlePostfix = ViewBindings.findChildViewById(rootView, id);
      if (productPickerItemTitlePostfix == null) {
        break missingId;
      }

      return new ViewRelatedProductBinding(rootView, productPickerItemCustomIcon,
          productPickerItemIconContainer, productPickerItemIconResource,
          productPickerItemIconShadow, productPickerItemIconShape, productPickerItemIconSymbol,
          productPickerItemSubtitle, productPickerItemTitle, productPickerItemTitlePostfix);
    }
    // Only the first missing id in lookup order is reported. For example, if
    // product_picker_item_subtitle is absent, the first six lookups pass, id holds
    // R.id.product_picker_item_subtitle at the break, and getResourceName turns it into the
    // readable package:id/product_picker_item_subtitle form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
