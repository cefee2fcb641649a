package com.zalsavel.feature.cardshowcase.presentation.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@link PaymentSystemItemViewModel_}.
 */
public interface PaymentSystemItemViewModelBuilder {
  /**
   * Add an ID to this model
   */
  PaymentSystemItemViewModelBuilder id(long id);

  /**
   * Add an ID to this model
   */
  PaymentSystemItemViewModelBuilder id(long id1, long id2);

  /**
   * Add an ID to this model
   */
  PaymentSystemItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Add an ID to this model
   */
  PaymentSystemItemViewModelBuilder id(@Nullable Number... arg0);

  /**
   * Add an ID to this model
   */
  PaymentSystemItemViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Add an ID to this model
   */
  PaymentSystemItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... arg1);

  /**
   * <b>Required</b>
   */
  PaymentSystemItemViewModelBuilder paymentSystem(@NonNull PromoCardPaymentSystemUiEntity paymentSystemEntity);

  /**
   * Optional. The model starts at false, and reset() returns it to false. Unlike paymentSystem,
   * leaving it unset does not make addTo fail. It takes part in equals and hashCode, so toggling
   * it marks the item as changed. When a model is rebound over an earlier one of the same type,
   * the view is updated only if this flag differs.
   */
  PaymentSystemItemViewModelBuilder isSelected(boolean isSelected);

  /**
   * Default: {@code null}
   */
  PaymentSystemItemViewModelBuilder onClickedListener(@org.jetbrains.annotations.Nullable Function1<? super PromoCardPaymentSystemUiEntity, Unit> onClicked);

  /**
   * Set a hook that will be called when this model is bound.
   */
  PaymentSystemItemViewModelBuilder onBind(OnModelBoundListener<PaymentSystemItemViewModel_, PaymentSystemItemView> listener);

  /**
   * Set a hook that will be called when this model is unbound.
   */
  PaymentSystemItemViewModelBuilder onUnbind(OnModelUnboundListener<PaymentSystemItemViewModel_, PaymentSystemItemView> listener);

  /**
   * Set a hook that will be called when the visible part of this model changes.
   */
  PaymentSystemItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentSystemItemViewModel_, PaymentSystemItemView> listener);

  /**
   * Set a hook that will be called when the visibility state of this model changes.
   */
  PaymentSystemItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentSystemItemViewModel_, PaymentSystemItemView> listener);

  /**
   * Override the generated getSpanSize method by providing your own logic.
   */
  PaymentSystemItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
