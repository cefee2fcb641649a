/*
 * Exposes the three skeleton image views of the view_tariff_plan_info_header_skeleton layout
 * through fields. inflate places the layout's views inside the given parent and binds to that
 * parent, which becomes the root. bind checks image_additional, image_header_skeleton and
 * image_value_skeleton in that order and either returns a complete binding or throws with the name
 * of the first missing view.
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

public final class ViewTariffPlanInfoHeaderSkeletonBinding implements ViewBinding {
  /**
   * The searched container; for instances from inflate it is the caller's parent and may hold
   * other children too.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageAdditional;

  @NonNull
  public final ImageView imageHeaderSkeleton;

  @NonNull
  public final ImageView imageValueSkeleton;

  /**
   * Private and reached only through bind, so every field is set from a successful lookup.
   */
  private ViewTariffPlanInfoHeaderSkeletonBinding(@NonNull View rootView,
      @NonNull ImageView imageAdditional, @NonNull ImageView imageHeaderSkeleton,
      @NonNull ImageView imageValueSkeleton) {
    this.rootView = rootView;
    this.imageAdditional = imageAdditional;
    this.imageHeaderSkeleton = imageHeaderSkeleton;
    this.imageValueSkeleton = imageValueSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffPlanInfoHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // The return value is not needed: with a non-null root the views are attached to parent, and
    // bind(parent) finds them there.
    inflater.inflate(R.layout.view_tariff_plan_info_header_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTariffPlanInfoHeaderSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to its own id; the constructor below runs only
    // when all three are found.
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

      id = R.id.image_value_skeleton;
      ImageView imageValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageValueSkeleton == null) {
        break missingId;
      }

      return new ViewTariffPlanInfoHeaderSkeletonBinding(rootView, imageAdditional,
          imageHeaderSkeleton, imageValueSkeleton);
    }
    // Example: if only image_value_skeleton is missing, the first two checks pass, id holds
    // R.id.image_value_skeleton, and the exception message gives its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
