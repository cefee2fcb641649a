/*
 * Binds the partner skeleton placeholder images, for avatar, description and title, to a typed
 * holder. Unlike a detached layout, inflate adds the layout's views straight into the caller's
 * parent. It then binds that parent, so the holder's root is the parent view and not a new
 * container. Bind resolves the three images in order and throws with the resource name of the
 * first one it cannot find.
 */
package com.zalsavel.feature.cashbackfrompartners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.cashbackfrompartners.R;

import java.util.Objects;

public final class ViewPartnerSkeletonBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container bind receives; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imagePartnerAvatarSkeleton;

  @NonNull
  public final ImageView imagePartnerDescriptionSkeleton;

  @NonNull
  public final ImageView imagePartnerTitleSkeleton;

  private ViewPartnerSkeletonBinding(@NonNull View rootView,
      @NonNull ImageView imagePartnerAvatarSkeleton,
      @NonNull ImageView imagePartnerDescriptionSkeleton,
      @NonNull ImageView imagePartnerTitleSkeleton) {
    this.rootView = rootView;
    this.imagePartnerAvatarSkeleton = imagePartnerAvatarSkeleton;
    this.imagePartnerDescriptionSkeleton = imagePartnerDescriptionSkeleton;
    this.imagePartnerTitleSkeleton = imagePartnerTitleSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartnerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with a NullPointerException whose message is "parent", before
    // any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, since parent is non-null at this
    // point.
    inflater.inflate(R.layout.view_partner_skeleton, parent);
    // Binding the parent rather than the inflated result lets the lookups find the new children
    // among the parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewPartnerSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run avatar, then description, then title. If the description and title images are
      // both missing, the error names image_partner_description_skeleton.
      id = R.id.image_partner_avatar_skeleton;
      ImageView imagePartnerAvatarSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerAvatarSkeleton == null) {
        break missingId;
      }

      id = R.id.image_partner_description_skeleton;
      ImageView imagePartnerDescriptionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerDescriptionSkeleton == null) {
        break missingId;
      }

      id = R.id.image_partner_title_skeleton;
      ImageView imagePartnerTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imagePartnerTitleSkeleton == null) {
        break missingId;
      }

      // No cast is needed here, so any View that contains the three images can act as the root.
      return new ViewPartnerSkeletonBinding(rootView, imagePartnerAvatarSkeleton,
          imagePartnerDescriptionSkeleton, imagePartnerTitleSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
