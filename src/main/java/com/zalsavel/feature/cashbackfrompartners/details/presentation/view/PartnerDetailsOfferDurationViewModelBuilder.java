/*
 * Declares the chainable setters for the offer-duration row model: ids, a span override, the
 * required partner, and bind, unbind and visibility listeners typed to
 * PartnerDetailsOfferDurationViewModel_ and PartnerDetailsOfferDurationView. Each method returns
 * the builder, so calls can be chained in one expression inside an Epoxy controller.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity;

import org.jetbrains.annotations.NotNull;

public interface PartnerDetailsOfferDurationViewModelBuilder {
  PartnerDetailsOfferDurationViewModelBuilder id(long id);

  PartnerDetailsOfferDurationViewModelBuilder id(long id1, long id2);

  /**
   * The id overloads all set the model's Epoxy id from numbers, strings or a mix of both, and the
   * keys marked Nullable may be passed as null.
   */
  PartnerDetailsOfferDurationViewModelBuilder id(@Nullable CharSequence key);

  PartnerDetailsOfferDurationViewModelBuilder id(@Nullable CharSequence key1, long id1);

  PartnerDetailsOfferDurationViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PartnerDetailsOfferDurationViewModelBuilder id(@Nullable Number... keys);

  PartnerDetailsOfferDurationViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback layout);

  /**
   * partner must be set before the model is added to a controller, because the implementing model
   * throws on null here and again on add if it was never set.
   */
  PartnerDetailsOfferDurationViewModelBuilder partner(@NotNull PartnerUiEntity partner);
  PartnerDetailsOfferDurationViewModelBuilder onBind(
      OnModelBoundListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener);

  PartnerDetailsOfferDurationViewModelBuilder onUnbind(
      OnModelUnboundListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener);

  PartnerDetailsOfferDurationViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener);

  PartnerDetailsOfferDurationViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PartnerDetailsOfferDurationViewModel_, PartnerDetailsOfferDurationView> listener);
}
