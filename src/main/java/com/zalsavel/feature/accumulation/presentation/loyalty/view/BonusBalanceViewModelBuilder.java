/*
 * Declares the chainable setters for a bonus-balance row in an Epoxy list, and
 * BonusBalanceViewModel_ implements them. Every method returns the builder, so calls can be strung
 * together. Callers set an id, a title from one of four sources, optional lifecycle and visibility
 * listeners and an optional span override, then add the model to a controller.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BonusBalanceViewModelBuilder {
  /**
   * Set the listener that will be called when the view associated with this model is bound.
   *
   * @param listener A {@link OnModelBoundListener}. Only a single listener can be set on the model.
   * Set to null to remove the listener.
   */
  BonusBalanceViewModelBuilder onBind(
      OnModelBoundListener<BonusBalanceViewModel_, BonusBalanceView> listener);

  BonusBalanceViewModelBuilder onUnbind(
      OnModelUnboundListener<BonusBalanceViewModel_, BonusBalanceView> listener);

  BonusBalanceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BonusBalanceViewModel_, BonusBalanceView> listener);

  BonusBalanceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BonusBalanceViewModel_, BonusBalanceView> listener);

  /**
   * Each title overload replaces the previous title. The resource forms are turned into text only
   * when the row is bound, using the view's context.
   */
  BonusBalanceViewModelBuilder title(@Nullable CharSequence title);

  BonusBalanceViewModelBuilder title(@StringRes int stringRes);

  BonusBalanceViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

  BonusBalanceViewModelBuilder titleQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs);

  /**
   * Each id overload replaces the model's id; the forms with several parts combine all of them
   * into that one id.
   */
  BonusBalanceViewModelBuilder id(long id);

  BonusBalanceViewModelBuilder id(long id1, long id2);

  BonusBalanceViewModelBuilder id(@Nullable CharSequence id);

  BonusBalanceViewModelBuilder id(@Nullable CharSequence id1, long id2);

  BonusBalanceViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  BonusBalanceViewModelBuilder id(@Nullable Number... ids);

  BonusBalanceViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
