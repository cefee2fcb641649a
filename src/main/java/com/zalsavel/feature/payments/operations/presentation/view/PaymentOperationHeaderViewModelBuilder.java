/*
 * Declares the chainable setters for a payment-operation header row in an Epoxy list: identity
 * through the id overloads, grid width through spanSizeOverride, the header text through title,
 * and lifecycle callbacks through the bind and visibility listeners. Each setter returns the
 * builder so configuration can be written as one chain, and PaymentOperationHeaderViewModel_ is
 * the class that stores these values.
 */
package com.zalsavel.feature.payments.operations.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public interface PaymentOperationHeaderViewModelBuilder {
  PaymentOperationHeaderViewModelBuilder id(long id);

  PaymentOperationHeaderViewModelBuilder id(long id1, long id2);

  /**
   * Every id overload feeds the same Epoxy model id, which must stay stable and unique among
   * models in one controller so diffing can match rows across updates.
   */
  PaymentOperationHeaderViewModelBuilder id(@Nullable CharSequence key);

  PaymentOperationHeaderViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  PaymentOperationHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  PaymentOperationHeaderViewModelBuilder id(@Nullable Number... ids);

  PaymentOperationHeaderViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * title has no default, and a model added to a controller without it is rejected.
   */
  PaymentOperationHeaderViewModelBuilder title(@NotNull String titleText);

  PaymentOperationHeaderViewModelBuilder onBind(
      OnModelBoundListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelBoundListener);

  PaymentOperationHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelUnboundListener);

  PaymentOperationHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelVisibilityStateChangedListener);

  PaymentOperationHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentOperationHeaderViewModel_, PaymentOperationHeaderView> onModelVisibilityChangedListener);
}
