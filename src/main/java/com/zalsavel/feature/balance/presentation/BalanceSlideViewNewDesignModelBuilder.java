/*
 * Lists the chainable setters that BalanceSlideViewNewDesignModel_ implements, so a caller can
 * configure that model through this type alone. The id overloads give the row its identity, state
 * is the one value the model requires before it is added, and the two click callbacks may be null.
 */
package com.zalsavel.feature.balance.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.balance.presentation.entity.BalanceSlideViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface BalanceSlideViewNewDesignModelBuilder {
  BalanceSlideViewNewDesignModelBuilder id(long id);

  BalanceSlideViewNewDesignModelBuilder id(@Nullable Number... ids);

  BalanceSlideViewNewDesignModelBuilder id(long id1, long id2);

  BalanceSlideViewNewDesignModelBuilder id(@Nullable CharSequence key);

  BalanceSlideViewNewDesignModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  BalanceSlideViewNewDesignModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The implementing model throws IllegalArgumentException on null and records that state was set.
   */
  BalanceSlideViewNewDesignModelBuilder state(@NotNull BalanceSlideViewState state);

  /**
   * Passing null leaves the view with no transfer callback.
   */
  BalanceSlideViewNewDesignModelBuilder onTransferClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> transferClickListener);

  BalanceSlideViewNewDesignModelBuilder onBalanceItemClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> balanceItemClickListener);

  /**
   * Lifecycle listeners are typed to the concrete model and view, so they receive
   * BalanceSlideViewNewDesignModel_ and BalanceSlideViewNewDesign rather than this builder.
   */
  BalanceSlideViewNewDesignModelBuilder onBind(
      OnModelBoundListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener);

  BalanceSlideViewNewDesignModelBuilder onUnbind(
      OnModelUnboundListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener);

  BalanceSlideViewNewDesignModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener);

  BalanceSlideViewNewDesignModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BalanceSlideViewNewDesignModel_, BalanceSlideViewNewDesign> listener);

  /**
   * A callback given here decides the row's span in place of the model's full-width default.
   */
  BalanceSlideViewNewDesignModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
