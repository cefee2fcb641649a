/*
 * Declares the chainable setters that configure one indicator row model before it is added to an
 * Epoxy controller. Each method returns the builder, so calls can be strung together, while the
 * implementing model class holds the state. Only progress is required: the model fails when it is
 * added if progress was never set. Index, connectorVisible and onActionClicked keep their defaults
 * unless set.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyConditionsDetailIndicatorItemViewModelBuilder {
  /**
   * The id overloads give the row an identity that Epoxy uses to pair an old model with its
   * replacement when diffing one build against the next.
   */
  LoyaltyConditionsDetailIndicatorItemViewModelBuilder id(long id);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder id(long id1, long id2);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder id(@Nullable Number... ids);

  /**
   * The four listener hooks receive the model and its view. When models are compared, only whether
   * each hook is set counts, not which listener it is.
   */
  LoyaltyConditionsDetailIndicatorItemViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsDetailIndicatorItemViewModel_, LoyaltyConditionsDetailIndicatorItemView> listener);

  /**
   * Progress must be non-null and given before the model is added. The implementation throws
   * IllegalArgumentException on null, and its addTo throws IllegalStateException if progress was
   * skipped.
   */
  LoyaltyConditionsDetailIndicatorItemViewModelBuilder progress(
      @NotNull LoyaltyProgressUiEntity progress);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder index(int index);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder connectorVisible(boolean connectorVisible);

  LoyaltyConditionsDetailIndicatorItemViewModelBuilder onActionClicked(
      @org.jetbrains.annotations.Nullable Function1<? super LoyaltyProgressUiEntity, Unit> onActionClicked);

  /**
   * Replaces the model's own span size, which fills the whole row, with whatever the callback
   * returns.
   */
  LoyaltyConditionsDetailIndicatorItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
