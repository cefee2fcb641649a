/*
 * Declares the chainable setters for an Epoxy row that shows a single achievement progress item.
 * It takes one LoyaltyProgressStatusUiEntity.Content rather than the whole list taken by the list
 * row builder, plus the same nullable calendar click callback type. Every method returns the
 * builder so calls can be chained. The listener types are bound to
 * LoyaltyExecutionAchievementProgressViewModel_ and LoyaltyExecutionAchievementProgressView.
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
public interface LoyaltyExecutionAchievementProgressViewModelBuilder {

    /**
     * Declared NotNull, this is the one content item the row renders, of the Content member type
     * of LoyaltyProgressStatusUiEntity.
     */
    LoyaltyExecutionAchievementProgressViewModelBuilder progressContent(@NotNull LoyaltyProgressStatusUiEntity.Content progressContent);

    /**
     * Nullable. The callback receives a list of ColoredDayUiEntity and returns Unit, the same type
     * the list row builder accepts, so one handler can serve both rows.
     */
    LoyaltyExecutionAchievementProgressViewModelBuilder onCalendarClickListener(@org.jetbrains.annotations.Nullable Function1<? super List<ColoredDayUiEntity>, Unit> onCalendarClickListener);

    /**
     * Each of the four lifecycle listeners is typed on this row's own model and view, so a
     * listener written for the list row does not fit here.
     */
    LoyaltyExecutionAchievementProgressViewModelBuilder onBind(OnModelBoundListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelBoundListener);

    LoyaltyExecutionAchievementProgressViewModelBuilder onUnbind(OnModelUnboundListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelUnboundListener);

    LoyaltyExecutionAchievementProgressViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelVisibilityStateChangedListener);

    LoyaltyExecutionAchievementProgressViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyExecutionAchievementProgressViewModel_, LoyaltyExecutionAchievementProgressView> onModelVisibilityChangedListener);

    /**
     * The id overloads give the Epoxy id used to match this row between builds; a key that stays
     * stable for the same item keeps that matching reliable.
     */
    LoyaltyExecutionAchievementProgressViewModelBuilder id(long id);

    LoyaltyExecutionAchievementProgressViewModelBuilder id(long id, long id2);

    LoyaltyExecutionAchievementProgressViewModelBuilder id(@Nullable CharSequence key);

    LoyaltyExecutionAchievementProgressViewModelBuilder id(@Nullable CharSequence key, long id);

    LoyaltyExecutionAchievementProgressViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LoyaltyExecutionAchievementProgressViewModelBuilder id(@Nullable Number... ids);

    /**
     * Nullable; it lets the caller decide how many grid spans the row takes.
     */
    LoyaltyExecutionAchievementProgressViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
