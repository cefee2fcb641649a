/*
 * Declares the chainable setup calls for the model that shows an OpenAccumulationAutoPaymentView,
 * and each call returns the builder so calls can be chained. state takes a view state that must
 * not be null, and onChecked takes an optional Boolean callback. The other calls set Epoxy
 * listeners, ids and a span size callback.
 */
package com.zalsavel.feature.openaccumulation.presentation.open.view.autopayment;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface OpenAccumulationAutoPaymentViewModelBuilder {
  /**
   * Listener setters; each listener receives an OpenAccumulationAutoPaymentViewModel_ together
   * with its view.
   */
  OpenAccumulationAutoPaymentViewModelBuilder onBind(
      OnModelBoundListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener);

  OpenAccumulationAutoPaymentViewModelBuilder onUnbind(
      OnModelUnboundListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener);

  OpenAccumulationAutoPaymentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener);

  OpenAccumulationAutoPaymentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenAccumulationAutoPaymentViewModel_, OpenAccumulationAutoPaymentView> listener);

  /**
   * Required: OpenAccumulationAutoPaymentViewModel_ rejects null here, and its addTo throws if
   * state was never set.
   */
  OpenAccumulationAutoPaymentViewModelBuilder state(@NotNull OpenAccumulationAutoPaymentViewState state);

  /**
   * Null is allowed and leaves the view with no checked callback from the model.
   */
  OpenAccumulationAutoPaymentViewModelBuilder onChecked(
      @org.jetbrains.annotations.Nullable Function1<? super Boolean, Unit> checkedListener);

  /**
   * The id overloads set the Epoxy id from numbers, a key, several keys, or a key with a number.
   */
  OpenAccumulationAutoPaymentViewModelBuilder id(long id);

  OpenAccumulationAutoPaymentViewModelBuilder id(long id1, long id2);

  OpenAccumulationAutoPaymentViewModelBuilder id(@Nullable CharSequence key);

  OpenAccumulationAutoPaymentViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  OpenAccumulationAutoPaymentViewModelBuilder id(@Nullable CharSequence key, long id);

  OpenAccumulationAutoPaymentViewModelBuilder id(@Nullable Number... ids);

  /**
   * Passes a span size callback to the model.
   */
  OpenAccumulationAutoPaymentViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
