/*
 * Binds view_orders_category_item, giving two ImageViews and a text view. inflate attaches the
 * layout to a non-null parent and binds the parent, so the item's root is the caller's container
 * rather than a new view. bind stops at the first of the three ids it cannot find and throws with
 * that id's resource name.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewOrdersCategoryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageOrderCategory;

  @NonNull
  public final MaterialTextView textOrderCategoryTitile;

  private ViewOrdersCategoryItemBinding(@NonNull View rootView, @NonNull ImageView iconArrow,
      @NonNull ImageView imageOrderCategory,
      @NonNull MaterialTextView textOrderCategoryTitile) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.imageOrderCategory = imageOrderCategory;
    this.textOrderCategoryTitile = textOrderCategoryTitile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrdersCategoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    // If all three views are missing, only icon_arrow is reported, because it is checked first and
    // the break skips the rest.
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.image_order_category;
      ImageView imageOrderCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderCategory == null) {
        break missingId;
      }

      id = R.id.text_order_category_titile;
      MaterialTextView textOrderCategoryTitile = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCategoryTitile == null) {
        break missingId;
      }

      return new ViewOrdersCategoryItemBinding(rootView, iconArrow, imageOrderCategory,
          textOrderCategoryTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOrdersCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_orders_category_item, parent);
    // The returned binding's getRoot is parent itself. Removing getRoot from its own parent would
    // therefore remove the caller's whole container, not just this layout.
    return bind(parent);
  }
}
