package com.zalsavel.feature.autopayments.list.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable setters for the quick-action model of an autopayment. The click callback receives the
 * autopayment entity and may be null.
 */
public interface AutopaymentQuickActionViewModelBuilder {
  /**
   * Ids must be unique among the models built in one controller pass, because Epoxy matches rows
   * across updates by id.
   */
  AutopaymentQuickActionViewModelBuilder id(long id);

  AutopaymentQuickActionViewModelBuilder id(long id1, long id2);

  AutopaymentQuickActionViewModelBuilder id(@Nullable CharSequence id);

  AutopaymentQuickActionViewModelBuilder id(@Nullable CharSequence id1, long id2);

  AutopaymentQuickActionViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  /**
   * Several values given here are hashed into a single id. The same values in the same order
   * always give the same id.
   */
  AutopaymentQuickActionViewModelBuilder id(@Nullable Number... ids);

  /**
   * The autopayment model to be displayed in the view
   *
   * @param autopayment the new value
   * @return The builder to chain more calls onto
   */
  AutopaymentQuickActionViewModelBuilder autopayment(@NotNull AutopaymentItemUiEntity autopayment);

  /**
   * Callback to be invoked when clicking on the autopayment item
   *
   * @param onAutopaymentClick the new value
   * @return The builder to chain more calls onto
   */
  AutopaymentQuickActionViewModelBuilder onAutopaymentClick(
      @org.jetbrains.annotations.Nullable Function1<? super AutopaymentItemUiEntity, Unit> onAutopaymentClick);

  /**
   * Set a hook that will be called when this model is bound to a view.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentQuickActionViewModelBuilder onBind(
      OnModelBoundListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener);

  /**
   * Set a hook that will be called when this model is unbound from a view.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentQuickActionViewModelBuilder onUnbind(
      OnModelUnboundListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener
      );

  /**
   * Set a hook that will be called when the visible part of this model's view changes.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentQuickActionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener
      );

  /**
   * Set a hook that will be called when the visibility state of this model's view changes.
   *
   * @return The builder to chain more calls onto
   */
  AutopaymentQuickActionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutopaymentQuickActionViewModel_, AutopaymentQuickActionView> listener
      );

  /**
   * When set, this callback decides how many grid spans the row takes, in place of the model's
   * default.
   */
  AutopaymentQuickActionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
