/*
 * Declares the chained setters that configure a model showing one MoneyOperationItemView, each
 * returning the builder so calls can be linked. The row takes a MoneyOperationUiEntity marked not
 * null and an optional no-argument click callback. The remaining setters attach bind, unbind and
 * visibility listeners, a span size override and an identity, each typed to
 * MoneyOperationItemViewModel_ and its view.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.moneyoperations.list.presentation.model.MoneyOperationUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MoneyOperationItemViewModelBuilder {
  /**
   * Annotated not null, so callers are expected to pass an entity.
   */
  MoneyOperationItemViewModelBuilder operation(@NotNull MoneyOperationUiEntity operation);

  /**
   * Takes a Kotlin function with no arguments that returns Unit; the annotation allows null.
   */
  MoneyOperationItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  MoneyOperationItemViewModelBuilder onBind(
      OnModelBoundListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onModelBoundListener);

  MoneyOperationItemViewModelBuilder onUnbind(
      OnModelUnboundListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onModelUnboundListener);

  MoneyOperationItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onModelVisibilityStateChangedListener);

  MoneyOperationItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationItemViewModel_, MoneyOperationItemView> onModelVisibilityChangedListener);

  /**
   * The callback may be null, per its annotation.
   */
  MoneyOperationItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The overloads build the model's identity from longs, strings or a mix of both.
   */
  MoneyOperationItemViewModelBuilder id(long id);

  MoneyOperationItemViewModelBuilder id(long id1, long id2);

  MoneyOperationItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  MoneyOperationItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

  MoneyOperationItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  MoneyOperationItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
