/*
 * Declares the chaining setters for the loyalty guide's loading-item model. These are the id
 * overloads, four lifecycle listener setters and a span size override. Each one returns the
 * builder, so calls can be strung together before the model is added to a controller.
 * LoyaltyGuideLoadingItemViewModel_ implements it and narrows every return type to itself.
 */
package com.zalsavel.feature.loyalty.presentation.views.guide;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.zalsavel.feature.loyalty.presentation.views.guide.LoyaltyGuideLoadingItemViewModel_} objects.
 */
public interface LoyaltyGuideLoadingItemViewModelBuilder {
  /**
   * The id overloads build the same model id from different inputs, such as one long, two longs, a
   * key with more keys or a number list. The id should stay the same across rebuilds so the list
   * can match this item to its earlier state.
   */
  LoyaltyGuideLoadingItemViewModelBuilder id(long id);

  LoyaltyGuideLoadingItemViewModelBuilder id(long id1, long id2);

  LoyaltyGuideLoadingItemViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyGuideLoadingItemViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyGuideLoadingItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LoyaltyGuideLoadingItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener setters take callbacks typed to the concrete model and view, so a callback receives
   * LoyaltyGuideLoadingItemViewModel_ rather than this interface.
   */
  LoyaltyGuideLoadingItemViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> listener);

  LoyaltyGuideLoadingItemViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> listener);

  LoyaltyGuideLoadingItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> listener);

  LoyaltyGuideLoadingItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyGuideLoadingItemViewModel_, LoyaltyGuideLoadingItemView> listener);

  /**
   * The annotation allows a null callback.
   */
  LoyaltyGuideLoadingItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
