/*
 * Declares the chainable setters that Epoxy controllers use to configure a
 * CardAnalyticsBaseCategoryViewModel_, which implements every method here and returns itself so
 * calls can be chained. The three content setters cover the category color, the title and the
 * clear-button callback. The remaining methods set the model id, the lifecycle and visibility
 * listeners, and the span size override.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.NotNull;

public interface CardAnalyticsBaseCategoryViewModelBuilder {

  /**
   * @param categoryColor Category color
   */
  CardAnalyticsBaseCategoryViewModelBuilder categoryColor(@ColorInt int categoryColor);

  /**
   * @param clearClickListener Click callback on clear button.
   */
  CardAnalyticsBaseCategoryViewModelBuilder clearClickListener(
      @NotNull KeyedClickListener clearClickListener);

  /**
   * @param title Block title.
   */
  CardAnalyticsBaseCategoryViewModelBuilder title(@NotNull String title);

  /**
   * The id overloads give the model the identity Epoxy uses to match it across list updates; each
   * form feeds the same id on EpoxyModel.
   */
  CardAnalyticsBaseCategoryViewModelBuilder id(long id);

  CardAnalyticsBaseCategoryViewModelBuilder id(long id1, long id2);

  CardAnalyticsBaseCategoryViewModelBuilder id(@Nullable CharSequence key);

  CardAnalyticsBaseCategoryViewModelBuilder id(@Nullable CharSequence key, long id);

  CardAnalyticsBaseCategoryViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  CardAnalyticsBaseCategoryViewModelBuilder id(@Nullable Number... ids) ;

  /**
   * Each listener setter replaces any earlier listener of the same kind; the model stores whatever
   * is passed, so null removes it.
   */
  CardAnalyticsBaseCategoryViewModelBuilder onBind(
      OnModelBoundListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener
      );

  CardAnalyticsBaseCategoryViewModelBuilder onUnbind(OnModelUnboundListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener
      );

  CardAnalyticsBaseCategoryViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener
      );

  CardAnalyticsBaseCategoryViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardAnalyticsBaseCategoryViewModel_, CardAnalyticsBaseCategoryView> listener
      );

  CardAnalyticsBaseCategoryViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
