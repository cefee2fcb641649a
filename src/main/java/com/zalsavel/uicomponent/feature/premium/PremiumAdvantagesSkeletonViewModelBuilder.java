/*
 * Declares the chainable setters a caller uses to configure a full-width placeholder list model:
 * bind, unbind and visibility listeners, two display flags, an identity and a span-size callback.
 * Every method returns the builder, so settings can be strung together in one expression.
 * PremiumAdvantagesSkeletonViewModel_ implements it and returns itself from each call.
 */
package com.zalsavel.uicomponent.feature.premium;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PremiumAdvantagesSkeletonViewModelBuilder {

  PremiumAdvantagesSkeletonViewModelBuilder onBind(
      OnModelBoundListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener);

  PremiumAdvantagesSkeletonViewModelBuilder onUnbind(
      OnModelUnboundListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener);

  PremiumAdvantagesSkeletonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener);

  PremiumAdvantagesSkeletonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumAdvantagesSkeletonViewModel_, PremiumAdvantagesSkeletonView> listener);

  /**
   * The two boolean flags are the only display settings; both start false and are pushed to the
   * view when it is bound.
   */
  PremiumAdvantagesSkeletonViewModelBuilder showSupport(boolean showSupport);

  PremiumAdvantagesSkeletonViewModelBuilder showAdvantagesHeader(boolean showAdvantagesHeader);

  /**
   * The id overloads give the model its stable identity in a controller; two models sharing an id
   * collide there.
   */
  PremiumAdvantagesSkeletonViewModelBuilder id(long id);

  PremiumAdvantagesSkeletonViewModelBuilder id(long id1, long id2);

  PremiumAdvantagesSkeletonViewModelBuilder id(@Nullable CharSequence key);

  PremiumAdvantagesSkeletonViewModelBuilder id(@Nullable CharSequence key, long id);

  PremiumAdvantagesSkeletonViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PremiumAdvantagesSkeletonViewModelBuilder id(@Nullable Number... ids);

  PremiumAdvantagesSkeletonViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
