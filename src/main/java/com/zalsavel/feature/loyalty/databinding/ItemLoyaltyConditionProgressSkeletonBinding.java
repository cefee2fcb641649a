/*
 * Binds the single skeleton image of the condition progress skeleton layout. inflate adds the
 * layout's views into a required parent and binds that parent as the root; bind returns a binding
 * only when image_skeleton is found beneath the root and otherwise throws naming it.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

/**
 * 类型安全地持有对'item_loyalty_condition_progress_skeleton.xml'中布局资源所声明的所有视图的直接引用。
 */
public final class ItemLoyaltyConditionProgressSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageSkeleton;

  private ItemLoyaltyConditionProgressSkeletonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageSkeleton) {
    this.rootView = rootView;
    this.imageSkeleton = imageSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyConditionProgressSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here because the views are inflated directly into it and it is
    // then the object bound.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_loyalty_condition_progress_skeleton, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLoyaltyConditionProgressSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup the labeled block keeps the same shape: a missing image_skeleton breaks
    // to the throw below.
    missingId: {
      id = R.id.image_skeleton;
      AppCompatImageView imageSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeleton == null) {
        break missingId;
      }

      return new ItemLoyaltyConditionProgressSkeletonBinding(rootView, imageSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
