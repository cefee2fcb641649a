/*
 * Builder contract for the new-design header model, listing the chainable setters that
 * ExchangeRatesHeaderViewNewDesignModel_ implements: ids, lifecycle and visibility listeners, the
 * span override and the title. Each method returns the builder so calls can be chained. Any of the
 * four title variants satisfies the title that the model requires before it can be added to a
 * controller.
 */
package com.zalsavel.feature.exchangerates.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public interface ExchangeRatesHeaderViewNewDesignModelBuilder {
  /**
   * The id overloads give alternative ways to form the model's id from numbers, strings or a mix
   * of both.
   */
  ExchangeRatesHeaderViewNewDesignModelBuilder id(long id);

  ExchangeRatesHeaderViewNewDesignModelBuilder id(long id1, long id2);

  ExchangeRatesHeaderViewNewDesignModelBuilder id(@Nullable CharSequence key);

  ExchangeRatesHeaderViewNewDesignModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ExchangeRatesHeaderViewNewDesignModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  ExchangeRatesHeaderViewNewDesignModelBuilder id(@Nullable Number... ids);

  ExchangeRatesHeaderViewNewDesignModelBuilder onBind(
      OnModelBoundListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener);

  ExchangeRatesHeaderViewNewDesignModelBuilder onUnbind(
      OnModelUnboundListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener);

  ExchangeRatesHeaderViewNewDesignModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener);

  ExchangeRatesHeaderViewNewDesignModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExchangeRatesHeaderViewNewDesignModel_, ExchangeRatesHeaderViewNewDesign> listener);

  /**
   * A null callback is allowed, as the annotation marks.
   */
  ExchangeRatesHeaderViewNewDesignModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The text form is checked for null at runtime by the implementing model.
   */
  ExchangeRatesHeaderViewNewDesignModelBuilder title(@NonNull CharSequence title);

  ExchangeRatesHeaderViewNewDesignModelBuilder title(@StringRes int arg0);

  ExchangeRatesHeaderViewNewDesignModelBuilder title(@StringRes int arg0,
      Object... formatArgsVarArgs);

  /**
   * arg0 names a plural resource and arg1 the quantity that picks its form. The varargs fill
   * format placeholders.
   */
  ExchangeRatesHeaderViewNewDesignModelBuilder titleQuantityRes(@PluralsRes int arg0, int arg1,
      Object... formatArgsVarArgs);
}
