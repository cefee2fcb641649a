/*
 * Declares the chainable configuration calls for a payment button item in an Epoxy list: button
 * state, text, click action, margins, mode, stable ids, span size and lifecycle listeners. Every
 * call returns the builder, so settings chain in one expression. PaymentButtonModel_ implements it
 * and narrows each return type to itself.
 */
package com.zalsavel.design.kit.components.buttons.payment;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.library.resources.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentButtonModelBuilder {
  PaymentButtonModelBuilder buttonEnabled(boolean buttonEnabled);

  /**
   * Text, margins and mode take non-null values. The implementing model rejects null and requires
   * all three before it can be added to a controller.
   */
  PaymentButtonModelBuilder buttonText(@NotNull TextResource buttonText);

  /**
   * The click action is optional; null is an accepted value and is passed on to the view as is.
   */
  PaymentButtonModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * The id overloads give the item a stable identity built from numbers, strings or combinations
   * of them.
   */
  PaymentButtonModelBuilder id(long id);

  PaymentButtonModelBuilder id(long id, long secondId);

  PaymentButtonModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  PaymentButtonModelBuilder id(@androidx.annotation.Nullable CharSequence id, long secondId);

  PaymentButtonModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherIds);

  PaymentButtonModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PaymentButtonModelBuilder margins(@NotNull Margins margins);

  PaymentButtonModelBuilder mode(@NotNull PaymentButtonMode mode);

  PaymentButtonModelBuilder onBind(
      OnModelBoundListener<PaymentButtonModel_, PaymentButton> onModelBoundListener);

  PaymentButtonModelBuilder onUnbind(
      OnModelUnboundListener<PaymentButtonModel_, PaymentButton> onModelUnboundListener);

  PaymentButtonModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentButtonModel_, PaymentButton> onModelVisibilityChangedListener);

  PaymentButtonModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentButtonModel_, PaymentButton> onModelVisibilityStateChangedListener);

  PaymentButtonModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
