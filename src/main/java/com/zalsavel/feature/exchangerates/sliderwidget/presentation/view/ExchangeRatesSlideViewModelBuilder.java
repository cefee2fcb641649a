/*
 * Chainable builder contract for ExchangeRatesSlideViewModel_, the Epoxy model of one
 * exchange-rates slide; every method returns the builder, so calls can be strung together while a
 * controller builds its models. It groups the Epoxy id overloads, four bind and visibility
 * listener hooks, a span-size override, and the slide's own attributes: a rate list and two click
 * callbacks. Only exchangeRates is required, because the model's addTo throws if it was never
 * called.
 */
package com.zalsavel.feature.exchangerates.sliderwidget.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.exchangerate.ExchangeRate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to generate {@link ExchangeRatesSlideViewModel_} models.
 */
public interface ExchangeRatesSlideViewModelBuilder {
  /**
   * Each id overload sets the model's Epoxy id from numbers, text or a mix of both.
   */
  ExchangeRatesSlideViewModelBuilder id(long id);

  ExchangeRatesSlideViewModelBuilder id(long id1, long id2);

  ExchangeRatesSlideViewModelBuilder id(@Nullable CharSequence key);

  ExchangeRatesSlideViewModelBuilder id(@Nullable CharSequence key, long id2);

  ExchangeRatesSlideViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ExchangeRatesSlideViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener hooks receive the model and the ExchangeRatesSlideView it is bound to.
   */
  ExchangeRatesSlideViewModelBuilder onBind(
      OnModelBoundListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelBoundListener
  );

  ExchangeRatesSlideViewModelBuilder onUnbind(
      OnModelUnboundListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelUnboundListener
  );

  ExchangeRatesSlideViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelVisibilityStateChangedListener
  );

  ExchangeRatesSlideViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRatesSlideViewModel_, ExchangeRatesSlideView> onModelVisibilityChangedListener
  );

  ExchangeRatesSlideViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required; the model rejects null with IllegalArgumentException.
   */
  ExchangeRatesSlideViewModelBuilder exchangeRates(@NotNull List<ExchangeRate> exchangeRates);

  /**
   * Optional; passing null leaves the slide without that click handler.
   */
  ExchangeRatesSlideViewModelBuilder onExchangeRatesClick(@org.jetbrains.annotations.Nullable Function0<Unit> onExchangeRatesClick);

  ExchangeRatesSlideViewModelBuilder onExchangeMoneyClick(@org.jetbrains.annotations.Nullable Function0<Unit> onExchangeMoneyClick);
}
