/*
 * Declares the chained setters a caller uses to fill in a card-limit header model; each returns
 * the builder, so a row can be set up in one expression. data must be set before the model is
 * added to a controller, while the expand callback and the listeners are optional.
 */
package com.zalsavel.feature.cardlimits.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to set properties on a CardLimitHeaderViewModel_
 * model.
 */
public interface CardLimitHeaderViewModelBuilder {

  /**
   * The id overloads give the row a stable identity built from numbers, strings or both.
   */
  CardLimitHeaderViewModelBuilder id(long id);

  CardLimitHeaderViewModelBuilder id(long id1, long id2);

  CardLimitHeaderViewModelBuilder id(@Nullable CharSequence key);

  CardLimitHeaderViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CardLimitHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  CardLimitHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Passing null leaves the header with no expand action.
   */
  CardLimitHeaderViewModelBuilder onExpandListener(@Nullable Function0<Unit> onExpandListener);

  /**
   * The entity given here is what the header shows; the model rejects null.
   */
  CardLimitHeaderViewModelBuilder data(@NotNull CardLimitUiEntity data);

  CardLimitHeaderViewModelBuilder onBind(
      OnModelBoundListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener);

  CardLimitHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener);

  CardLimitHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener);

  CardLimitHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardLimitHeaderViewModel_, CardLimitHeaderView> listener);

  CardLimitHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
