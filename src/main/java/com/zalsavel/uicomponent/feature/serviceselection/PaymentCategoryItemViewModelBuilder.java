/*
 * Declares the chainable setters used to configure a payment category row before it is added to an
 * Epoxy controller; PaymentCategoryItemViewModel_ implements it and returns itself from each call.
 * The id overloads feed Epoxy's item identity, the four listener setters hook bind, unbind and
 * visibility events typed with that model and PaymentCategoryItemView, and category supplies the
 * data the row shows. Setter order does not matter, but category must be set before the model is
 * added.
 */
package com.zalsavel.uicomponent.feature.serviceselection;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface PaymentCategoryItemViewModelBuilder {

  PaymentCategoryItemViewModelBuilder id(long id);

  PaymentCategoryItemViewModelBuilder id(long id1, long id2);

  PaymentCategoryItemViewModelBuilder id(@Nullable CharSequence key);

  PaymentCategoryItemViewModelBuilder id(@Nullable CharSequence key, long id);

  PaymentCategoryItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  PaymentCategoryItemViewModelBuilder id(@Nullable Number... ids);

  PaymentCategoryItemViewModelBuilder onBind(
      OnModelBoundListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelBoundListener
  );

  PaymentCategoryItemViewModelBuilder onUnbind(OnModelUnboundListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelUnboundListener);

  PaymentCategoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelVisibilityStateChangedListener
  );

  PaymentCategoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentCategoryItemViewModel_, PaymentCategoryItemView> onModelVisibilityChangedListener
  );

  /**
   * Required and non-null; the implementation throws IllegalArgumentException on null and refuses
   * to be added to a controller without it.
   */
  PaymentCategoryItemViewModelBuilder category(@NotNull ServiceCategoryUiEntity.Payment category);

  /**
   * Null is allowed here and is handed to the view as is on bind.
   */
  PaymentCategoryItemViewModelBuilder onClickListener(@org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  PaymentCategoryItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
