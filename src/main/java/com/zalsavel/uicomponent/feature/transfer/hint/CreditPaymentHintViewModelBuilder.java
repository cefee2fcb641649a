/*
 * Declares the chainable setters for configuring a list item that shows a credit payment hint.
 * Every setter returns the builder, so calls can be chained in one expression. The calls cover the
 * item's identity, its bind, unbind and visibility callbacks, its span size, a Money click
 * callback, and the required state to render.
 */
package com.zalsavel.uicomponent.feature.transfer.hint;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.money.Money;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreditPaymentHintViewModelBuilder {
  /**
   * Each id overload gives the item the identity that Epoxy uses to match models across rebuilds,
   * so a model needs only one of them.
   */
  CreditPaymentHintViewModelBuilder id(long id);

  CreditPaymentHintViewModelBuilder id(long id1, long id2);

  CreditPaymentHintViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CreditPaymentHintViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The first key and every entry of otherKeys together form a single identity for the item.
   */
  CreditPaymentHintViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  CreditPaymentHintViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  CreditPaymentHintViewModelBuilder onBind(
      OnModelBoundListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onModelBoundListener
  );

  CreditPaymentHintViewModelBuilder onUnbind(
      OnModelUnboundListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onModelUnboundListener
  );

  CreditPaymentHintViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onModelVisibilityChangedListener
  );

  CreditPaymentHintViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditPaymentHintViewModel_, CreditPaymentHintView> onModelVisibilityStateChangedListener
  );

  CreditPaymentHintViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The callback receives a Money value and may be null, which leaves the view with no click
   * callback.
   */
  CreditPaymentHintViewModelBuilder clickListener(
      @Nullable Function1<? super Money, Unit> clickListener);

  /**
   * The implementing model rejects a null value, and it throws when added to a controller if this
   * was never called.
   */
  CreditPaymentHintViewModelBuilder data(@NotNull CreditPaymentHintState data);
}
