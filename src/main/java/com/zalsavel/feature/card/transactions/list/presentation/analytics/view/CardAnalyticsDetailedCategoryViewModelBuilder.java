/*
 * Declares the chainable setters used to configure the model for a
 * CardAnalyticsDetailedCategoryView row, with each method returning the builder so calls chain.
 * The content setters cover amount, percents and title as strings, the category color as a color
 * int, and a main click callback. The remaining methods set the model id, the bound, unbound and
 * visibility listeners, and the span size override, in the same shape as the base-category
 * builder.
 */
package com.zalsavel.feature.card.transactions.list.presentation.analytics.view;

import androidx.annotation.ColorInt;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;
import com.zalsavel.feature.card.transactions.list.presentation.analytics.model.CardAnalyticsCategoryUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardAnalyticsDetailedCategoryViewModelBuilder {

  /**
   * @param amount Category amount
   */
  CardAnalyticsDetailedCategoryViewModelBuilder amount(@NotNull String amount);

  /**
   * @param categoryColor Category color
   */
  CardAnalyticsDetailedCategoryViewModelBuilder categoryColor(@ColorInt int categoryColor);

  /**
   * @param clickListener Main click callback.
   */
  CardAnalyticsDetailedCategoryViewModelBuilder clickListener(@Nullable Function1<? super CardAnalyticsCategoryUiEntity.Detailed, Unit> clickListener);

  /**
   * @param clickListener Main click callback.
   */
  CardAnalyticsDetailedCategoryViewModelBuilder clickListener(@NotNull KeyedClickListener clickListener);

  /**
   * @param percents Category percents
   */
  CardAnalyticsDetailedCategoryViewModelBuilder percents(@NotNull String percents);

  /**
   * title carries no description but, like amount and percents, is marked non-null.
   */
  CardAnalyticsDetailedCategoryViewModelBuilder title(@NotNull String title);

  /**
   * The ids come in six forms: a long, a pair of longs, a char sequence key, a key with a long, a
   * key with further keys, or a list of numbers.
   */
  CardAnalyticsDetailedCategoryViewModelBuilder id(long id);

  CardAnalyticsDetailedCategoryViewModelBuilder id(long id1, long id2);

  CardAnalyticsDetailedCategoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  CardAnalyticsDetailedCategoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  CardAnalyticsDetailedCategoryViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... others);

  CardAnalyticsDetailedCategoryViewModelBuilder id(@androidx.annotation.Nullable Number... ids) ;

  CardAnalyticsDetailedCategoryViewModelBuilder onBind(
      OnModelBoundListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener
      );

  CardAnalyticsDetailedCategoryViewModelBuilder onUnbind(OnModelUnboundListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener
      );

  CardAnalyticsDetailedCategoryViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener
      );

  CardAnalyticsDetailedCategoryViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CardAnalyticsDetailedCategoryViewModel_, CardAnalyticsDetailedCategoryView> listener
      );

  CardAnalyticsDetailedCategoryViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
