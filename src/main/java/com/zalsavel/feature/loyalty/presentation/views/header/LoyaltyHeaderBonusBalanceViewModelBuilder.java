/*
 * Declares the chaining setters for the bonus-balance header model. These are the id overloads,
 * the balance text in four forms, lifecycle listeners and a span size override. Every setter
 * returns the builder, so a caller can set the id and balance in one chain before the model is
 * added to a controller.
 */
package com.zalsavel.feature.loyalty.presentation.views.header;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.zalsavel.feature.loyalty.presentation.views.header.LoyaltyHeaderBonusBalanceViewModel_} objects.
 */
public interface LoyaltyHeaderBonusBalanceViewModelBuilder {
  LoyaltyHeaderBonusBalanceViewModelBuilder id(long id);

  LoyaltyHeaderBonusBalanceViewModelBuilder id(long id1, long id2);

  LoyaltyHeaderBonusBalanceViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyHeaderBonusBalanceViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyHeaderBonusBalanceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LoyaltyHeaderBonusBalanceViewModelBuilder id(@Nullable Number... ids);

  LoyaltyHeaderBonusBalanceViewModelBuilder balance(@StringRes int balance);

  /**
   * The balance is given as ready text. The annotation permits null.
   */
  LoyaltyHeaderBonusBalanceViewModelBuilder balance(@Nullable CharSequence balance);

  /**
   * The string resource is read with formatArgs filling its placeholders, as a format string does.
   */
  LoyaltyHeaderBonusBalanceViewModelBuilder balance(@StringRes int balance, Object... formatArgs);

  /**
   * The quantity chooses the plural form, and formatArgs fill its placeholders. With the same
   * resource, a quantity of 1 and a quantity of 5 can give different wording.
   */
  LoyaltyHeaderBonusBalanceViewModelBuilder balanceQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  LoyaltyHeaderBonusBalanceViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> listener);

  LoyaltyHeaderBonusBalanceViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> listener);

  LoyaltyHeaderBonusBalanceViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> listener);

  LoyaltyHeaderBonusBalanceViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHeaderBonusBalanceViewModel_, LoyaltyHeaderBonusBalanceView> listener);

  LoyaltyHeaderBonusBalanceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
