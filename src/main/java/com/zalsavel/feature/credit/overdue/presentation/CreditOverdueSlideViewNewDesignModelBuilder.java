/*
 * Declares the chained setters for the new-design overdue-credit slide model, matching the older
 * slide's builder but typed to CreditOverdueSlideViewNewDesignModel_ and its view. Every method
 * returns the builder so calls can be strung together before the model is added to an Epoxy
 * controller. It carries a credit entity, an optional pay-off-debt callback, Epoxy's id overloads,
 * lifecycle listeners and span-size override.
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

public interface CreditOverdueSlideViewNewDesignModelBuilder {
  /**
   * Declared not-null; a caller should supply a credit before the model is used.
   */
  CreditOverdueSlideViewNewDesignModelBuilder credit(@NotNull CreditOverdueUiEntity credit);

  /**
   * May be null, meaning no pay-off-debt callback is attached.
   */
  CreditOverdueSlideViewNewDesignModelBuilder onPayOffDebtClick(@org.jetbrains.annotations.Nullable Function0<Unit> onPayOffDebtClick);

  /**
   * Any one id overload gives the model the stable identity Epoxy uses to match items between
   * builds; the varargs forms combine several keys or numbers into one id.
   */
  CreditOverdueSlideViewNewDesignModelBuilder id(long id);

  CreditOverdueSlideViewNewDesignModelBuilder id(long id1, long id2);

  CreditOverdueSlideViewNewDesignModelBuilder id(@Nullable CharSequence key);

  CreditOverdueSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, long id);

  CreditOverdueSlideViewNewDesignModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  CreditOverdueSlideViewNewDesignModelBuilder id(@Nullable Number... ids);

  CreditOverdueSlideViewNewDesignModelBuilder onBind(
      OnModelBoundListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> listener);

  CreditOverdueSlideViewNewDesignModelBuilder onUnbind(
      OnModelUnboundListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> listener);

  CreditOverdueSlideViewNewDesignModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> listener);

  CreditOverdueSlideViewNewDesignModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> listener);

  CreditOverdueSlideViewNewDesignModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
