package com.zalsavel.uicomponent.feature.currencyexchange;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder for methods of CurrencyRateItemViewModel_.
 */
public interface CurrencyRateItemViewModelBuilder {

  /**
   * Each id overload sets the item's stable ID and returns the builder so calls can be chained.
   * Equal IDs mark the same item across updates.
   */
  CurrencyRateItemViewModelBuilder id(long id);

  /**
   * Two longs are combined into one ID.
   */
  CurrencyRateItemViewModelBuilder id(long id1, long id2);

  /**
   * A text key is turned into the numeric ID, so equal keys give equal IDs.
   */
  CurrencyRateItemViewModelBuilder id(@Nullable CharSequence key);

  CurrencyRateItemViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * All the text parts together form the key.
   */
  CurrencyRateItemViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

  /**
   * All the numbers together form the key.
   */
  CurrencyRateItemViewModelBuilder id(@Nullable Number... id);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CurrencyRateItemViewModelBuilder onBind(
      OnModelBoundListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CurrencyRateItemViewModelBuilder onUnbind(
      OnModelUnboundListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CurrencyRateItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener);

  /**
   * Add a model observer on the model to get a callback when the model is bound, unbound or it's view becomes visible or hidden.
   */
  CurrencyRateItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CurrencyRateItemViewModel_, CurrencyRateItemView> listener);

  /**
   * @param rateInfo The {@link RateInfoUiEntity} object representing the currency rate info to be displayed.
   */
  CurrencyRateItemViewModelBuilder rateInfo(@NotNull RateInfoUiEntity rateInfo);

  /**
   * @param spanSizeCallback A callback that will return the span size for the model when it's bound to a com.airbnb.epoxy.GridLayoutManager.
   */
  CurrencyRateItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
