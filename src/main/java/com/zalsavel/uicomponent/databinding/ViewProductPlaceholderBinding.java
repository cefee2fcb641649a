/*
 * Binds the two image views of the product placeholder layout, a content skeleton and an icon
 * skeleton. inflate adds the layout into a required parent and then binds that parent, so the
 * binding's root is the parent view.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewProductPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView skeletonProductContent;

  @NonNull
  public final ImageView skeletonProductIcon;

  /**
   * Private; bind is the only caller.
   */
  private ViewProductPlaceholderBinding(@NonNull View rootView,
      @NonNull ImageView skeletonProductContent, @NonNull ImageView skeletonProductIcon) {
    this.rootView = rootView;
    this.skeletonProductContent = skeletonProductContent;
    this.skeletonProductIcon = skeletonProductIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With only two lookups, id ends as either skeleton_product_content or skeleton_product_icon,
    // whichever of the two is found absent first.
    missingId: {
      ImageView skeletonProductContent = ViewBindings.findChildViewById(rootView, id = R.id.skeleton_product_content);
      if (skeletonProductContent == null) {
        break missingId;
      }

      ImageView skeletonProductIcon = ViewBindings.findChildViewById(rootView, id = R.id.skeleton_product_icon);
      if (skeletonProductIcon == null) {
        break missingId;
      }

      // Returned only after both views were found, matching the NonNull marks on the fields.
      return new ViewProductPlaceholderBinding(rootView, skeletonProductContent,
          skeletonProductIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attached at once, so if bind then throws, the inflated views stay in parent.
    inflater.inflate(R.layout.view_product_placeholder, parent);
    return ViewProductPlaceholderBinding.bind(parent);
  }
}
