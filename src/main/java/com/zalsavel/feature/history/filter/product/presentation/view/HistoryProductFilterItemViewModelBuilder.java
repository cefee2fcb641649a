package com.zalsavel.feature.history.filter.product.presentation.view;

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

/**
 * A builder interface to generate {@link HistoryProductFilterItemViewModel_} instances.
 */
public interface HistoryProductFilterItemViewModelBuilder {
  /**
   * balance is required and must not be null.
   */
  HistoryProductFilterItemViewModelBuilder balance(@NotNull String balance);

  /**
   * cardEnding may be null.
   */
  HistoryProductFilterItemViewModelBuilder cardEnding(@Nullable String cardEnding);

  HistoryProductFilterItemViewModelBuilder checked(boolean checked);

  /**
   * icon takes a non-null pair of a String and an Integer.
   */
  HistoryProductFilterItemViewModelBuilder icon(@NotNull Pair<String, Integer> icon);

  HistoryProductFilterItemViewModelBuilder iconRes(@DrawableRes int iconRes);

  /**
   * iconSymbol may be null.
   */
  HistoryProductFilterItemViewModelBuilder iconSymbol(@Nullable String iconSymbol);

  /**
   * The id overloads set the identity Epoxy uses to match models across rebuilds. They accept
   * longs, char sequences or numbers, and each returns the builder for chaining.
   */
  HistoryProductFilterItemViewModelBuilder id(long id);

  HistoryProductFilterItemViewModelBuilder id(long id, long secondaryId);

  HistoryProductFilterItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long secondaryId);

  HistoryProductFilterItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  HistoryProductFilterItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherIds);

  HistoryProductFilterItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * The callback takes a String and returns Unit, so any result is ignored. It may be null.
   */
  HistoryProductFilterItemViewModelBuilder onClickListener(
      @Nullable Function1<? super String, Unit> clickListener);

  /**
   * Sets a listener invoked when this model is bound to a view.
   */
  HistoryProductFilterItemViewModelBuilder onBind(
      OnModelBoundListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener);

  /**
   * Sets a listener invoked when this model is unbound from a view.
   */
  HistoryProductFilterItemViewModelBuilder onUnbind(
      OnModelUnboundListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener);

  /**
   * Sets a listener called when the visibility state of this model's view changes.
   */
  HistoryProductFilterItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener);

  /**
   * Sets a listener called when the visibility of this model's view on screen changes.
   */
  HistoryProductFilterItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryProductFilterItemViewModel_, HistoryProductFilterItemView> listener);

  /**
   * productId is required and must not be null.
   */
  HistoryProductFilterItemViewModelBuilder productId(@NotNull String productId);

  /**
   * productName is required and must not be null.
   */
  HistoryProductFilterItemViewModelBuilder productName(@NotNull String productName);

  /**
   * May be null, like the other nullable setters here.
   */
  HistoryProductFilterItemViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
