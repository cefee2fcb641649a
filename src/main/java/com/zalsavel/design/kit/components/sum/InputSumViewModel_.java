/*
 * Epoxy model that creates an InputSumView in code, holds its required state, an optional text
 * style and six callbacks, and copies them onto the view when the list binds it. Callers fill it
 * through the chained setters, each of which calls onMutation before writing, and then addTo
 * registers it with a controller, which throws if state was never set. A first bind pushes every
 * property; a rebind against an earlier model of this type pushes only the properties that differ.
 * Equality compares state and style by value but callbacks only by whether they are null, and
 * unbind detaches the callbacks from the view before it is recycled.
 */
package com.zalsavel.design.kit.components.sum;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.currency.CurrencyViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Also implements InputSumViewModelBuilder, so each setter returns this concrete type for
 * chaining.
 */
public class InputSumViewModel_ extends EpoxyModel<InputSumView>
        implements GeneratedModel<InputSumView>, InputSumViewModelBuilder {
    private OnModelBoundListener<InputSumViewModel_, InputSumView> onBindListener;
    private OnModelUnboundListener<InputSumViewModel_, InputSumView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<InputSumViewModel_, InputSumView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<InputSumViewModel_, InputSumView> onVisibilityChangedListener;
    /**
     * Bit 0 marks that state was set and bit 1 that amountTextStyle was set, even to null; only
     * these two bits are set or read here, and reset() clears both.
     */
    private final BitSet assignedProperties = new BitSet(8);
    /**
     * Stays null until state(...) is called and again after reset(); addTo relies on bit 0 rather
     * than this field to detect the missing value.
     */
    @NotNull
    private InputSumViewState state;

    /**
     * A null here is a deliberate value, not "unset": bind passes it to
     * setAmountTextStyle(Integer) whenever bit 1 is set and calls the no-argument overload only
     * when it is not.
     */
    @StyleRes
    @Nullable
    private Integer amountTextStyle = null;

    @Nullable
    private Function1<? super Long, Unit> changeAmountListener = null;

    @Nullable
    private Function1<? super Long, Unit> increaseAmountListener = null;

    @Nullable
    private Function0<Unit> unfocusedListener = null;

    @Nullable
    private Function0<Unit> focusedListener = null;

    @Nullable
    private Function1<? super CurrencyViewState, Unit> currencyChangedListener = null;

    @Nullable
    private Function0<Unit> captionListener = null;


    /**
     * Runs the base registration and debug validation first, then fails fast if state was never
     * assigned, so a model without state is reported when added rather than when bound.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedProperties.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    /**
     * Listeners count only by presence: two models whose changeAmountListener are different
     * non-null lambdas are equal, so passing a fresh lambda on every build does not by itself make
     * Epoxy rebind. State equality depends on InputSumViewState.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InputSumViewModel_)) return false;
        if (!super.equals(o)) return false;
        InputSumViewModel_ that = (InputSumViewModel_) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener
                == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
                return false;
        if (state != null ? !state.equals(that.state) : that.state != null) return false;
        if (amountTextStyle != null ? !amountTextStyle.equals(that.amountTextStyle) : that.amountTextStyle != null)
                return false;
        if ((changeAmountListener == null) != (that.changeAmountListener == null)) return false;
        if ((increaseAmountListener == null) != (that.increaseAmountListener == null)) return false;
        if ((unfocusedListener == null) != (that.unfocusedListener == null)) return false;
        if ((focusedListener == null) != (that.focusedListener == null)) return false;
        if ((currencyChangedListener == null) != (that.currencyChangedListener == null)) return false;
        return (captionListener == null) == (that.captionListener == null);
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 instead of its own hash, so models that are equal
     * also hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (amountTextStyle != null ? amountTextStyle.hashCode() : 0);
        result = 31 * result + (changeAmountListener != null ? 1 : 0);
        result = 31 * result + (increaseAmountListener != null ? 1 : 0);
        result = 31 * result + (unfocusedListener != null ? 1 : 0);
        result = 31 * result + (focusedListener != null ? 1 : 0);
        result = 31 * result + (currencyChangedListener != null ? 1 : 0);
        result = 31 * result + (captionListener != null ? 1 : 0);
        return result;
    }

    /**
     * Includes only state and style; listeners are omitted.
     */
    @Override
    public String toString() {
        return "InputSumViewModel_{" +
                "state_InputSumViewState=" + state +
                ", amountTextStyle_Integer=" + amountTextStyle +
                "}" + super.toString();
    }

    /**
     * Full bind used for a new view or when the previous model is of another type; every callback
     * is passed through, including null ones.
     */
    @Override
    public void bind(InputSumView object) {
        super.bind(object);
        // Bit 1 distinguishes an explicit style, including null, from never calling
        // amountTextStyle(...), which restores the view's default via the no-argument setter.
        if (assignedProperties.get(1)) {
            object.setAmountTextStyle(amountTextStyle);
        } else {
            object.setAmountTextStyle();
        }
        object.setUnfocusedListener(unfocusedListener);
        object.setCurrencyChanged(currencyChangedListener);
        object.setState(state);
        object.setCaptionListener(captionListener);
        object.setFocusedListener(focusedListener);
        object.setIncreaseAmountListener(increaseAmountListener);
        object.setChangeAmountListener(changeAmountListener);
    }

    /**
     * Incremental bind: compares against the model last bound to this view and calls only the
     * setters whose values differ, falling back to the full bind for a model of another type.
     */
    @Override
    public void bind(InputSumView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof InputSumViewModel_)) {
            bind(object);
            return;
        }
        InputSumViewModel_ that = (InputSumViewModel_) previousModel;
        super.bind(object);
        // Four cases for the style: both set and values differ, push the new one; only this set,
        // push it; only the previous set, e.g. previous 5 and this unset, call
        // setAmountTextStyle() to restore the default; neither set, do nothing.
        if (assignedProperties.get(1)) {
            if (that.assignedProperties.get(1)) {
                if (amountTextStyle != null ? !amountTextStyle.equals(that.amountTextStyle) : that.amountTextStyle != null) {
                    object.setAmountTextStyle(this.amountTextStyle);
                }
            } else {
                object.setAmountTextStyle(this.amountTextStyle);
            }
        } else if (that.assignedProperties.get(1)) {
            object.setAmountTextStyle();
        }
        // Because callbacks are compared by null-ness, replacing one non-null lambda with another
        // pushes nothing and the view keeps the callback from the earlier bind; the same holds for
        // the other listener checks below.
        if ((unfocusedListener == null) != (that.unfocusedListener == null)) {
            object.setUnfocusedListener(this.unfocusedListener);
        }
        if ((currencyChangedListener == null) != (that.currencyChangedListener == null)) {
            object.setCurrencyChanged(this.currencyChangedListener);
        }
        // The view receives a new state only when InputSumViewState.equals reports a difference.
        if (state != null ? !state.equals(that.state) : that.state != null) {
            object.setState(this.state);
        }
        if ((captionListener == null) != (that.captionListener == null)) {
            object.setCaptionListener(this.captionListener);
        }
        if ((focusedListener == null) != (that.focusedListener == null)) {
            object.setFocusedListener(this.focusedListener);
        }
        if ((increaseAmountListener == null) != (that.increaseAmountListener == null)) {
            object.setIncreaseAmountListener(this.increaseAmountListener);
        }
        if ((changeAmountListener == null) != (that.changeAmountListener == null)) {
            object.setChangeAmountListener(this.changeAmountListener);
        }
    }

    /**
     * Always fills the whole row: with 3 spans per row this returns 3 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The view comes from buildView, so any layout resource request, here or through layout(int),
     * throws.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public InputSumViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * onMutation runs before the field is written, so if the base class rejects the change the old
     * value and bit stay as they were.
     */
    @Override
    public InputSumViewModel_ amountTextStyle(@Nullable @StyleRes Integer amountTextStyle) {
        assignedProperties.set(1);
        onMutation();
        this.amountTextStyle = amountTextStyle;
        return this;
    }

    @Override
    public InputSumViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InputSumViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InputSumViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InputSumViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public InputSumViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public InputSumViewModel_ id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @NotNull
    public InputSumViewState state() {
        return state;
    }

    /**
     * Null is rejected before the bit or the field changes, so a failed call leaves the model's
     * previous state intact.
     */
    public InputSumViewModel_ state(@NotNull InputSumViewState state) {
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        assignedProperties.set(0);
        onMutation();
        this.state = state;
        return this;
    }
    @StyleRes
    @Nullable
    public Integer amountTextStyle() {
        return amountTextStyle;
    }

    @Nullable
    public Function0<Unit> captionListener() {
        return captionListener;
    }

    @Nullable
    public Function1<? super Long, Unit> changeAmountListener() {
        return changeAmountListener;
    }

    /**
     * Returns the field stored as currencyChangedListener; the accessor keeps the builder's
     * shorter name.
     */
    @Nullable
    public Function1<? super CurrencyViewState, Unit> currencyChanged() {
        return currencyChangedListener;
    }

    @Nullable
    public Function0<Unit> focusedListener() {
        return focusedListener;
    }

    @Nullable
    public Function1<? super Long, Unit> increaseAmountListener() {
        return increaseAmountListener;
    }

    @Nullable
    public Function0<Unit> unfocusedListener() {
        return unfocusedListener;
    }

    /**
     * The four lifecycle listeners are not pushed onto the view; they are invoked from
     * handlePostBind, unbind and the visibility callbacks, and only their presence affects
     * equality.
     */
    @Override
    public InputSumViewModel_ onBind(OnModelBoundListener<InputSumViewModel_, InputSumView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public InputSumViewModel_ onUnbind(OnModelUnboundListener<InputSumViewModel_, InputSumView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public InputSumViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InputSumViewModel_, InputSumView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public InputSumViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InputSumViewModel_, InputSumView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public InputSumViewModel_ changeAmountListener(
            @Nullable Function1<? super Long, Unit> changeAmountListener) {
        onMutation();
        this.changeAmountListener = changeAmountListener;
        return this;
    }

    @Override
    public InputSumViewModel_ increaseAmountListener(
            @Nullable Function1<? super Long, Unit> increaseAmountListener) {
        onMutation();
        this.increaseAmountListener = increaseAmountListener;
        return this;
    }

    @Override
    public InputSumViewModel_ unfocusedListener(@Nullable Function0<Unit> unfocusedListener) {
        onMutation();
        this.unfocusedListener = unfocusedListener;
        return this;
    }

    @Override
    public InputSumViewModel_ focusedListener(@Nullable Function0<Unit> focusedListener) {
        onMutation();
        this.focusedListener = focusedListener;
        return this;
    }

    @Override
    public InputSumViewModel_ currencyChanged(
            @Nullable Function1<? super CurrencyViewState, Unit> currencyChangedListener) {
        onMutation();
        this.currencyChangedListener = currencyChangedListener;
        return this;
    }

    @Override
    public InputSumViewModel_ captionListener(@Nullable Function0<Unit> captionListener) {
        onMutation();
        this.captionListener = captionListener;
        return this;
    }

    /**
     * Clears every property and both bits, so after reset state must be set again before addTo
     * will accept the model.
     */
    @Override
    public InputSumViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        assignedProperties.clear();
        state = null;
        amountTextStyle = null;
        changeAmountListener = null;
        increaseAmountListener = null;
        unfocusedListener = null;
        focusedListener = null;
        currencyChangedListener = null;
        captionListener = null;
        super.reset();
        return this;
    }

    /**
     * Order matters: the onBind listener runs first, then the check that it did not mutate this
     * model, then the view's checkEnabled after all properties are in place.
     */
    @Override
    public void handlePostBind(final InputSumView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.checkEnabled();
    }

    /**
     * Catches changes made after addTo but before the list binds the view.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eph, final InputSumView view, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The caller's listener sees the visibility change before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, final InputSumView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Same order as the state callback: the caller's listener first, then the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final InputSumView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Width matches the parent and height wraps content; margin layout params leave room for
     * margins to be applied later.
     */
    @Override
    public InputSumView buildView(ViewGroup parent) {
        InputSumView v = new InputSumView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public InputSumViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InputSumViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InputSumViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The six view callbacks are nulled so a recycled view cannot call into this model's lambdas;
     * state and style are left in place because the next bind overwrites them, and onViewRecycled
     * runs last.
     */
    @Override
    public void unbind(InputSumView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setChangeAmountListener(null);
        object.setIncreaseAmountListener(null);
        object.setUnfocusedListener(null);
        object.setFocusedListener(null);
        object.setCurrencyChanged(null);
        object.setCaptionListener(null);
        object.onViewRecycled();
    }

    /**
     * Passes the callback to the base class; getSpanSize itself still returns the full row.
     */
    @Override
    public InputSumViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


}
