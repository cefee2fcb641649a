/*
 * Describes one list row that shows a PaymentsCalendarView. It holds the calendar state, a
 * background colour resource, a description-loading flag and callbacks for day and month selection
 * until the adapter pushes them onto a view. The field setters call onMutation before storing and
 * return this, so calls can be chained. addTo refuses a model whose state was never set. buildView
 * creates the view in code, and bind either copies every field or, given the previous model,
 * applies only the differences. unbind detaches the selection callbacks, and equals and hashCode
 * compare values but only the presence of listeners.
 */
package com.zalsavel.uicomponent.calendar;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;
import org.joda.time.YearMonth;

public class PaymentsCalendarViewModel_ extends EpoxyModel<PaymentsCalendarView> implements GeneratedModel<PaymentsCalendarView>, PaymentsCalendarViewModelBuilder {
    private OnModelBoundListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Tracks which required properties have been assigned. Only bit 0, for state, is ever set or
     * read in this class, and reset clears it.
     */
    private final BitSet assignedFlags_ = new BitSet(5);
    @NotNull
    private PaymentCalendarViewState viewState;
    @ColorRes
    private int backgroundColorResId = 0;
    private boolean descriptionLoading = false;
    @Nullable
    private Function1<? super YearMonth, Unit> monthSelectedListener = null;
    @Nullable
    private Function1<? super LocalDate, Unit> daySelectedListener = null;

    /**
     * Null is rejected before the flag is set or onMutation runs, so bit 0 only ever marks a real
     * value.
     */
    @Override
    public PaymentsCalendarViewModel_ state(@NotNull PaymentCalendarViewState state) {
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        assignedFlags_.set(0);
        onMutation();
        this.viewState = state;
        return this;
    }

    /**
     * Returns whatever the last state(...) call stored; before any call, or after reset, the field
     * holds null.
     */
    @NotNull
    public PaymentCalendarViewState state() {
        return viewState;
    }

    @Override
    public PaymentsCalendarViewModel_ backgroundColorRes(@ColorRes int backgroundColorRes) {
        // onMutation runs before the assignment, so a change made after the model was added is
        // detected before the value is overwritten.
        onMutation();
        this.backgroundColorResId = backgroundColorRes;
        return this;
    }

    @ColorRes
    public int backgroundColorRes() {
        return backgroundColorResId;
    }

    @Override
    public PaymentsCalendarViewModel_ isDescriptionLoading(boolean isDescriptionLoading) {
        onMutation();
        this.descriptionLoading = isDescriptionLoading;
        return this;
    }

    public boolean isDescriptionLoading() {
        return descriptionLoading;
    }

    @Override
    public PaymentsCalendarViewModel_ onDaySelectedListener(@Nullable Function1<? super LocalDate, Unit> onDaySelectedListener) {
        onMutation();
        this.daySelectedListener = onDaySelectedListener;
        return this;
    }

    @Nullable
    public Function1<? super LocalDate, Unit> onDaySelectedListener() {
        return daySelectedListener;
    }

    @Override
    public PaymentsCalendarViewModel_ onMonthSelectedListener(@Nullable Function1<? super YearMonth, Unit> onMonthSelectedListener) {
        onMutation();
        this.monthSelectedListener = onMonthSelectedListener;
        return this;
    }

    @Nullable
    public Function1<? super YearMonth, Unit> onMonthSelectedListener() {
        return monthSelectedListener;
    }

    /**
     * The view is always made in buildView, so asking for a layout resource throws instead of
     * returning a value.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Throws for any argument, so this model cannot be switched to a resource layout.
     */
    @Override
    public PaymentsCalendarViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Always claims the whole row, for example 4 when the grid has 4 spans, whatever the position
     * or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Runs the base registration and debug validation first, then throws if state was never
     * assigned, so a model without state fails when it is added.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags_.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    public PaymentsCalendarView buildView(ViewGroup parent) {
        // Width MATCH_PARENT and height WRAP_CONTENT, so the calendar spans its parent and sizes
        // itself vertically.
        PaymentsCalendarView v = new PaymentsCalendarView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * The selection listeners are attached before setState, so whatever the view does inside
     * setState already sees this model's callbacks.
     */
    @Override
    public void bind(PaymentsCalendarView view) {
        super.bind(view);
        view.setOnDaySelectedListener(daySelectedListener);
        view.setOnMonthSelectedListener(monthSelectedListener);
        view.setState(viewState);
        view.setBackgroundColorRes(backgroundColorResId);
        view.isDescriptionLoading(descriptionLoading);
    }

    @Override
    @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
    public void bind(PaymentsCalendarView view, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare against, so every
        // property is applied as in the plain bind.
        if (!(previousModel instanceof PaymentsCalendarViewModel_)) {
            bind(view);
            return;
        }
        PaymentsCalendarViewModel_ that = (PaymentsCalendarViewModel_) previousModel;
        super.bind(view);
        // Listeners are compared only by whether they are null. Replacing one non-null callback
        // with another non-null one therefore does not call the setter here.
        if ((daySelectedListener == null) != (that.daySelectedListener == null)) {
            view.setOnDaySelectedListener(daySelectedListener);
        }
        if ((monthSelectedListener == null) != (that.monthSelectedListener == null)) {
            view.setOnMonthSelectedListener(monthSelectedListener);
        }
        // A null-safe equals check: setState is called when exactly one side is null, or when both
        // are set and unequal.
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            view.setState(viewState);
        }
        if (backgroundColorResId != that.backgroundColorResId) {
            view.setBackgroundColorRes(backgroundColorResId);
        }
        if (descriptionLoading != that.descriptionLoading) {
            view.isDescriptionLoading(descriptionLoading);
        }
    }

    /**
     * @param view The view this models data will be bound to.
     * @param position The adapter position of this model.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PaymentsCalendarView view,
            final int position) {
        // Throws if any field was mutated after the model was handed to the controller and before
        // it reached the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PaymentsCalendarView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(PaymentsCalendarView view) {
        // The unbound listener runs before the selection callbacks are cleared, so it still sees
        // the view as it was bound.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Clearing both callbacks means a recycled view can no longer call back into this model's
        // lambdas.
        view.setOnMonthSelectedListener(null);
        view.setOnDaySelectedListener(null);
    }

    /**
     * Each show, hide and spanSizeOverride override delegates to the base class and returns this
     * type, so chained builder calls keep their type.
     */
    @Override
    public PaymentsCalendarViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Stores the listener that handlePostBind calls after each bind; passing null disables it.
     */
    @Override
    public PaymentsCalendarViewModel_ onBind(
            OnModelBoundListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * Stores the listener that unbind calls; passing null disables it.
     */
    @Override
    public PaymentsCalendarViewModel_ onUnbind(
            OnModelUnboundListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PaymentsCalendarViewModel_, PaymentsCalendarView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener receives the visibility numbers before the base class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, PaymentsCalendarView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PaymentsCalendarView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns every field to its initial value and clears the flags, so state(...) must be called
     * again before this model can pass addTo.
     */
    @Override
    public PaymentsCalendarViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedFlags_.clear();
        this.viewState = null;
        this.backgroundColorResId = 0;
        this.descriptionLoading = false;
        this.monthSelectedListener = null;
        this.daySelectedListener = null;
        super.reset();
        return this;
    }

    /**
     * Each id overload delegates to the base class and returns this type, so chained builder calls
     * keep their type.
     */
    @Override
    public PaymentsCalendarViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ id(@androidx.annotation.Nullable CharSequence id1,
            @androidx.annotation.Nullable CharSequence... id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PaymentsCalendarViewModel_ id(@androidx.annotation.Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    /**
     * Includes state, colour and loading flag but none of the listeners, followed by the base
     * class text.
     */
    @Override
    public String toString() {
        return "PaymentsCalendarViewModel_{state_PaymentCalendarViewState=" + viewState + ", backgroundColorRes_Int=" + backgroundColorResId + ", isDescriptionLoading_Boolean=" + descriptionLoading + "}" + super.toString();
    }

    /**
     * Value fields are compared directly, and each listener only by presence. Two models that
     * differ only in which non-null callback they hold are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PaymentsCalendarViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PaymentsCalendarViewModel_ that = (PaymentsCalendarViewModel_) o;
        // A listener counts as different only when one model has it and the other does not.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
            return false;
        }
        if (backgroundColorResId != that.backgroundColorResId) {
            return false;
        }
        if (descriptionLoading != that.descriptionLoading) {
            return false;
        }
        if ((monthSelectedListener == null) != (that.monthSelectedListener == null)) {
            return false;
        }
        return (daySelectedListener == null) == (that.daySelectedListener == null);
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 rather than its own hash. For example, from a base
     * hash h the first step gives 31*h+1 when an onBind listener is set and 31*h when it is not.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // A null state adds 0 at this step, consistent with equals treating two null states as
        // equal.
        result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
        result = 31 * result + backgroundColorResId;
        result = 31 * result + (descriptionLoading ? 1 : 0);
        result = 31 * result + (monthSelectedListener != null ? 1 : 0);
        result = 31 * result + (daySelectedListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
