/*
 * Declares the chainable setup calls for the partner showcase's skeleton model: ways to set an id,
 * a span override, an optional margin and the four lifecycle listeners. Each call returns the
 * builder so calls can be chained. PartnersSkeletonViewModel_ implements it and narrows each
 * return type to itself.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;

public interface PartnersSkeletonViewModelBuilder {
  PartnersSkeletonViewModelBuilder id(@Nullable Number... ids);

  PartnersSkeletonViewModelBuilder id(long key1, long key2);

  PartnersSkeletonViewModelBuilder id(@Nullable CharSequence key);

  PartnersSkeletonViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  PartnersSkeletonViewModelBuilder id(@Nullable CharSequence key, long id);

  PartnersSkeletonViewModelBuilder id(long id);

  PartnersSkeletonViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only content setting; it accepts null, which is also the default in
   * PartnersSkeletonViewModel_.
   */
  PartnersSkeletonViewModelBuilder margin(@org.jetbrains.annotations.Nullable ViewSpaces margin);

  /**
   * Listeners are typed to the concrete model and view, so a callback receives
   * PartnersSkeletonViewModel_ and PartnersSkeletonView without casting.
   */
  PartnersSkeletonViewModelBuilder onBind(
      OnModelBoundListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener);

  PartnersSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener);

  PartnersSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener);

  PartnersSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnersSkeletonViewModel_, PartnersSkeletonView> listener);
}
