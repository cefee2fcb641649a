/*
 * Declares the chainable setters for a calendar day cell model. Each method stores one property or
 * callback and returns the builder, so calls can be strung together before the model is added to
 * an Epoxy controller. DayViewModel_ implements it. Its textColor and textColorRes setters clear
 * each other, so whichever is called last decides how the color is applied.
 */
package com.zalsavel.uicomponent.calendar.day;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A Builder interface to ensure that all methods get overridden when subclassing a generated model
 */
@SuppressWarnings("unused")
public interface DayViewModelBuilder {

    DayViewModelBuilder onBind(OnModelBoundListener<DayViewModel_, DayView> listener);

    DayViewModelBuilder onUnbind(OnModelUnboundListener<DayViewModel_, DayView> listener);

    DayViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DayViewModel_, DayView> listener);

    DayViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DayViewModel_, DayView> listener);

    /**
     * The id overloads give the model its identity for list diffing. Passing the same arguments
     * again yields the same id.
     */
    DayViewModelBuilder id(long id);

    DayViewModelBuilder id(long id1, long id2);

    DayViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    DayViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, long id2);

    DayViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... otherIds);

    DayViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    DayViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    DayViewModelBuilder textColor(@ColorInt int textColor);

    DayViewModelBuilder textColorRes(@ColorRes int textColorRes);

    DayViewModelBuilder backgroundResource(@DrawableRes int backgroundResource);

    /**
     * All four title overloads feed one stored value, so only the last one called is shown. The
     * resource forms are resolved against the view's context at bind time.
     */
    DayViewModelBuilder title(@androidx.annotation.Nullable CharSequence title);

    DayViewModelBuilder title(@StringRes int stringRes);

    DayViewModelBuilder title(@StringRes int stringRes, Object... formatArgs);

    DayViewModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    DayViewModelBuilder titleAppearance(@StyleRes int titleAppearance);

    /**
     * Null is accepted; DayViewModel_ then hands the view a null listener.
     */
    DayViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

}
