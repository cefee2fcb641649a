/*
 * Declares the chainable configuration calls for a category row model of OrderCategoryItemView:
 * lifecycle and visibility listeners, id overloads, the arrow flag, title and image resource ids,
 * an optional click callback and a span override, each returning the builder so that calls chain.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface OrderCategoryItemViewModelBuilder {
  OrderCategoryItemViewModelBuilder onBind(
      OnModelBoundListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener);

  OrderCategoryItemViewModelBuilder onUnbind(
      OnModelUnboundListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener);

  OrderCategoryItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener);

  OrderCategoryItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderCategoryItemViewModel_, OrderCategoryItemView> listener);

  /**
   * The id overloads give the model its identity in the list, built from numbers, strings or a mix
   * of both.
   */
  OrderCategoryItemViewModelBuilder id(long id);

  OrderCategoryItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OrderCategoryItemViewModelBuilder id(long key1, long key2);

  OrderCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  OrderCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      long key2);

  OrderCategoryItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  OrderCategoryItemViewModelBuilder arrowVisible(boolean arrowVisible);

  /**
   * Takes a string resource id rather than text. The model passes it on to the view's setTitleRes.
   */
  OrderCategoryItemViewModelBuilder titleRes(@StringRes int titleRes);

  /**
   * Takes a drawable resource id, which the model passes on to the view's setImageDrawableRes.
   */
  OrderCategoryItemViewModelBuilder imageDrawableRes(@DrawableRes int imageDrawableRes);

  /**
   * The callback may be null, which leaves the row without a click action.
   */
  OrderCategoryItemViewModelBuilder onClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> onClickListener);

  OrderCategoryItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
