package com.zalsavel.feature.autopayments.list.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for the autopayment row model. The autopayment is required: adding the model
 * to a controller without it throws. The click listener may be null.
 */
public interface AutopaymentItemViewModelBuilder {
  /**
   * Ids must be unique among the models built in one controller pass, because Epoxy matches rows
   * across updates by id.
   */
  AutopaymentItemViewModelBuilder id(long id);

  AutopaymentItemViewModelBuilder id(long id1, long id2);

  AutopaymentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  AutopaymentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

  AutopaymentItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... id2);

  /**
   * Several values given here are hashed into a single id. The same values in the same order
   * always give the same id.
   */
  AutopaymentItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The autopayment item to be rendered
   *
   * @param autopayment the new value
   * @return The builder to chain more calls onto
   */
  AutopaymentItemViewModelBuilder autopayment(@NotNull AutopaymentItemUiEntity autopayment);

  /**
   * Defines whether this item can be dragged
   *
   * @param draggable the new value
   * @return The builder to chain more calls onto
   */
  AutopaymentItemViewModelBuilder isDraggable(boolean draggable);

  /**
   * Click listener
   *
   * @param clickListener the new value
   * @return The builder to chain more calls onto
   */
  AutopaymentItemViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  /**
   * Set a hook that will be called when this model is bound to a view.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentItemViewModelBuilder onBind(
      OnModelBoundListener<AutopaymentItemViewModel_, AutopaymentItemView> listener);

  /**
   * Set a hook that will be called when this model is unbound from a view.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentItemViewModelBuilder onUnbind(
      OnModelUnboundListener<AutopaymentItemViewModel_, AutopaymentItemView> listener);

  /**
   * Set a hook that will be called when the visible part of this model's view changes.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutopaymentItemViewModel_, AutopaymentItemView> listener);

  /**
   * Set a hook that will be called when the visibility state of this model's view changes.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutopaymentItemViewModel_, AutopaymentItemView> listener
      );

  /**
   * When set, this callback's answer replaces the model's own span size, which otherwise always
   * fills the whole row.
   */
  AutopaymentItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
