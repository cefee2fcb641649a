/*
 * Declares the chainable setters that a calendar-month Epoxy model offers: several id overloads,
 * lifecycle and visibility listener hooks, a day-selection callback, optional padding, a span-size
 * override and the month state. Each setter returns the builder, so a caller can configure a model
 * in one chained expression before adding it to a controller.
 */
package com.zalsavel.uicomponent.calendar.month;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarMonthViewState;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.joda.time.MonthDay;

/**
 * Every method returns this same builder type, so setters can be called in any order and chained.
 * Of these, only state is later enforced as required, by the implementing model's addTo.
 */
public interface MonthViewModelBuilder {
    MonthViewModelBuilder id(long p0);

    MonthViewModelBuilder id(long p0, long p1);

    MonthViewModelBuilder id(@Nullable CharSequence p0);

    MonthViewModelBuilder id(@Nullable CharSequence p0, long p1);

    MonthViewModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

    MonthViewModelBuilder id(@Nullable Number... p0);

    MonthViewModelBuilder onBind(OnModelBoundListener<MonthViewModel_, MonthView> p0);

    /**
     * A listener to notify you when the user selects a particular day.
     */
    MonthViewModelBuilder onDaySelectedListener(@org.jetbrains.annotations.Nullable Function1<? super MonthDay, Unit> p0);

    MonthViewModelBuilder onUnbind(OnModelUnboundListener<MonthViewModel_, MonthView> p0);

    MonthViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MonthViewModel_, MonthView> p0);

    MonthViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MonthViewModel_, MonthView> p0);

    /**
     * Padding may be null; the implementing model then passes null to the view on a full bind.
     */
    MonthViewModelBuilder padding(@org.jetbrains.annotations.Nullable ViewSpaces p0);

    MonthViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * The state of the Day views currently displayed.
     */
    MonthViewModelBuilder state(@NotNull PaymentCalendarMonthViewState p0);
}
