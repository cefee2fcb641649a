/*
 * Declares the chained setters used to configure one exchange-rate row model: span size, bind,
 * unbind and visibility listeners, the stable-id overloads and the exchange rate itself.
 * ExchangeRateViewModel_ implements it, and each method returns the builder so that calls can be
 * chained.
 */
package com.zalsavel.feature.exchangerates.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.exchangerate.ExchangeRate;

import org.jetbrains.annotations.NotNull;

/**
 * An interface to mirror all the setters in an EpoxyModel so that EpoxyModel builders can aggregate
 * all setters together
 */
public interface ExchangeRateViewModelBuilder {

  ExchangeRateViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ExchangeRateViewModelBuilder onBind(
      OnModelBoundListener<ExchangeRateViewModel_, ExchangeRateView> listener);

  ExchangeRateViewModelBuilder onUnbind(OnModelUnboundListener<ExchangeRateViewModel_, ExchangeRateView> listener);

  ExchangeRateViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRateViewModel_, ExchangeRateView> listener);

  ExchangeRateViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRateViewModel_, ExchangeRateView> listener);

  /**
   * Each id overload fixes the row's stable id from a different key shape, whether longs,
   * character keys or a mix of both.
   */
  ExchangeRateViewModelBuilder id(long id);

  ExchangeRateViewModelBuilder id(long id1,
                                  long id2);

  ExchangeRateViewModelBuilder id(@Nullable CharSequence key);

  ExchangeRateViewModelBuilder id(@Nullable CharSequence key,
                                  @Nullable CharSequence... otherKeys);

  ExchangeRateViewModelBuilder id(@Nullable CharSequence key,
                                  long id);

  ExchangeRateViewModelBuilder id(@Nullable Number... ids);

  /**
   * The one data setter here; the implementation rejects null and requires this call before the
   * model is added.
   */
  ExchangeRateViewModelBuilder exchangeRate(@NotNull ExchangeRate exchangeRate);

}
