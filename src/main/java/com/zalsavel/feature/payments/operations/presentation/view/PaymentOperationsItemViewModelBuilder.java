/*
 * Declares the chainable setters for a payment-operation list row in Epoxy: id overloads for a
 * stable identity, spanSizeOverride for grid width, operation for the PaymentOperationUi the row
 * shows, clickListener for a no-argument callback, and the bind, unbind and visibility listeners.
 * Each method returns the builder, so a whole row can be configured in one chain, and
 * PaymentOperationsItemViewModel_ is the class that implements it.
 */
package com.zalsavel.feature.payments.operations.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.payments.operations.presentation.model.PaymentOperationUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public interface PaymentOperationsItemViewModelBuilder {
  PaymentOperationsItemViewModelBuilder id(long id);

  PaymentOperationsItemViewModelBuilder id(long id1, long id2);

  PaymentOperationsItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PaymentOperationsItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  PaymentOperationsItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * All id overloads set the same Epoxy model id, which has to stay stable and unique per
   * controller for diffing to match rows between updates.
   */
  PaymentOperationsItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PaymentOperationsItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * operation is marked not-null, so each row must be given the operation it displays.
   */
  PaymentOperationsItemViewModelBuilder operation(@NotNull PaymentOperationUi operation);

  /**
   * Function0<Unit> is Kotlin's type for a callback that takes no arguments and returns nothing,
   * so Kotlin callers can pass a plain lambda; it is marked nullable, so null may be passed.
   */
  PaymentOperationsItemViewModelBuilder clickListener(@Nullable Function0<Unit> listener);

  PaymentOperationsItemViewModelBuilder onBind(
      OnModelBoundListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> onModelBoundListener);

  PaymentOperationsItemViewModelBuilder onUnbind(
      OnModelUnboundListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> onModelUnboundListener);

  PaymentOperationsItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> onModelVisibilityStateChangedListener);

  PaymentOperationsItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOperationsItemViewModel_, PaymentOperationsItemView> onModelVisibilityChangedListener);
}
