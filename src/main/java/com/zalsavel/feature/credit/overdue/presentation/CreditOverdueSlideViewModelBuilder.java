/*
 * Declares the chained setters used to configure an overdue-credit slide model before it is added
 * to an Epoxy controller; each returns the builder so calls can be strung together. Besides the
 * two data properties, a credit entity and an optional pay-off-debt click callback, it exposes
 * Epoxy's usual id overloads, lifecycle listeners and span-size override.
 */
package com.zalsavel.feature.credit.overdue.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface CreditOverdueSlideViewModelBuilder {
  /**
   * Required: the implementing model throws on null here and refuses to be added to a controller
   * until this has been called.
   */
  CreditOverdueSlideViewModelBuilder credit(@NotNull CreditOverdueUiEntity credit);

  /**
   * Optional: null is accepted and replaces any callback set earlier.
   */
  CreditOverdueSlideViewModelBuilder onPayOffDebtClick(@org.jetbrains.annotations.Nullable Function0<Unit> onPayOffDebtClick);

  /**
   * Any one of these id overloads gives the model the stable identity Epoxy uses to match items
   * between builds; the varargs forms combine several keys or numbers into one id.
   */
  CreditOverdueSlideViewModelBuilder id(long id);

  CreditOverdueSlideViewModelBuilder id(long id1, long id2);

  CreditOverdueSlideViewModelBuilder id(@Nullable CharSequence key);

  CreditOverdueSlideViewModelBuilder id(@Nullable CharSequence key, long id);

  CreditOverdueSlideViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CreditOverdueSlideViewModelBuilder id(@Nullable Number... ids);

  CreditOverdueSlideViewModelBuilder onBind(
      OnModelBoundListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener);

  CreditOverdueSlideViewModelBuilder onUnbind(
      OnModelUnboundListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener);

  CreditOverdueSlideViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener);

  CreditOverdueSlideViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener);

  CreditOverdueSlideViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
