package com.zalsavel.uicomponent.calendar;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;
import org.joda.time.YearMonth;

/**
 * Chainable setters for the payments calendar row. Each returns the builder so calls can be strung
 * together. state is the only value that must be set before the model is added to a controller.
 */
public interface PaymentsCalendarViewModelBuilder {

    /**
     * The id overloads only set the model id. They do not change any bound values.
     */
    PaymentsCalendarViewModelBuilder id(long id);

    PaymentsCalendarViewModelBuilder id(long id1, long id2);

    PaymentsCalendarViewModelBuilder id(@Nullable CharSequence id);

    PaymentsCalendarViewModelBuilder id(@Nullable CharSequence id, long id2);

    PaymentsCalendarViewModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

    PaymentsCalendarViewModelBuilder id(@Nullable Number... ids);

    /**
     * Required. Passing null throws IllegalArgumentException. If this is never called, adding the
     * model to a controller throws IllegalStateException.
     */
    PaymentsCalendarViewModelBuilder state(@NotNull PaymentCalendarViewState state);

    /**
     * Stays 0 if never set. A value of 0 is still passed to the view on bind.
     */
    PaymentsCalendarViewModelBuilder backgroundColorRes(@ColorRes int backgroundColorRes);

    PaymentsCalendarViewModelBuilder isDescriptionLoading(boolean isDescriptionLoading);

    /**
     * May be null. Only whether a listener is null counts toward model equality and rebinding. A
     * new non-null lambda that replaces an older one is not pushed to a view that is already
     * bound.
     */
    PaymentsCalendarViewModelBuilder onDaySelectedListener(@org.jetbrains.annotations.Nullable Function1<? super LocalDate, Unit> onDaySelectedListener);

    /**
     * Same null-only comparison as the day listener.
     */
    PaymentsCalendarViewModelBuilder onMonthSelectedListener(@org.jetbrains.annotations.Nullable Function1<? super YearMonth, Unit> onMonthSelectedListener);

    /**
     * @param spanSizeOverride A callback that will return the span size to be used when this model
     *                         is bound.
     */
    PaymentsCalendarViewModelBuilder spanSizeOverride(@Nullable
        EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * @param value A listener that will be called when this model is bound to a view.
     * 
     * You may clear this listener by passing null or calling {@link PaymentsCalendarViewModel_#reset()}.
     */
    PaymentsCalendarViewModelBuilder onBind(
        OnModelBoundListener<PaymentsCalendarViewModel_, PaymentsCalendarView> value);

    /**
     * @param value A listener that will be called when this model is unbound from a view.
     * 
     * You may clear this listener by passing null or calling {@link PaymentsCalendarViewModel_#reset()}.
     */
    PaymentsCalendarViewModelBuilder onUnbind(
        OnModelUnboundListener<PaymentsCalendarViewModel_, PaymentsCalendarView> value);

    /**
     * @param value A listener that will be called when the visibility of this model (and view) changes.
     * 
     * You may clear this listener by passing null or calling {@link PaymentsCalendarViewModel_#reset()}.
     */
    PaymentsCalendarViewModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<PaymentsCalendarViewModel_, PaymentsCalendarView> value);

    /**
     * @param value A listener that will be called when the visibility of this model (and view) changes.
     * 
     * You may clear this listener by passing null or calling {@link PaymentsCalendarViewModel_#reset()}.
     */
    PaymentsCalendarViewModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<PaymentsCalendarViewModel_, PaymentsCalendarView> value);
}
