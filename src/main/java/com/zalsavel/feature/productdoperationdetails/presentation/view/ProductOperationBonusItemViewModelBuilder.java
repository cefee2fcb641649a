/*
 * Chainable configuration methods for ProductOperationBonusItemViewModel_. They cover the Epoxy id
 * overloads, the four bind and visibility listeners, a span size override and the bonus value.
 * Each method returns the builder type, and the model class implements it by returning itself, so
 * calls can be chained in one expression.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.productdoperationdetails.presentation.model.BonusesUiEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link ProductOperationBonusItemViewModel_}.
 */
public interface ProductOperationBonusItemViewModelBuilder {

  /**
   * The id overloads give the model its identity for Epoxy's diffing; the values should stay
   * unique and stable within one controller build so items are matched across updates.
   */
  ProductOperationBonusItemViewModelBuilder id(long id);

  ProductOperationBonusItemViewModelBuilder id(long id1,
      long id2);

  ProductOperationBonusItemViewModelBuilder id(@Nullable CharSequence key);

  ProductOperationBonusItemViewModelBuilder id(@Nullable CharSequence key,
      long id);

  ProductOperationBonusItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ProductOperationBonusItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listeners are typed with both the model and the view, so a callback receives the exact model
   * and ProductOperationBonusItemView it concerns.
   */
  ProductOperationBonusItemViewModelBuilder onBind(
      OnModelBoundListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener);

  ProductOperationBonusItemViewModelBuilder onUnbind(
      OnModelUnboundListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener);

  ProductOperationBonusItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener);

  ProductOperationBonusItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductOperationBonusItemViewModel_, ProductOperationBonusItemView> listener);

  ProductOperationBonusItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The only required attribute: the model's addTo throws IllegalStateException if it was never
   * set, and the model's implementation rejects null with IllegalArgumentException.
   */
  ProductOperationBonusItemViewModelBuilder bonus(@NotNull BonusesUiEntity.Bonus value);
}
