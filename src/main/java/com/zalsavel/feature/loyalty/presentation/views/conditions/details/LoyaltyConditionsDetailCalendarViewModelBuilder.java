/*
 * A chainable builder contract for the calendar condition model, where each call returns the
 * builder so setters can be chained. It covers ids, the CalendarCondition entity to display, a
 * span size override, and listeners for bind, unbind and visibility. The listeners are typed on
 * LoyaltyConditionsDetailCalendarViewModel_ and LoyaltyConditionsDetailCalendarView.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyConditionDetailItemUiEntity;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyConditionsDetailCalendarViewModelBuilder {

  LoyaltyConditionsDetailCalendarViewModelBuilder id(long id);

  LoyaltyConditionsDetailCalendarViewModelBuilder id(long id1, long id2);

  LoyaltyConditionsDetailCalendarViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyConditionsDetailCalendarViewModelBuilder id(@Nullable CharSequence key1, long key2);

  /**
   * The id overloads differ only in the keys they accept: numbers, text, or a text key with
   * further text keys or a long.
   */
  LoyaltyConditionsDetailCalendarViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  LoyaltyConditionsDetailCalendarViewModelBuilder id(@Nullable Number... keys);

  LoyaltyConditionsDetailCalendarViewModelBuilder model(
      @NotNull LoyaltyConditionDetailItemUiEntity.CalendarCondition model);

  LoyaltyConditionsDetailCalendarViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Typing the listeners on the concrete model and view classes lets a callback use both without
   * casting.
   */
  LoyaltyConditionsDetailCalendarViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyConditionsDetailCalendarViewModel_, LoyaltyConditionsDetailCalendarView> onModelBoundListener);

  LoyaltyConditionsDetailCalendarViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyConditionsDetailCalendarViewModel_, LoyaltyConditionsDetailCalendarView> onModelUnboundListener);

  LoyaltyConditionsDetailCalendarViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyConditionsDetailCalendarViewModel_, LoyaltyConditionsDetailCalendarView> onModelVisibilityChangedListener);

  LoyaltyConditionsDetailCalendarViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyConditionsDetailCalendarViewModel_, LoyaltyConditionsDetailCalendarView> onModelVisibilityStateChangedListener);
}
