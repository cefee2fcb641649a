/*
 * Declares the chainable setters that a list-building caller uses to configure a payment plan row.
 * Each method returns the builder, so calls can be chained. PaymentOperationsPlanViewModel_
 * implements it, and its date value must be set before the model is added.
 */
package com.zalsavel.feature.payments.operations.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.payments.operations.presentation.model.DateSelectionUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface PaymentOperationsPlanViewModelBuilder {
  /**
   * Every id overload sets the row's stable identity in a different form: numbers, char sequences,
   * or a key combined with a number.
   */
  PaymentOperationsPlanViewModelBuilder id(long id);

  PaymentOperationsPlanViewModelBuilder id(long id1, long id2);

  PaymentOperationsPlanViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PaymentOperationsPlanViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  PaymentOperationsPlanViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  PaymentOperationsPlanViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * @param listener The callback to call when the model is bound.
   */
  PaymentOperationsPlanViewModelBuilder onBind(
      OnModelBoundListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener);

  /**
   * @param listener The callback to call when the model is unbound.
   */
  PaymentOperationsPlanViewModelBuilder onUnbind(
      OnModelUnboundListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener);

  /**
   * @param listener The callback to call when the model's visibility changes.
   */
  PaymentOperationsPlanViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener);

  /**
   * @param listener The callback to call when the model's visibility state changes.
   */
  PaymentOperationsPlanViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOperationsPlanViewModel_, PaymentOperationsPlanView> listener);

  /**
   * Lets the caller replace the span size. Without it, the row spans the full width.
   */
  PaymentOperationsPlanViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: the implementation throws on null, and addTo fails if this setter was never called.
   */
  PaymentOperationsPlanViewModelBuilder date(@NotNull DateSelectionUi.Day date);

  /**
   * Optional callback for the autopayment action. Passing null removes it from the view on the
   * next bind.
   */
  PaymentOperationsPlanViewModelBuilder planAutopaymentListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> planAutopaymentListener);
}
