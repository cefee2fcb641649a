/*
 * Declares the chainable setters for a full-width product row model. Each method returns the
 * builder, so calls can be strung together, and the model class in this package implements every
 * one of them. The id overloads give the row its identity. The product and icon setters supply its
 * content, and the click and lifecycle listener setters add behaviour.
 */
package com.zalsavel.feature.history.filter.common.presentation.view;

import androidx.annotation.DrawableRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HistoryCommonFilterProductItemViewModelBuilder {
  /**
   * Every id overload feeds the base model's identity, which list diffing uses to match rows from
   * one build to the next.
   */
  HistoryCommonFilterProductItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  HistoryCommonFilterProductItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

  HistoryCommonFilterProductItemViewModelBuilder id(long id);

  HistoryCommonFilterProductItemViewModelBuilder id(long id1, long id2);

  HistoryCommonFilterProductItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  HistoryCommonFilterProductItemViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);

  HistoryCommonFilterProductItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  HistoryCommonFilterProductItemViewModelBuilder productId(@Nullable String productId);

  /**
   * productName and balance are the two values the model requires before it can be added, and the
   * model rejects null for either with IllegalArgumentException.
   */
  HistoryCommonFilterProductItemViewModelBuilder productName(@NotNull String productName);

  HistoryCommonFilterProductItemViewModelBuilder balance(@NotNull String balance);

  HistoryCommonFilterProductItemViewModelBuilder iconSymbol(@Nullable String iconSymbol);

  HistoryCommonFilterProductItemViewModelBuilder cardEnding(@Nullable String cardEnding);

  /**
   * iconRes and icon are alternatives. Calling one discards what the other set, so the last of the
   * two calls decides which icon the view shows.
   */
  HistoryCommonFilterProductItemViewModelBuilder iconRes(@DrawableRes int iconRes);

  HistoryCommonFilterProductItemViewModelBuilder icon(@NotNull Pair<String, Integer> icon);

  /**
   * The callback accepts a String. Models compare listeners only by whether one is set, not by
   * which one it is.
   */
  HistoryCommonFilterProductItemViewModelBuilder onClickListener(
      @Nullable Function1<? super String, Unit> onClickListener);

  /**
   * Lifecycle listeners receive both this model and the bound view.
   */
  HistoryCommonFilterProductItemViewModelBuilder onBind(
      OnModelBoundListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelBoundListener);

  HistoryCommonFilterProductItemViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelUnboundListener);

  HistoryCommonFilterProductItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelVisibilityStateChangedListener);

  HistoryCommonFilterProductItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryCommonFilterProductItemViewModel_, HistoryCommonFilterProductItemView> onModelVisibilityChangedListener);
}
