/*
 * Gives typed access to nine required views of a card layout: an icon container, three icon
 * images, an icon symbol, title, title postfix, subtitle and an unplug text. Unlike an ordinary
 * binding, inflate puts the layout's content straight into the caller's parent and then binds that
 * parent, so getRoot returns the parent passed in rather than a new view. bind checks the children
 * one by one and stops at the first id it cannot find.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.insurance.R;

public final class ViewPluggedCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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

  @NonNull
  public final MaterialTextView textUnplug;

  private ViewPluggedCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout productPickerItemIconContainer,
      @NonNull ImageView productPickerItemIconResource,
      @NonNull ImageView productPickerItemIconShadow,
      @NonNull ImageView productPickerItemIconShape,
      @NonNull MaterialTextView productPickerItemIconSymbol,
      @NonNull MaterialTextView productPickerItemSubtitle,
      @NonNull MaterialTextView productPickerItemTitle,
      @NonNull MaterialTextView productPickerItemTitlePostfix,
      @NonNull MaterialTextView textUnplug) {
    this.rootView = rootView;
    this.productPickerItemIconContainer = productPickerItemIconContainer;
    this.productPickerItemIconResource = productPickerItemIconResource;
    this.productPickerItemIconShadow = productPickerItemIconShadow;
    this.productPickerItemIconShape = productPickerItemIconShape;
    this.productPickerItemIconSymbol = productPickerItemIconSymbol;
    this.productPickerItemSubtitle = productPickerItemSubtitle;
    this.productPickerItemTitle = productPickerItemTitle;
    this.productPickerItemTitlePostfix = productPickerItemTitlePostfix;
    this.textUnplug = textUnplug;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPluggedCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
      id = R.id.product_picker_item_icon_container;
      // Lookups search the tree under rootView; when that is a shared parent, an id that also
      // occurs in the parent's other children can match one of those views instead of a view from
      // this layout.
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

      id = R.id.text_unplug;
      MaterialTextView textUnplug = ViewBindings.findChildViewById(rootView, id);
      if (textUnplug == null) {
        break missingId;
      }

      // rootView is passed without a cast, since the root field accepts any View.
      return new ViewPluggedCardBinding(rootView, productPickerItemIconContainer,
          productPickerItemIconResource, productPickerItemIconShadow, productPickerItemIconShape,
          productPickerItemIconSymbol, productPickerItemSubtitle, productPickerItemTitle,
          productPickerItemTitlePostfix, textUnplug);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no attach flag and no overload without a parent: the layout is always added to
   * parent.
   */
  @NonNull
  public static ViewPluggedCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at run time; a null parent
    // fails here, with message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored and parent itself is handed to bind.
    inflater.inflate(R.layout.view_plugged_card, parent);
    return bind(parent);
  }
}
