/*
 * Declares the chainable setter contract for a list item model that shows one
 * InvestmentSubProduct. Each method sets one property and returns the builder, so the calls can be
 * chained in one expression. InvestmentSubProductItemViewModel_ implements it with its own type as
 * the return type, so chained calls on it keep that type.
 */
package com.zalsavel.feature.investment.refill.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The implementation requires only subProduct before the model is added to a controller. broker
 * and icon default to false, and clickListener defaults to null.
 */
public interface InvestmentSubProductItemViewModelBuilder {
  InvestmentSubProductItemViewModelBuilder broker(boolean broker);

  InvestmentSubProductItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  InvestmentSubProductItemViewModelBuilder icon(boolean icon);

  InvestmentSubProductItemViewModelBuilder id(long id);

  InvestmentSubProductItemViewModelBuilder id(long id1, long id2);

  /**
   * The id overloads give the item its stable identity in the list, and the key-based ones let a
   * textual key serve as that identity.
   */
  InvestmentSubProductItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  InvestmentSubProductItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  InvestmentSubProductItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  InvestmentSubProductItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The four listener setters attach callbacks that the implementation runs on bind, unbind and
   * visibility changes, passing each one both the model and its view.
   */
  InvestmentSubProductItemViewModelBuilder onBind(
      OnModelBoundListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener);

  InvestmentSubProductItemViewModelBuilder onUnbind(
      OnModelUnboundListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener);

  InvestmentSubProductItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener);

  InvestmentSubProductItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentSubProductItemViewModel_, InvestmentSubProductItemView> listener);

  InvestmentSubProductItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InvestmentSubProductItemViewModelBuilder subProduct(@NotNull InvestmentSubProduct subProduct);
}
