/*
 * Exposes the two image views of the view_tariff_block_header_skeleton layout through a binding
 * whose root is the container the layout was inflated into. bind checks image_additional first and
 * then image_header_skeleton, and builds the instance only when both are found.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

import java.util.Objects;

public final class ViewTariffBlockHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageAdditional;

  @NonNull
  public final ImageView imageHeaderSkeleton;

  private ViewTariffBlockHeaderSkeletonBinding(@NonNull View rootView,
      @NonNull ImageView imageAdditional, @NonNull ImageView imageHeaderSkeleton) {
    this.rootView = rootView;
    this.imageAdditional = imageAdditional;
    this.imageHeaderSkeleton = imageHeaderSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffBlockHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent"; without a parent the
    // layout would not be attached, and bind would have no container to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tariff_block_header_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTariffBlockHeaderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, so the code after it runs only for a
    // missing view, with id naming that view.
    missingId: {
      id = R.id.image_additional;
      ImageView imageAdditional = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditional == null) {
        break missingId;
      }

      id = R.id.image_header_skeleton;
      ImageView imageHeaderSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderSkeleton == null) {
        break missingId;
      }

      return new ViewTariffBlockHeaderSkeletonBinding(rootView, imageAdditional,
          imageHeaderSkeleton);
    }
    // getResourceName turns the numeric id into the readable package:id/name form, so the message
    // names the missing view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
