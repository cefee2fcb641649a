/*
 * Declares the chainable setters an Epoxy controller uses to configure one achievement list row.
 * LoyaltyExecutionAchievementListViewModel_ implements it, and every method returns the builder,
 * so calls can be strung together before the model is added. The row needs a progress list and may
 * take a calendar click callback. It also accepts Epoxy's lifecycle listeners, id keys and a span
 * override.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyalty.presentation.entities.ColoredDayUiEntity;
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public interface LoyaltyExecutionAchievementListViewModelBuilder {

    /**
     * Required: the implementing model rejects null here and refuses to be added to a controller
     * until this has been called.
     */
    LoyaltyExecutionAchievementListViewModelBuilder progressList(@NotNull List<? extends LoyaltyProgressStatusUiEntity> progressList);

    /**
     * Optional and nullable. The callback receives a list of ColoredDayUiEntity and returns Unit,
     * and passing null clears it.
     */
    LoyaltyExecutionAchievementListViewModelBuilder onCalendarClickListener(@org.jetbrains.annotations.Nullable Function1<? super List<ColoredDayUiEntity>, Unit> onCalendarClickListener);

    /**
     * The listener types are bound to the concrete model and view, so callbacks receive them
     * without casts.
     */
    LoyaltyExecutionAchievementListViewModelBuilder onBind(OnModelBoundListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelBoundListener);

    LoyaltyExecutionAchievementListViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelUnboundListener);

    LoyaltyExecutionAchievementListViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelVisibilityStateChangedListener);

    LoyaltyExecutionAchievementListViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyExecutionAchievementListViewModel_, LoyaltyExecutionAchievementListView> onModelVisibilityChangedListener);

    /**
     * The id overloads set the Epoxy model id that diffing uses to match this row across builds.
     * It can be given as numbers, as character keys, or as a key plus a number.
     */
    LoyaltyExecutionAchievementListViewModelBuilder id(long id);

    LoyaltyExecutionAchievementListViewModelBuilder id(long id, long id2);

    LoyaltyExecutionAchievementListViewModelBuilder id(@Nullable CharSequence key);

    LoyaltyExecutionAchievementListViewModelBuilder id(@Nullable CharSequence key, long id);

    LoyaltyExecutionAchievementListViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LoyaltyExecutionAchievementListViewModelBuilder id(@Nullable Number... ids);

    /**
     * When a callback is set here, it decides the row's span size in place of the model's own
     * full-width answer.
     */
    LoyaltyExecutionAchievementListViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
