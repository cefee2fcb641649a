/*
 * Binds the insurance skeleton layout and exposes its four image views as fields. inflate puts the
 * layout's views into the given parent and binds on that parent, so the parent is the root. bind
 * finds all four images in a fixed order and throws naming the first one absent.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.insurance.R;

import java.util.Objects;

public final class ViewInsuranceSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageInsuranceDescriptionPart1Skeleton;

  @NonNull
  public final ImageView imageInsuranceDescriptionPart2Skeleton;

  @NonNull
  public final ImageView imageInsuranceImageSkeleton;

  @NonNull
  public final ImageView imageInsuranceTitleSkeleton;

  /**
   * Private, so bind is the only caller and any instance is known to hold all four images.
   */
  private ViewInsuranceSkeletonBinding(@NonNull View rootView,
      @NonNull ImageView imageInsuranceDescriptionPart1Skeleton,
      @NonNull ImageView imageInsuranceDescriptionPart2Skeleton,
      @NonNull ImageView imageInsuranceImageSkeleton,
      @NonNull ImageView imageInsuranceTitleSkeleton) {
    this.rootView = rootView;
    this.imageInsuranceDescriptionPart1Skeleton = imageInsuranceDescriptionPart1Skeleton;
    this.imageInsuranceDescriptionPart2Skeleton = imageInsuranceDescriptionPart2Skeleton;
    this.imageInsuranceImageSkeleton = imageInsuranceImageSkeleton;
    this.imageInsuranceTitleSkeleton = imageInsuranceTitleSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be given because the views are inflated into it; a null parent throws with the
    // message parent.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so inflating twice into one parent adds two sets.
    inflater.inflate(R.layout.view_insurance_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go part 1, part 2, image, then title, and the error path reports in that order; for
    // example, with both part 2 and title missing, the message names part 2.
    missingId: {
      id = R.id.image_insurance_description_part_1_skeleton;
      ImageView imageInsuranceDescriptionPart1Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageInsuranceDescriptionPart1Skeleton == null) {
        break missingId;
      }

      id = R.id.image_insurance_description_part_2_skeleton;
      ImageView imageInsuranceDescriptionPart2Skeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageInsuranceDescriptionPart2Skeleton == null) {
        break missingId;
      }

      id = R.id.image_insurance_image_skeleton;
      ImageView imageInsuranceImageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageInsuranceImageSkeleton == null) {
        break missingId;
      }

      id = R.id.image_insurance_title_skeleton;
      ImageView imageInsuranceTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageInsuranceTitleSkeleton == null) {
        break missingId;
      }

      // The binding keeps rootView as given rather than a view of its own.
      return new ViewInsuranceSkeletonBinding(rootView, imageInsuranceDescriptionPart1Skeleton,
          imageInsuranceDescriptionPart2Skeleton, imageInsuranceImageSkeleton,
          imageInsuranceTitleSkeleton);
    }
    // Only a break reaches here, so id is the first skeleton image that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
