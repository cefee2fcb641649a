/*
 * Declares the chainable setters for a MyBonusBalanceViewModel_ row: the amount, an optional image
 * URL, lifecycle and visibility listeners, identity keys and span size. Each method returns the
 * builder so calls can be chained, and MyBonusBalanceViewModel_ implements all of them with its
 * own type as the return.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MyBonusBalanceViewModelBuilder {

  MyBonusBalanceViewModelBuilder amount(double amount);

  /**
   * Null is accepted; in the implementation any call here, even with null, marks the URL as set
   * and so changes which view setter bind uses.
   */
  MyBonusBalanceViewModelBuilder imageUrl(@org.jetbrains.annotations.Nullable String imageUrl);

  MyBonusBalanceViewModelBuilder onBind(OnModelBoundListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener);

  MyBonusBalanceViewModelBuilder onUnbind(OnModelUnboundListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener);

  MyBonusBalanceViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener);

  MyBonusBalanceViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener);

  MyBonusBalanceViewModelBuilder id(@Nullable CharSequence key);

  MyBonusBalanceViewModelBuilder id(long id);

  /**
   * The id overloads let a caller form the model's key from numbers, strings or a mix of both.
   */
  MyBonusBalanceViewModelBuilder id(@Nullable Number... ids);

  MyBonusBalanceViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  MyBonusBalanceViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MyBonusBalanceViewModelBuilder id(long id1, long id2);

  MyBonusBalanceViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
