/*
 * Gives typed access to a layout whose views are inflated directly into a caller-supplied parent,
 * so the parent itself is stored as the root. inflate attaches the layout's contents to the parent
 * and passes the parent to bind. bind looks up the one required image child by ID and throws a
 * NullPointerException naming that ID's resource if the child is absent.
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

public final class LayoutBankProductInfoBlockSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageSkeleton;

  private LayoutBankProductInfoBlockSkeletonBinding(@NonNull View rootView,
      @NonNull ImageView imageSkeleton) {
    this.rootView = rootView;
    this.imageSkeleton = imageSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankProductInfoBlockSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imageSkeleton = ViewBindings.findChildViewById(rootView, R.id.image_skeleton);
      if (imageSkeleton == null) {
        id = R.id.image_skeleton;
        break missingId;
      }

      return new LayoutBankProductInfoBlockSkeletonBinding(rootView, imageSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBankProductInfoBlockSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, the inflater adds the views to parent, which is why
    // bind searches parent instead of a separate inflated view.
    inflater.inflate(R.layout.layout_bank_product_info_block_skeleton, parent);
    return bind(parent);
  }
}
