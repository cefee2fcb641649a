/*
 * Binds the ten children of one product picker row: an arrow, an icon container with its resource,
 * shadow, shape and symbol layers, a locked icon, and title, subtitle and title postfix texts.
 * bind tries them in that order and creates the binding only when every lookup succeeds. The first
 * failure becomes a NullPointerException carrying the resource name. inflate attaches the layout
 * to a required parent and binds that parent, so getRoot returns the caller's own view group. The
 * fields are final and set once, so a binding always points at the views found at bind time.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewProductPickerItemBinding implements ViewBinding {
  /**
   * The view the lookups ran against; when created through inflate this is the parent that was
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow productPickerItemArrow;

  /**
   * The icon container and the icon views are each looked up from rootView, not from this
   * container, so the layout only needs them somewhere under rootView.
   */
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
  public final ImageView productPickerItemLockedIcon;

  @NonNull
  public final MaterialTextView productPickerItemSubtitle;

  @NonNull
  public final MaterialTextView productPickerItemTitle;

  @NonNull
  public final MaterialTextView productPickerItemTitlePostfix;

  /**
   * Takes every child as an argument, in the same order bind finds them; it is private, so bind is
   * the only caller.
   */
  private ViewProductPickerItemBinding(@NonNull View rootView,
      @NonNull RotatableArrow productPickerItemArrow,
      @NonNull ConstraintLayout productPickerItemIconContainer,
      @NonNull ImageView productPickerItemIconResource,
      @NonNull ImageView productPickerItemIconShadow,
      @NonNull ImageView productPickerItemIconShape,
      @NonNull MaterialTextView productPickerItemIconSymbol,
      @NonNull ImageView productPickerItemLockedIcon,
      @NonNull MaterialTextView productPickerItemSubtitle,
      @NonNull MaterialTextView productPickerItemTitle,
      @NonNull MaterialTextView productPickerItemTitlePostfix) {
    this.rootView = rootView;
    this.productPickerItemArrow = productPickerItemArrow;
    this.productPickerItemIconContainer = productPickerItemIconContainer;
    this.productPickerItemIconResource = productPickerItemIconResource;
    this.productPickerItemIconShadow = productPickerItemIconShadow;
    this.productPickerItemIconShape = productPickerItemIconShape;
    this.productPickerItemIconSymbol = productPickerItemIconSymbol;
    this.productPickerItemLockedIcon = productPickerItemLockedIcon;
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
  public static ViewProductPickerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten checks share one exit. Every failed lookup breaks here and falls through to the error
    // path, while the return inside is reached only with all ten views non-null.
    missingId: {
      // Typed lookups such as this RotatableArrow cast at assignment, so a view with a matching ID
      // but another class throws ClassCastException instead of breaking.
      RotatableArrow productPickerItemArrow = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_arrow);
      if (productPickerItemArrow == null) {
        break missingId;
      }

      ConstraintLayout productPickerItemIconContainer = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_icon_container);
      if (productPickerItemIconContainer == null) {
        break missingId;
      }

      ImageView productPickerItemIconResource = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_icon_resource);
      if (productPickerItemIconResource == null) {
        break missingId;
      }

      ImageView productPickerItemIconShadow = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_icon_shadow);
      if (productPickerItemIconShadow == null) {
        break missingId;
      }

      ImageView productPickerItemIconShape = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_icon_shape);
      if (productPickerItemIconShape == null) {
        break missingId;
      }

      MaterialTextView productPickerItemIconSymbol = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_icon_symbol);
      if (productPickerItemIconSymbol == null) {
        break missingId;
      }

      ImageView productPickerItemLockedIcon = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_locked_icon);
      if (productPickerItemLockedIcon == null) {
        break missingId;
      }

      MaterialTextView productPickerItemSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_subtitle);
      if (productPickerItemSubtitle == null) {
        break missingId;
      }

      MaterialTextView productPickerItemTitle = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_title);
      if (productPickerItemTitle == null) {
        break missingId;
      }

      // Last lookup: if only title_postfix is missing, id ends as
      // product_picker_item_title_postfix and the nine views already found are discarded.
      MaterialTextView productPickerItemTitlePostfix = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_item_title_postfix);
      if (productPickerItemTitlePostfix == null) {
        break missingId;
      }

      return new ViewProductPickerItemBinding(rootView, productPickerItemArrow,
          productPickerItemIconContainer, productPickerItemIconResource, productPickerItemIconShadow,
          productPickerItemIconShape, productPickerItemIconSymbol, productPickerItemLockedIcon,
          productPickerItemSubtitle, productPickerItemTitle, productPickerItemTitlePostfix);
    }
    // The message is the fixed prefix followed by the name in package:id/entry form, for example
    // ending in id/product_picker_item_arrow when the arrow is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // When parent is null, this fails with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_picker_item, parent);
    return ViewProductPickerItemBinding.bind(parent);
  }
}
