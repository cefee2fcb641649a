/*
 * Binds a showcase product layout's single product image. inflate attaches the layout's views to
 * the caller's parent and binds that parent, so the binding's root is the parent.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.registration.R;

import java.util.Objects;

public final class ViewShowcaseProductBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageProduct;

  private ViewShowcaseProductBinding(@NonNull View rootView, @NonNull ImageView imageProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowcaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because both the attach and the later lookup depend on it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_showcase_product, parent);
    return ViewShowcaseProductBinding.bind(parent);
  }

  @NonNull
  public static ViewShowcaseProductBinding bind(@NonNull View rootView) {
    int id = R.id.image_product;
    // The image is searched among rootView's children. bind fails if rootView is not a view group
    // or has no image_product below it, and the message carries that view's resource name.
    ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
    if (imageProduct == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewShowcaseProductBinding(rootView, imageProduct);
  }
}
