/*
 * Epoxy model that builds a MonthView in code, holds its padding, day-selection callback and
 * required month state, and pushes them onto the view when it is bound. Setters report each change
 * through onMutation and return the model for chaining; state also marks bit 1 of setProperties,
 * which addTo checks so a model without state is rejected. When a view is rebound from a previous
 * model of the same class, only the properties that differ are reapplied. Listeners count toward
 * equality and hashing only by whether they are set, so replacing one lambda with another is not
 * seen as a change.
 */
package com.zalsavel.uicomponent.calendar.month;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarMonthViewState;
import com.zalsavel.uicomponent.model.ViewSpaces;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.MonthDay;

/**
 * A class to help build up a group of calendar day views.
 */
public class MonthViewModel_ extends EpoxyModel<MonthView> implements GeneratedModel<MonthView>, MonthViewModelBuilder {
    private OnModelBoundListener<MonthViewModel_, MonthView> onBindListener;
    private OnModelUnboundListener<MonthViewModel_, MonthView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<MonthViewModel_, MonthView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MonthViewModel_, MonthView> visibilityChangedListener;

    /**
     * The state of the Day views currently displayed.
     */
    @NotNull
    public PaymentCalendarMonthViewState state() {
        return this.viewState;
    }

    /**
     * The state of the Day views currently displayed.
     */
    @NotNull
    private PaymentCalendarMonthViewState viewState;
    /**
     * Records which required properties have been set. Only bit 1 is read or written here, and it
     * stands for state; reset clears it.
     */
    private final BitSet setProperties;
    @Nullable
    private ViewSpaces viewPadding;
    @Nullable
    private Function1<? super MonthDay, Unit> daySelectedListener;

    public MonthViewModel_() {
        setProperties = new BitSet(3);
        viewPadding = null;
        daySelectedListener = null;
    }

    @Override
    public void addTo(@NotNull EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // state is the one required property. This check runs after super.addTo and debug
        // validation, so a model lacking state fails only at this point.
        if (!setProperties.get(1)) {
            throw new IllegalStateException("A value is required for setState");
        } else {
            return;
        }
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (o == (this)) {
            return true;
        }
        if (!(o instanceof MonthViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MonthViewModel_ that = (MonthViewModel_) o;
        // Listeners are compared only by whether they are set
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Unlike listeners, padding and state are compared by value, with two nulls counting as
        // equal.
        if (viewPadding != null ?
                !(viewPadding.equals(that.viewPadding)) :
                that.viewPadding != null) {
            return false;
        }
        if (viewState != null ?
                !(viewState.equals(that.viewState)) :
                that.viewState != null) {
            return false;
        }
        if ((daySelectedListener == null) != (that.daySelectedListener == null)) {
            return false;
        }
        return true;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, not from an inflated layout, so asking for a default
        // layout always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        int __result = super.hashCode();
        // Each listener adds only 1 or 0, matching equals, so models with different non-null
        // listeners hash alike. For example, with only onBindListener set, this step gives 31
        // times the base hash plus 1.
        __result = 31 * __result + (onBindListener != null ? 1 : 0);
        __result = 31 * __result + (onUnbindListener != null ? 1 : 0);
        __result = 31 * __result + (visibilityStateChangedListener != null ? 1 : 0);
        __result = 31 * __result + (visibilityChangedListener != null ? 1 : 0);
        __result = 31 * __result + (viewPadding != null ? viewPadding.hashCode() : 0);
        __result = 31 * __result + (viewState != null ? viewState.hashCode() : 0);
        __result = 31 * __result + (daySelectedListener == null ? 0 : 1);
        return __result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only padding and state are printed, followed by the base model's
        // own text.
        return "MonthViewModel_{padding_ViewSpaces=" + viewPadding + ", state_PaymentCalendarMonthViewState=" + viewState + "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        // There is no layout id to serve as the view type, so a constant 0 is returned.
        return 0;
    }

    @Override
    public MonthView buildView(@NotNull ViewGroup parent) {
        MonthView v = new MonthView(parent.getContext());
        // -1 is MATCH_PARENT in ViewGroup.LayoutParams, so the month view fills its parent in both
        // width and height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return v;
    }

    @Override
    public void handlePostBind(@NotNull MonthView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }

        // This check runs after the bind listener, so a listener that changes the model during
        // bind is caught and reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(@NotNull EpoxyViewHolder eh, @NotNull MonthView object, int position) {
        // Catches edits made after addTo but before binding begins.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public MonthViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public MonthViewModel_ layout(@LayoutRes int layoutRes) {
        // Layout ids cannot be used for a view built in buildView, so chaining layout always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MonthViewModel_ onBind(OnModelBoundListener<MonthViewModel_, MonthView> listener) {
        // onMutation runs before the field changes, so Epoxy's mutation checks see the edit before
        // it takes effect.
        this.onMutation();
        onBindListener = listener;
        return this;
    }

    /**
     * A listener to notify you when the user selects a particular day.
     */
    @Override
    public MonthViewModel_ onDaySelectedListener(@Nullable Function1<? super MonthDay, Unit> onDaySelectedListener) {
        this.onMutation();
        this.daySelectedListener = onDaySelectedListener;
        return this;
    }

    /**
     * A listener to notify you when the user selects a particular day.
     */
    @Nullable
    public Function1<? super MonthDay, Unit> onDaySelectedListener() {
        return daySelectedListener;
    }

    @Override
    public MonthViewModel_ onUnbind(OnModelUnboundListener<MonthViewModel_, MonthView> listener) {
        this.onMutation();
        onUnbindListener = listener;
        return this;
    }

    @Override
    public MonthViewModel_ padding(@Nullable ViewSpaces padding) {
        this.onMutation();
        viewPadding = padding;
        return this;
    }

    @Nullable
    public ViewSpaces padding() {
        return viewPadding;
    }

    @Override
    public MonthViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        // Clearing the bits drops the record of state, so a reset model must get state again
        // before addTo will accept it.
        setProperties.clear();
        viewPadding = null;
        viewState = null;
        daySelectedListener = null;
        super.reset();
        return this;
    }

    @Override
    public MonthViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MonthViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MonthViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The state of the Day views currently displayed.
     */
    @Override
    public MonthViewModel_ state(@NotNull PaymentCalendarMonthViewState viewState) {
        // The NotNull annotation does not stop a null at run time, so null is rejected here. The
        // bit is set only for a non-null value.
        if (viewState == null) {
            throw new IllegalArgumentException("state cannot be null");
        } else {
            // Marks state as supplied for the check in addTo.
            setProperties.set(1);
            this.onMutation();
            this.viewState = viewState;
            return this;
        }
    }

    @Override
    public void unbind(@NotNull MonthView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }

        // Only the day callback is cleared on unbind, so a recycled view does not call into this
        // model's listener. Padding and state stay on the view until the next bind overwrites
        // them.
        object.setOnDaySelectedListener(null);
    }

    @Override
    public MonthViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MonthViewModel_, MonthView> listener) {
        this.onMutation();
        visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NotNull MonthView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        // The user's listener runs before the base model's handling.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public MonthViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MonthViewModel_, MonthView> listener) {
        this.onMutation();
        visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NotNull MonthView view) {
        // Same order as above: the user's listener is notified first, then the base model.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void bind(@NotNull MonthView view) {
        super.bind(view);
        // Padding and the callback are set before state, so the view already has its listener when
        // setState runs.
        view.setPadding(viewPadding);
        view.setOnDaySelectedListener(daySelectedListener);
        view.setState(viewState);
    }

    @Override
    public void bind(@NotNull MonthView view, @NotNull EpoxyModel previousModel) {
        // A previous model of another class gives no basis for comparison, so every property is
        // applied in full.
        if (!(previousModel instanceof MonthViewModel_)) {
            bind(view);
        } else {
            MonthViewModel_ that = (MonthViewModel_) previousModel;
            super.bind(view);
            // Padding is reapplied only when it differs by equals from the previous model's
            // padding, including a change to or from null.
            if (viewPadding != null ?
                    !(viewPadding.equals(that.viewPadding)) :
                    that.viewPadding != null) {
                view.setPadding(viewPadding);
            }

            // The listener is only rebound when it was set or cleared
            if ((daySelectedListener == null) != (that.daySelectedListener == null)) {
                view.setOnDaySelectedListener(daySelectedListener);
            }

            // State is compared the same way. Because addTo requires state, both sides are
            // non-null for added models, and the result rests on
            // PaymentCalendarMonthViewState.equals.
            if (viewState != null ?
                    !(viewState.equals(that.viewState)) :
                    that.viewState != null) {
                view.setState(viewState);
            }
        }
    }

    @Override
    public MonthViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MonthViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MonthViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MonthViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MonthViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    public MonthViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The full span count is returned whatever the position, so in a grid each month takes a
        // whole row. For example, with 7 spans, one month occupies all 7.
        return totalSpanCount;
    }
}
