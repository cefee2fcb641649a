/*
 * Chainable builder contract for ExchangeRatesSlideViewNewDesignModel_, the Epoxy model of a slide
 * backed by ExchangeRatesSlideViewNewDesign. Method for method it mirrors
 * ExchangeRatesSlideViewModelBuilder: the same id overloads, listener hooks, span-size override,
 * rate list and two click callbacks. The only difference is the model and view types its listeners
 * receive, so a controller can fill either slide with the same chain of calls. Each method returns
 * this builder type.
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
 * A builder interface to generate {@link ExchangeRatesSlideViewNewDesignModel_} models.
 */
public interface ExchangeRatesSlideViewNewDesignModelBuilder {
  /**
   * Id overloads take numbers, text or both to set the model's Epoxy id.
   */
  ExchangeRatesSlideViewNewDesignModelBuilder id(long id);

  ExchangeRatesSlideViewNewDesignModelBuilder id(long id1, long id2);

  ExchangeRatesSlideViewNewDesignModelBuilder id(@Nullable CharSequence key);

  ExchangeRatesSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, long id2);

  ExchangeRatesSlideViewNewDesignModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ExchangeRatesSlideViewNewDesignModelBuilder id(@Nullable Number... ids);

  /**
   * Listener hooks are typed to this model and view pair, so a listener written for the other
   * slide's model type is not accepted here.
   */
  ExchangeRatesSlideViewNewDesignModelBuilder onBind(
      OnModelBoundListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> onModelBoundListener
  );

  ExchangeRatesSlideViewNewDesignModelBuilder onUnbind(
      OnModelUnboundListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> onModelUnboundListener
  );

  ExchangeRatesSlideViewNewDesignModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> onModelVisibilityStateChangedListener
  );

  ExchangeRatesSlideViewNewDesignModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRatesSlideViewNewDesignModel_, ExchangeRatesSlideViewNewDesign> onModelVisibilityChangedListener
  );

  ExchangeRatesSlideViewNewDesignModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The rate list is marked not-null, while the two click callbacks below accept null to mean no
   * handler.
   */
  ExchangeRatesSlideViewNewDesignModelBuilder exchangeRates(
      @NotNull List<ExchangeRate> exchangeRates);

  ExchangeRatesSlideViewNewDesignModelBuilder onExchangeRatesClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> onExchangeRatesClick);

  ExchangeRatesSlideViewNewDesignModelBuilder onExchangeMoneyClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> onExchangeMoneyClick);
}
