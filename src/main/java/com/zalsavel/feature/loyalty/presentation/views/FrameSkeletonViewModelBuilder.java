/*
 * Declares the chained setters for configuring a skeleton frame list model. They cover ids, span
 * override, the bound, unbound and visibility listeners, and the display options: minimum height,
 * image, tint, background colour attribute and image offset. Each setter returns the builder, so
 * calls can be chained.
 */
package com.zalsavel.feature.loyalty.presentation.views;

import androidx.annotation.AttrRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public interface FrameSkeletonViewModelBuilder {
  FrameSkeletonViewModelBuilder id(long id);

  FrameSkeletonViewModelBuilder id(long id, long id2);

  FrameSkeletonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  FrameSkeletonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  FrameSkeletonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  FrameSkeletonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  FrameSkeletonViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle listeners receive a FrameSkeletonViewModel_ together with its FrameSkeletonView.
   */
  FrameSkeletonViewModelBuilder onBind(
      OnModelBoundListener<FrameSkeletonViewModel_, FrameSkeletonView> listener);

  FrameSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<FrameSkeletonViewModel_, FrameSkeletonView> listener);

  FrameSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FrameSkeletonViewModel_, FrameSkeletonView> listener);

  FrameSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FrameSkeletonViewModel_, FrameSkeletonView> listener);

  /**
   * The height is in dp and may be null.
   */
  FrameSkeletonViewModelBuilder minHeightDp(@Dimension @Nullable Integer minHeightDp);

  /**
   * Takes a primitive drawable id, so unlike the other display setters it cannot be given null.
   */
  FrameSkeletonViewModelBuilder imageResource(@DrawableRes int imageResourceId);

  /**
   * The tint is a theme attribute, not a colour value, and may be null.
   */
  FrameSkeletonViewModelBuilder imageTint(@AttrRes @Nullable Integer imageTintAttr);

  FrameSkeletonViewModelBuilder backgroundColorAttr(@AttrRes @Nullable Integer backgroundColorAttr);

  FrameSkeletonViewModelBuilder imageOffsetDp(@Nullable FrameSkeletonView.ImageOffsetDp imageOffsetDp);
}
