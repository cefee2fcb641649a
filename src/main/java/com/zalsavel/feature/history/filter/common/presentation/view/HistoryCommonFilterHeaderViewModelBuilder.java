/*
 * Declares the chainable setters for the common filter header list item, so callers can configure
 * it without naming the concrete model class. Every method returns the builder itself, letting
 * calls be strung together, and the listener methods are typed to
 * HistoryCommonFilterHeaderViewModel_ and HistoryCommonFilterHeaderView.
 */
package com.zalsavel.feature.history.filter.common.presentation.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HistoryCommonFilterHeaderViewModelBuilder {
  /**
   * The three title overloads and titleQuantityRes all set one and the same title; whichever is
   * called last decides the text.
   */
  HistoryCommonFilterHeaderViewModelBuilder title(@StringRes int titleRes);

  HistoryCommonFilterHeaderViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  HistoryCommonFilterHeaderViewModelBuilder title(@Nullable CharSequence title);

  /**
   * quantity picks the plural form from pluralRes and formatArgs fill its placeholders, so
   * quantity 1 and quantity 5 can select different strings.
   */
  HistoryCommonFilterHeaderViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  /**
   * The id overloads give the item a stable identity for list diffing, built from numbers, strings
   * or a mix of both.
   */
  HistoryCommonFilterHeaderViewModelBuilder id(long id);

  HistoryCommonFilterHeaderViewModelBuilder id(@Nullable Number... ids);

  HistoryCommonFilterHeaderViewModelBuilder id(long key1, long key2);

  HistoryCommonFilterHeaderViewModelBuilder id(@Nullable CharSequence key);

  HistoryCommonFilterHeaderViewModelBuilder id(@Nullable CharSequence key, long key2);

  HistoryCommonFilterHeaderViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  HistoryCommonFilterHeaderViewModelBuilder onBind(
      OnModelBoundListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener);

  HistoryCommonFilterHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener);

  HistoryCommonFilterHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener);

  HistoryCommonFilterHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryCommonFilterHeaderViewModel_, HistoryCommonFilterHeaderView> listener);

  /**
   * The callback lets the span count be chosen per position instead of the model's own full-width
   * default.
   */
  HistoryCommonFilterHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
