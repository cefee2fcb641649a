/*
 * Declares the chained setters used to describe one ServiceInfoItemView row before it is put on
 * screen. Every method returns the builder, so the id, the lifecycle and visibility listeners, the
 * required service info entity and the span behaviour can all be set in one expression.
 * ServiceInfoItemViewModel_ implements it and narrows each return type to itself.
 */
package com.zalsavel.feature.transfercardtocard.presentation.extentions.uicomponent;

import com.zalsavel.feature.transfercardtocard.presentation.entity.ServiceInfoItemUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}s from {@link ServiceInfoItemView}.
 */
public interface ServiceInfoItemViewModelBuilder {

  ServiceInfoItemViewModelBuilder id(long id);

  ServiceInfoItemViewModelBuilder id(long id1, long id2);

  ServiceInfoItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ServiceInfoItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The first key and each later key are all annotated nullable, so callers may pass null for any
   * of them.
   */
  ServiceInfoItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

  ServiceInfoItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ServiceInfoItemViewModelBuilder onBind(
      com.airbnb.epoxy.OnModelBoundListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener
      );

  ServiceInfoItemViewModelBuilder onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener
      );

  ServiceInfoItemViewModelBuilder onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener
      );

  ServiceInfoItemViewModelBuilder onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ServiceInfoItemViewModel_, ServiceInfoItemView> listener
      );

  /**
   * Only content setter here and the only required one: the implementing model rejects null and
   * records the value as assigned, and adding a model to a controller without ever calling this
   * throws.
   */
  ServiceInfoItemViewModelBuilder serviceInfoItem(@NotNull ServiceInfoItemUiEntity serviceInfoItem);

  ServiceInfoItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
