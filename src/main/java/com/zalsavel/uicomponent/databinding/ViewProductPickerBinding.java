/*
 * Binds the product picker layout: the current product item, a container for further items, a
 * loading skeleton, a message text and a reload image. bind resolves all five by ID before
 * constructing the binding. Any absent child ends in a NullPointerException naming the first one
 * missing in lookup order. inflate adds the layout into a given parent and binds against that
 * parent, which getRoot then returns.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;
import com.zalsavel.uicomponent.loading.SkeletonView;
import com.zalsavel.uicomponent.selector.ProductPickerItem;

import java.util.Objects;

public final class ViewProductPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProductPickerItem productPickerCurrentProduct;

  @NonNull
  public final LinearLayout productPickerItems;

  @NonNull
  public final SkeletonView productPickerLoadingSkeleton;

  @NonNull
  public final MaterialTextView productPickerMessage;

  @NonNull
  public final ImageView productPickerReloadButton;

  private ViewProductPickerBinding(@NonNull View rootView,
      @NonNull ProductPickerItem productPickerCurrentProduct,
      @NonNull LinearLayout productPickerItems,
      @NonNull SkeletonView productPickerLoadingSkeleton,
      @NonNull MaterialTextView productPickerMessage,
      @NonNull ImageView productPickerReloadButton) {
    this.rootView = rootView;
    this.productPickerCurrentProduct = productPickerCurrentProduct;
    this.productPickerItems = productPickerItems;
    this.productPickerLoadingSkeleton = productPickerLoadingSkeleton;
    this.productPickerMessage = productPickerMessage;
    this.productPickerReloadButton = productPickerReloadButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is fixed: current product, items, skeleton, message, reload button. If both the
    // skeleton and the message are absent, only product_picker_loading_skeleton is named.
    missingId: {
      // The generic lookup casts to the declared type at assignment, so a view with this ID but
      // another class throws ClassCastException rather than reaching the null check.
      ProductPickerItem productPickerCurrentProduct = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_current_product);
      if (productPickerCurrentProduct == null) {
        break missingId;
      }

      LinearLayout productPickerItems = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_items);
      if (productPickerItems == null) {
        break missingId;
      }

      SkeletonView productPickerLoadingSkeleton = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_loading_skeleton);
      if (productPickerLoadingSkeleton == null) {
        break missingId;
      }

      MaterialTextView productPickerMessage = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_message);
      if (productPickerMessage == null) {
        break missingId;
      }

      ImageView productPickerReloadButton = ViewBindings.findChildViewById(rootView, id = R.id.product_picker_reload_button);
      if (productPickerReloadButton == null) {
        break missingId;
      }

      return new ViewProductPickerBinding(rootView, productPickerCurrentProduct, productPickerItems,
          productPickerLoadingSkeleton, productPickerMessage, productPickerReloadButton);
    }
    // Reached only by a break, so id always holds a value set by one of the five lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // bind then searches the whole parent, so if parent already holds views with these IDs,
    // duplicate IDs resolve to whichever match the search reaches first.
    inflater.inflate(R.layout.view_product_picker, parent);
    return ViewProductPickerBinding.bind(parent);
  }
}
